/*
 * Holds seven composable lambdas, each wrapped once in an hi1 at class initialization and returned
 * by its getter. Three render localized labels through xy7.b: edit, reorder and delete, the last
 * coloured from field w of the me1 local. Four render yl3.a vectors tinted from me1 fields a, w or
 * s. One of those vectors is a drag-indicator shape built on first use and kept in the static
 * xk9.a. Every body checks shouldExecute first and skips its group otherwise.
 */
package org.bravedex.presentation.features.chats.chatList.components;

import org.bravedex.presentation.R;

import unnamed.aj8;
import unnamed.am9;
import unnamed.de1;
import unnamed.hi1;
import kotlin.Unit;
import unnamed.me1;
import unnamed.mk1;
import unnamed.nh1;
import unnamed.pe1;
import unnamed.ph3;
import unnamed.qb9;
import unnamed.ro3;
import unnamed.so3;
import unnamed.th9;
import unnamed.ti1;
import unnamed.wh;
import unnamed.xc7;
import unnamed.xk9;
import unnamed.xy7;
import unnamed.yl3;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$FolderTabsKt {
    public static final ComposableSingletons$FolderTabsKt INSTANCE = new ComposableSingletons$FolderTabsKt();

    /**
     * The ti1 indices 0 to 6 are not assigned in field order: 843316089 takes index 5 and
     * 860928886 takes index 4.
     */
    private static Function2 lambda$1127991294 = new hi1(1127991294, false, new ti1(0));

    private static Function2 lambda$1257581761 = new hi1(1257581761, false, new ti1(1));

    private static Function2 _lambda$_1189328779 = new hi1(-1189328779, false, new ti1(2));

    private static Function2 _lambda$_1206941576 = new hi1(-1206941576, false, new ti1(3));

    private static Function2 lambda$843316089 = new hi1(843316089, false, new ti1(5));

    private static Function2 lambda$860928886 = new hi1(860928886, false, new ti1(4));

    private static Function2 lambda$939906461 = new hi1(939906461, false, new ti1(6));

    // Entry points through which the lambda holder classes reach the private lambda bodies.
    public static Unit invokeLambda_1127991294(mk1 $composer, int $changed) {
        return lambda_1127991294$lambda$0($composer, $changed);
    }

    public static Unit invokeLambda__1206941576(mk1 $composer, int $changed) {
        return lambda__1206941576$lambda$0($composer, $changed);
    }

    public static Unit invokeLambda_1257581761(mk1 $composer, int $changed) {
        return lambda_1257581761$lambda$0($composer, $changed);
    }

    public static Unit invokeLambda_939906461(mk1 $composer, int $changed) {
        return lambda_939906461$lambda$0($composer, $changed);
    }

    public static Unit invokeLambda_860928886(mk1 $composer, int $changed) {
        return lambda_860928886$lambda$0($composer, $changed);
    }

    public static Unit invokeLambda__1189328779(mk1 $composer, int $changed) {
        return lambda__1189328779$lambda$0($composer, $changed);
    }

    public static Unit invokeLambda_843316089(mk1 $composer, int $changed) {
        return lambda_843316089$lambda$0($composer, $changed);
    }

    public final Function2 getLambda$1127991294$presentation() {
        return lambda$1127991294;
    }

    private static final Unit lambda_1127991294$lambda$0(mk1 $composer, int $changed) {
        // The first argument is false only when the low two bits are 2, as with $changed 2; values
        // 0, 1 or 3 give true.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Default mask 262142 (bits 1 to 17) marks every argument after the label string as a
            // placeholder.
            xy7.b(qb9.i($composer, R.string.folder_tab_edit), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$_1189328779$presentation() {
        return _lambda$_1189328779;
    }

    private static final Unit lambda__1189328779$lambda$0(mk1 $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            xy7.b(qb9.i($composer, R.string.folder_tab_reorder), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$_1206941576$presentation() {
        return _lambda$_1206941576;
    }

    private static final Unit lambda__1206941576$lambda$0(mk1 $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Builds the rounded drag indicator icon once and caches it.
            so3 dragIndicator = xk9.a;
            // A null xk9.a means no vector has been built yet. After the first build, every later
            // run goes straight to yl3.a with the same object.
            if (dragIndicator == null) {
                // The builder gets the name Rounded.DragIndicator and 24.0f for each of its four
                // size arguments.
                ro3 builder = new ro3("Rounded.DragIndicator", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = aj8.a;
                xc7 fill = new xc7(de1.b);
                // Six closed parts follow, starting at (11,18), (9,10), (9,4), (15,8), (15,10) and
                // (15,16). Each runs one f call and three m calls with offsets of 0.9, 1.1 and
                // 2.0, and d ends each part.
                ph3 path = nh1.b(11.0f, 18.0f);
                path.f(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                path.m(-2.0f, -0.9f, -2.0f, -2.0f);
                path.m(0.9f, -2.0f, 2.0f, -2.0f);
                path.m(2.0f, 0.9f, 2.0f, 2.0f);
                path.d();
                path.k(9.0f, 10.0f);
                path.f(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.m(0.9f, 2.0f, 2.0f, 2.0f);
                path.m(2.0f, -0.9f, 2.0f, -2.0f);
                path.m(-0.9f, -2.0f, -2.0f, -2.0f);
                path.d();
                path.k(9.0f, 4.0f);
                path.f(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.m(0.9f, 2.0f, 2.0f, 2.0f);
                path.m(2.0f, -0.9f, 2.0f, -2.0f);
                path.m(-0.9f, -2.0f, -2.0f, -2.0f);
                path.d();
                path.k(15.0f, 8.0f);
                path.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.m(-0.9f, -2.0f, -2.0f, -2.0f);
                path.m(-2.0f, 0.9f, -2.0f, 2.0f);
                path.m(0.9f, 2.0f, 2.0f, 2.0f);
                path.d();
                path.k(15.0f, 10.0f);
                path.f(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.m(0.9f, 2.0f, 2.0f, 2.0f);
                path.m(2.0f, -0.9f, 2.0f, -2.0f);
                path.m(-0.9f, -2.0f, -2.0f, -2.0f);
                path.d();
                path.k(15.0f, 16.0f);
                path.f(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.m(0.9f, 2.0f, 2.0f, 2.0f);
                path.m(2.0f, -0.9f, 2.0f, -2.0f);
                path.m(-0.9f, -2.0f, -2.0f, -2.0f);
                path.d();
                // path.a goes to ro3.a only once, after all six parts are recorded, together with
                // the xc7 fill built from de1.b.
                ro3.a(builder, path.a, 0, fill);
                dragIndicator = builder.b();
                xk9.a = dragIndicator;
            }
            // Default mask 4 (bit 2) flags only the third argument, so the null second argument is
            // passed as an explicit value. The tint is field a of the me1 read from pe1.a.
            yl3.a(dragIndicator, null, null, ((me1) $composer.consume(pe1.a)).a, $composer, 48, 4);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$1257581761$presentation() {
        return lambda$1257581761;
    }

    private static final Unit lambda_1257581761$lambda$0(mk1 $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // This has the same call shape as the drag indicator, with am9.a() as the vector and
            // field a as the tint.
            yl3.a(am9.a(), null, null, ((me1) $composer.consume(pe1.a)).a, $composer, 48, 4);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$843316089$presentation() {
        return lambda$843316089;
    }

    private static final Unit lambda_843316089$lambda$0(mk1 $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Field w tints this vector and also colours the delete label, so both follow the same
            // value.
            yl3.a(th9.c(), null, null, ((me1) $composer.consume(pe1.a)).w, $composer, 48, 4);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$860928886$presentation() {
        return lambda$860928886;
    }

    private static final Unit lambda_860928886$lambda$0(mk1 $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Mask 262138 differs from 262142 only in bit 2 (value 4), the third argument, which
            // here carries field w instead of the 0L placeholder.
            xy7.b(qb9.i($composer, R.string.folder_tab_delete), null, ((me1) $composer.consume(pe1.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262138);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$939906461$presentation() {
        return lambda$939906461;
    }

    private static final Unit lambda_939906461$lambda$0(mk1 $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // This is the only body in this class tinted with field s rather than a or w.
            yl3.a(wh.f(), null, null, ((me1) $composer.consume(pe1.a)).s, $composer, 48, 4);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
