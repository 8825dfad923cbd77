/*
 * Holds seven composable lambdas for the send options popup: three menu labels (send as document,
 * send silently, schedule message) and four icons. Each is wrapped once in a static hi1 field and
 * handed out through a matching getter, so every composition reuses the same instance. Each lambda
 * first asks the composer whether it must run and otherwise skips to the end of its group. The
 * document and notifications-off icons are built from path data on their first run and stored in
 * static fields of ji9 and vj9, which later runs read instead of rebuilding.
 */
package org.bravedex.presentation.features.chats.currentChat.components.inputbar;

import org.bravedex.presentation.R;

import unnamed.aj8;
import unnamed.bz9;
import unnamed.de1;
import unnamed.hi1;
import kotlin.Unit;
import unnamed.j58;
import unnamed.ji9;
import unnamed.lc9;
import unnamed.me1;
import unnamed.mk1;
import unnamed.nh1;
import unnamed.pe1;
import unnamed.ph3;
import unnamed.qb9;
import unnamed.ro3;
import unnamed.so3;
import unnamed.uh5;
import unnamed.vj9;
import unnamed.xc7;
import unnamed.yl3;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$SendOptionsPopupKt {
    /**
     * The single shared instance through which callers reach the getters.
     */
    public static final ComposableSingletons$SendOptionsPopupKt INSTANCE = new ComposableSingletons$SendOptionsPopupKt();
    /**
     * Each field is created during class initialization and is not reassigned in this class, so
     * its getter returns the same object on every call; the integer passed alongside differs for
     * each lambda.
     */
    private static Function2 sendAsDocumentItemLambda = new hi1(-735669438, false, ComposableSingletons$SendOptionsPopupKt::sendAsDocumentItemLambda$lambda$0);
    private static Function2 documentIconLambda = new hi1(2085654815, false, ComposableSingletons$SendOptionsPopupKt::documentIconLambda$lambda$1);
    private static Function2 sendSilentItemLambda = new hi1(-1054304003, false, ComposableSingletons$SendOptionsPopupKt::sendSilentItemLambda$lambda$2);
    private static Function2 notificationsOffIconLambda = new hi1(551540506, false, ComposableSingletons$SendOptionsPopupKt::notificationsOffIconLambda$lambda$3);
    private static Function2 scheduleMessageItemLambda = new hi1(2038933478, false, ComposableSingletons$SendOptionsPopupKt::scheduleMessageItemLambda$lambda$4);
    private static Function2 clockIconItemLambda = new hi1(-932719933, false, ComposableSingletons$SendOptionsPopupKt::clockIconItemLambda$lambda$5);
    private static Function2 sendOptionsIconLambda = new hi1(177348488, false, ComposableSingletons$SendOptionsPopupKt::sendOptionsIconLambda$lambda$6);

    public final Function2 getLambda$_735669438$presentation() {
        return sendAsDocumentItemLambda;
    }

    private static final Unit sendAsDocumentItemLambda$lambda$0(mk1 $composer, int $changed) {
        // When the low two bits of $changed equal 2, false is passed to shouldExecute; if the
        // composer then declines, skipToGroupEnd keeps the previously emitted content instead of
        // composing the label again.
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The label gets only a title string and null as its second text, whereas the schedule
        // item passes a subtitle there.
        SendOptionsPopupKt.SendOptionsMenuLabel(qb9.i($composer, R.string.action_send_as_document), null, $composer, 0, 2);
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$2085654815$presentation() {
        return documentIconLambda;
    }

    private static final Unit documentIconLambda$lambda$1(mk1 $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Builds the Outlined.Description icon once and caches it
        so3 icon = ji9.f;
        // A null cache means this is the first run, so the vector is built from its path commands;
        // once set, ji9.f is reused as is.
        if (icon == null) {
            // The name, the 24 by 24 size and the viewport set the coordinate space for the path
            // commands that follow.
            ro3 builder = new ro3("Outlined.Description", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = aj8.a;
            xc7 fill = new xc7(de1.b);
            ph3 path = new ph3(2);
            path.k(8.0F, 16.0F);
            path.h(8.0F);
            path.p(2.0F);
            uh5.D(path, 8.0F, 18.0F, 8.0F, 12.0F);
            path.h(8.0F);
            path.p(2.0F);
            path.i(8.0F, 14.0F);
            path.d();
            path.k(14.0F, 2.0F);
            path.i(6.0F, 2.0F);
            path.f(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.p(16.0F);
            path.f(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
            path.i(18.0F, 22.0F);
            path.f(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.i(20.0F, 8.0F);
            path.j(-6.0F, -6.0F);
            path.d();
            path.k(18.0F, 20.0F);
            path.i(6.0F, 20.0F);
            path.i(6.0F, 4.0F);
            path.h(7.0F);
            path.p(5.0F);
            path.h(5.0F);
            path.p(11.0F);
            path.d();
            // The finished path is added to the builder with the fill from de1.b, and only after
            // that is the icon built and cached.
            ro3.a(builder, path.a, 0, fill);
            icon = builder.b();
            ji9.f = icon;
        }
        // The icon is drawn with null in the second slot and a tint taken from field a of the
        // value the composer supplies for pe1.a; the other icon lambdas here make the same call.
        yl3.a(icon, null, null, ((me1) $composer.consume(pe1.a)).a, $composer, 48, 4);
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$_1054304003$presentation() {
        return sendSilentItemLambda;
    }

    private static final Unit sendSilentItemLambda$lambda$2(mk1 $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        SendOptionsPopupKt.SendOptionsMenuLabel(qb9.i($composer, R.string.action_send_silent), null, $composer, 0, 2);
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$551540506$presentation() {
        return notificationsOffIconLambda;
    }

    private static final Unit notificationsOffIconLambda$lambda$3(mk1 $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Builds the Outlined.NotificationsOff icon once and caches it
        so3 icon = vj9.b;
        // Same lazy build as the document icon, but cached in vj9.b.
        if (icon == null) {
            ro3 builder = new ro3("Outlined.NotificationsOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = aj8.a;
            xc7 fill = new xc7(de1.b);
            ph3 path = nh1.b(12.0F, 22.0F);
            path.f(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.h(-4.0F);
            path.f(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.d();
            path.k(12.0F, 6.5F);
            path.f(2.49F, 0.0F, 4.0F, 2.02F, 4.0F, 4.5F);
            path.p(0.1F);
            path.j(2.0F, 2.0F);
            path.i(18.0F, 11.0F);
            path.f(0.0F, -3.07F, -1.63F, -5.64F, -4.5F, -6.32F);
            path.i(13.5F, 4.0F);
            path.f(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
            path.m(-1.5F, 0.67F, -1.5F, 1.5F);
            path.p(0.68F);
            path.f(-0.24F, 0.06F, -0.47F, 0.15F, -0.69F, 0.23F);
            path.j(1.64F, 1.64F);
            path.f(0.18F, -0.02F, 0.36F, -0.05F, 0.55F, -0.05F);
            j58.h(path, 5.41F, 3.35F, 4.0F, 4.76F);
            path.j(2.81F, 2.81F);
            path.e(6.29F, 8.57F, 6.0F, 9.74F, 6.0F, 11.0F);
            path.p(5.0F);
            path.j(-2.0F, 2.0F);
            path.p(1.0F);
            path.h(14.24F);
            path.j(1.74F, 1.74F);
            nh1.D(path, 1.41F, -1.41F, 5.41F, 3.35F);
            path.k(16.0F, 17.0F);
            path.i(8.0F, 17.0F);
            path.p(-6.0F);
            path.f(0.0F, -0.68F, 0.12F, -1.32F, 0.34F, -1.9F);
            nh1.w(path, 16.0F, 16.76F, 16.0F, 17.0F);
            ro3.a(builder, path.a, 0, fill);
            icon = builder.b();
            vj9.b = icon;
        }
        yl3.a(icon, null, null, ((me1) $composer.consume(pe1.a)).a, $composer, 48, 4);
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$2038933478$presentation() {
        return scheduleMessageItemLambda;
    }

    private static final Unit scheduleMessageItemLambda$lambda$4(mk1 $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Unlike the other two labels, this one passes a second text, built by nh1.k from the
        // select-date and select-time strings with " / " between them, and 0 as the last argument
        // instead of 2.
        SendOptionsPopupKt.SendOptionsMenuLabel(qb9.i($composer, R.string.action_schedule_message), nh1.k(qb9.i($composer, R.string.cd_select_date), " / ", qb9.i($composer, R.string.cd_select_time)), $composer, 0, 0);
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$_932719933$presentation() {
        return clockIconItemLambda;
    }

    private static final Unit clockIconItemLambda$lambda$5(mk1 $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // This icon comes ready from bz9.c() rather than being built and cached here; the
        // slow-mode bar draws the same icon.
        yl3.a(bz9.c(), null, null, ((me1) $composer.consume(pe1.a)).a, $composer, 48, 4);
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$177348488$presentation() {
        return sendOptionsIconLambda;
    }

    private static final Unit sendOptionsIconLambda$lambda$6(mk1 $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The send options icon comes from lc9.h() and gets the same tint as the item icons.
        yl3.a(lc9.h(), null, null, ((me1) $composer.consume(pe1.a)).a, $composer, 48, 4);
        return Unit.INSTANCE;
    }
}
