/*
 * Holds five shared two-argument composable lambdas for the chat top bar, each held in a static
 * field and handed out by its own getter. Every body draws one icon through yl3.a with a localized
 * string for clear selection, forward, copy, delete or more. Each body first runs the flag test on
 * bits 0 and 1 and skips its group when the composer allows it.
 */
package org.bravedex.presentation.features.chats.currentChat.chatContent;

import org.bravedex.presentation.R;

import unnamed.hi1;
import kotlin.Unit;
import unnamed.lh9;
import unnamed.li1;
import unnamed.m29;
import unnamed.mk1;
import unnamed.qb9;
import unnamed.qw9;
import unnamed.sd9;
import unnamed.vh9;
import unnamed.yl3;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ChatContentTopBarKt {
    public static final ComposableSingletons$ChatContentTopBarKt INSTANCE = new ComposableSingletons$ChatContentTopBarKt();

    /**
     * Keys match the numbers in the field names, and each wrapper gets a distinct li1 argument,
     * from 4 through 8.
     */
    private static Function2 lambda$1071522307 = new hi1(1071522307, false, new li1(4));

    private static Function2 _lambda$_25009994 = new hi1(-25009994, false, new li1(5));

    private static Function2 _lambda$_1326961747 = new hi1(-1326961747, false, new li1(6));

    private static Function2 _lambda$_1914353490 = new hi1(-1914353490, false, new li1(7));

    private static Function2 _lambda$_739388740 = new hi1(-739388740, false, new li1(8));

    /**
     * Skips when (i & 3) equals 2 and bit 0 is clear; otherwise draws the icon from m29.b with the
     * clear-selection string, leaving the third and fourth arguments at null and 0L.
     */
    private static final Unit lambda_1071522307$lambda$0(mk1 composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            yl3.a(m29.b(), qb9.i(composer, R.string.cd_clear_selection), null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same pattern as the body above; only the icon source (qw9.c) and the string (menu_forward)
     * differ.
     */
    private static final Unit lambda__25009994$lambda$0(mk1 composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            yl3.a(qw9.c(), qb9.i(composer, R.string.menu_forward), null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same call with the icon from sd9.a and the menu_copy string.
     */
    private static final Unit lambda__1326961747$lambda$0(mk1 composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            yl3.a(sd9.a(), qb9.i(composer, R.string.menu_copy), null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same call with the icon from vh9.a and the menu_delete string.
     */
    private static final Unit lambda__1914353490$lambda$0(mk1 composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            yl3.a(vh9.a(), qb9.i(composer, R.string.menu_delete), null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same call with the icon from lh9.e and the menu_more string.
     */
    private static final Unit lambda__739388740$lambda$0(mk1 composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            yl3.a(lh9.e(), qb9.i(composer, R.string.menu_more), null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }

    /**
     * The getters return the static instances, so each caller reuses the same lambda objects.
     */
    public final Function2 getLambda$1071522307$presentation() {
        return lambda$1071522307;
    }

    public final Function2 getLambda$_25009994$presentation() {
        return _lambda$_25009994;
    }

    public final Function2 getLambda$_1326961747$presentation() {
        return _lambda$_1326961747;
    }

    public final Function2 getLambda$_1914353490$presentation() {
        return _lambda$_1914353490;
    }

    public final Function2 getLambda$_739388740$presentation() {
        return _lambda$_739388740;
    }
}
