/*
 * Collects the shared composable lambdas for the restrict-user sheet, each stored in a static
 * field and returned by a getter. They comprise two pairs of plain OK and Cancel labels, a body
 * calling ff0.a.a, and a calendar icon with a select-date description. They also include an icon
 * from sm9.c with a select-time description, plus styled Cancel and Restrict labels. The calendar
 * vector is built on first use and cached in sz9.a. Every body checks the composer's changed flags
 * first and skips its group when allowed.
 */
package org.bravedex.presentation.features.chats.currentChat.chatContent;

import org.bravedex.presentation.R;

import unnamed.aj8;
import kotlin.jvm.functions.Function3;
import unnamed.bh9;
import unnamed.cj1;
import unnamed.de1;
import unnamed.dj1;
import unnamed.ej1;
import unnamed.ff0;
import unnamed.hi1;
import kotlin.Unit;
import unnamed.j58;
import unnamed.mk1;
import unnamed.ph3;
import unnamed.qb9;
import unnamed.ro3;
import unnamed.sm9;
import unnamed.so3;
import unnamed.sz9;
import unnamed.t43;
import unnamed.vn6;
import unnamed.xc7;
import unnamed.xy7;
import unnamed.yl3;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$RestrictUserSheetKt {
    public static final ComposableSingletons$RestrictUserSheetKt INSTANCE = new ComposableSingletons$RestrictUserSheetKt();

    /**
     * Keys equal the numbers in the field names; the cj1, dj1 and ej1 arguments differ per field.
     */
    private static Function3 lambda$115804096 = new hi1(115804096, false, new cj1(26));

    private static Function3 lambda$135345218 = new hi1(135345218, false, new cj1(27));

    private static Function3 lambda$1626497923 = new hi1(1626497923, false, new cj1(28));

    private static Function3 lambda$258037313 = new hi1(258037313, false, new cj1(29));

    private static Function2 lambda$859977985 = new hi1(859977985, false, new dj1(11));

    private static Function2 _lambda$_2074857825 = new hi1(-2074857825, false, new dj1(12));

    private static Function2 _lambda$_1612153898 = new hi1(-1612153898, false, new dj1(13));

    private static Function3 _lambda$_36622424 = new hi1(-36622424, false, new ej1(0));

    private static Function3 _lambda$_1675957782 = new hi1(-1675957782, false, new ej1(1));

    /**
     * Plain label with every style argument left at 0L or null and flags 0; the vn6 scope is never
     * read.
     */
    private static final Unit lambda_115804096$lambda$0(vn6 scope, mk1 composer, int i) {
        if (!composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            xy7.b(qb9.i(composer, R.string.ok_button), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }

    /**
     * Plain cancel label, built exactly like the OK label above it apart from the string.
     */
    private static final Unit lambda_135345218$lambda$0(vn6 scope, mk1 composer, int i) {
        if (!composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            xy7.b(qb9.i(composer, R.string.cancel_button), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }

    /**
     * Identical to the first OK body apart from its key and field.
     */
    private static final Unit lambda_1626497923$lambda$0(vn6 scope, mk1 composer, int i) {
        if (!composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            xy7.b(qb9.i(composer, R.string.ok_button), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }

    /**
     * Identical to the first cancel body apart from its key and field.
     */
    private static final Unit lambda_258037313$lambda$0(vn6 scope, mk1 composer, int i) {
        if (!composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            xy7.b(qb9.i(composer, R.string.cancel_button), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }

    /**
     * Calls ff0.a.a with the same arguments and the flags 196608 as the matching bodies in the
     * other sheets.
     */
    private static final Unit lambda_859977985$lambda$0(mk1 composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            ff0.a.a(null, 0.0f, 0.0f, null, 0L, composer, 196608, 31);
        }
        return Unit.INSTANCE;
    }

    /**
     * Flag test on bits 0 and 1: a masked value of 2 with bit 0 clear lets the composer skip.
     */
    private static final Unit lambda__2074857825$lambda$0(mk1 composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The calendar icon is built once and then cached
            so3 icon = sz9.a;
            // sz9.a is static, so the path code runs only while it is still null; later runs draw
            // the stored vector.
            if (icon == null) {
                // The builder gets the vector's name, 24 for each size value, and false as the
                // eighth argument, where the report dialog's arrow passes true.
                ro3 builder = new ro3("Rounded.CalendarToday", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = aj8.a;
                xc7 solidColor = new xc7(de1.b);
                // ph3 collects the path steps in the order called; the list path.a is handed to
                // the builder only after the final d() call.
                ph3 path = new ph3(2);
                path.k(20.0f, 3.0f);
                path.h(-1.0f);
                path.i(19.0f, 2.0f);
                path.f(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                path.m(-1.0f, 0.45f, -1.0f, 1.0f);
                path.p(1.0f);
                path.i(7.0f, 3.0f);
                path.i(7.0f, 2.0f);
                path.f(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                path.m(-1.0f, 0.45f, -1.0f, 1.0f);
                path.p(1.0f);
                path.i(4.0f, 3.0f);
                path.f(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.p(16.0f);
                path.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                path.h(16.0f);
                path.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.i(22.0f, 5.0f);
                path.f(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                // j58.h adds a step to the same path with the values 19, 21, 5 and 21, between the
                // ph3 calls.
                j58.h(path, 19.0f, 21.0f, 5.0f, 21.0f);
                path.f(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                path.i(4.0f, 8.0f);
                path.h(16.0f);
                path.p(12.0f);
                path.f(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                path.d();
                // ro3.a receives the finished list with the solid color; builder.b then builds the
                // vector that is stored in sz9.a.
                ro3.a(builder, path.a, 0, solidColor);
                icon = builder.b();
                sz9.a = icon;
            }
            // Draws the cached icon with the select-date string; the remaining arguments are null
            // and 0L.
            yl3.a(icon, qb9.i(composer, R.string.cd_select_date), null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1612153898$lambda$0(mk1 composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            // sm9.c supplies the icon directly, with no cache kept in this file.
            yl3.a(sm9.c(), qb9.i(composer, R.string.cd_select_time), null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }

    /**
     * Styled like the action labels of the other sheets: size bh9.h(16), t43.L and flags 1597440.
     */
    private static final Unit lambda__36622424$lambda$0(vn6 scope, mk1 composer, int i) {
        if (!composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            xy7.b(qb9.i(composer, R.string.cancel_button), null, 0L, bh9.h(16), t43.L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
        }
        return Unit.INSTANCE;
    }

    /**
     * Restrict label with the same style as the cancel label above, so both actions match.
     */
    private static final Unit lambda__1675957782$lambda$0(vn6 scope, mk1 composer, int i) {
        if (!composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            xy7.b(qb9.i(composer, R.string.action_restrict), null, 0L, bh9.h(16), t43.L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
        }
        return Unit.INSTANCE;
    }

    /**
     * The getters return the static instances unchanged; their order here does not match the order
     * of the fields.
     */
    public final Function2 getLambda$_1612153898$presentation() {
        return _lambda$_1612153898;
    }

    public final Function3 getLambda$_1675957782$presentation() {
        return _lambda$_1675957782;
    }

    public final Function2 getLambda$_2074857825$presentation() {
        return _lambda$_2074857825;
    }

    public final Function3 getLambda$_36622424$presentation() {
        return _lambda$_36622424;
    }

    public final Function3 getLambda$115804096$presentation() {
        return lambda$115804096;
    }

    public final Function3 getLambda$135345218$presentation() {
        return lambda$135345218;
    }

    public final Function3 getLambda$1626497923$presentation() {
        return lambda$1626497923;
    }

    public final Function3 getLambda$258037313$presentation() {
        return lambda$258037313;
    }

    public final Function2 getLambda$859977985$presentation() {
        return lambda$859977985;
    }
}
