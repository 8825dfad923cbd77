/*
 * Provides the shared composable lambdas for the report-chat dialog, each kept in a static field
 * behind a getter. There is a body calling ff0.a.a, two scoped labels for back and send, and a
 * trailing icon. The icon's vector is built on its first use and then cached in ay1.b. Every body
 * runs only when the composer's flag check allows it, and otherwise skips its group.
 */
package org.bravedex.presentation.features.chats.currentChat.chatContent;

import java.util.ArrayList;

import org.bravedex.presentation.R;

import unnamed.aj8;
import unnamed.as5;
import unnamed.ay1;
import kotlin.jvm.functions.Function3;
import unnamed.bh9;
import unnamed.cj1;
import unnamed.de1;
import unnamed.dj1;
import unnamed.ds5;
import unnamed.es5;
import unnamed.ff0;
import unnamed.hi1;
import kotlin.Unit;
import unnamed.ls5;
import unnamed.me1;
import unnamed.mk1;
import unnamed.pe1;
import unnamed.q87;
import unnamed.qb9;
import unnamed.ro3;
import unnamed.so3;
import unnamed.t43;
import unnamed.vn6;
import unnamed.x45;
import unnamed.xc7;
import unnamed.xy7;
import unnamed.yl3;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ReportChatDialogKt {
    public static final ComposableSingletons$ReportChatDialogKt INSTANCE = new ComposableSingletons$ReportChatDialogKt();

    /**
     * Keys equal the numbers in the field names; the dj1 and cj1 arguments differ per field.
     */
    private static Function2 _lambda$_699260096 = new hi1(-699260096, false, new dj1(9));

    private static Function3 _lambda$_1644261683 = new hi1(-1644261683, false, new cj1(24));

    private static Function3 _lambda$_2069196145 = new hi1(-2069196145, false, new cj1(25));

    private static Function2 lambda$1701440030 = new hi1(1701440030, false, new dj1(10));

    /**
     * Calls ff0.a.a with the same arguments and the flags 196608 as the matching bodies of the
     * other sheets.
     */
    private static final Unit lambda__699260096$lambda$0(mk1 composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            ff0.a.a(null, 0.0f, 0.0f, null, 0L, composer, 196608, 31);
        }
        return Unit.INSTANCE;
    }

    /**
     * Back label drawn at bh9.h(16) with t43.L; the vn6 scope is never read.
     */
    private static final Unit lambda__1644261683$lambda$0(vn6 scope, mk1 composer, int i) {
        if (!composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            xy7.b(qb9.i(composer, R.string.cd_back), null, 0L, bh9.h(16), t43.L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
        }
        return Unit.INSTANCE;
    }

    /**
     * Send label with the same styling and flags as the back label.
     */
    private static final Unit lambda__2069196145$lambda$0(vn6 scope, mk1 composer, int i) {
        if (!composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            xy7.b(qb9.i(composer, R.string.report_send), null, 0L, bh9.h(16), t43.L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
        }
        return Unit.INSTANCE;
    }

    /**
     * Flag test on bits 0 and 1, as for the other two-argument bodies.
     */
    private static final Unit lambda_1701440030$lambda$0(mk1 composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The icon is built once and then cached
            so3 icon = ay1.b;
            // ay1.b is static, so the vector is built only while it is still null; every later run
            // reuses the stored object.
            if (icon == null) {
                // The builder gets the vector's name, 24 for each of its four size values, and
                // true as the eighth argument.
                ro3 builder = new ro3("AutoMirrored.Outlined.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                int fillType = aj8.a;
                xc7 solidColor = new xc7(de1.b);
                ArrayList arrayList = new ArrayList(32);
                // The list holds one es5 entry, three ds5 entries, three ls5 entries and finally
                // as5.c; its capacity of 32 exceeds the eight entries added.
                arrayList.add(new es5(8.59f, 16.59f));
                arrayList.add(new ds5(13.17f, 12.0f));
                arrayList.add(new ds5(8.59f, 7.41f));
                arrayList.add(new ds5(10.0f, 6.0f));
                arrayList.add(new ls5(6.0f, 6.0f));
                arrayList.add(new ls5(-6.0f, 6.0f));
                arrayList.add(new ls5(-1.41f, -1.41f));
                arrayList.add(as5.c);
                // ro3.a adds the list with the solid color; builder.b then produces the vector
                // that is stored for later calls.
                ro3.a(builder, arrayList, 0, solidColor);
                icon = builder.b();
                ay1.b = icon;
            }
            // The tint is read on every run, from field A of the value consumed from pe1.a, so it
            // follows that value even though the vector is cached.
            long tint = ((me1) composer.consume(pe1.a)).A;
            // Draws the icon with no description and a modifier of 20 from q87.o; 432 is passed as
            // the flags.
            yl3.a(icon, null, q87.o(x45.a, 20.0f), tint, composer, 432, 0);
        }
        return Unit.INSTANCE;
    }

    public final Function3 getLambda$_1644261683$presentation() {
        return _lambda$_1644261683;
    }

    public final Function3 getLambda$_2069196145$presentation() {
        return _lambda$_2069196145;
    }

    public final Function2 getLambda$_699260096$presentation() {
        return _lambda$_699260096;
    }

    public final Function2 getLambda$1701440030$presentation() {
        return lambda$1701440030;
    }
}
