/*
 * Provides five slot lambdas for the schedule pickers: two done labels and two cancel labels of
 * Function3 shape, and a Function2 text that uses cd_select_time. Each body checks
 * composer.shouldExecute with bits from i, and when that returns false it calls skipToGroupEnd and
 * returns. Otherwise it hands the string from qb9.i to xy7.b with identical placeholder arguments.
 * Fields are built once with hi1 keys that reappear in the getter names, and the static bridges
 * reach the bodies without going through those fields.
 */
package org.bravedex.presentation.features.chats.currentChat.components.inputbar;

import org.bravedex.presentation.R$string;

import kotlin.jvm.functions.Function3;
import unnamed.dj1;
import unnamed.ej1;
import unnamed.hi1;
import kotlin.Unit;
import unnamed.mk1;
import unnamed.qb9;
import unnamed.vn6;
import unnamed.xy7;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$SchedulePickersKt {
    public static final ComposableSingletons$SchedulePickersKt INSTANCE = new ComposableSingletons$SchedulePickersKt();
    /**
     * Done and cancel wrappers take ej1 indices 3 and 4. The Alt pair below uses 5 and 6 but
     * passes the same strings.
     */
    private static Function3 doneButtonLambda = new hi1(-835973937, false, new ej1(3));
    private static Function3 cancelButtonLambda = new hi1(1493006605, false, new ej1(4));

    private static Function3 doneButtonAltLambda = new hi1(-2139319895, false, new ej1(5));
    private static Function3 cancelButtonAltLambda = new hi1(-381692757, false, new ej1(6));

    /**
     * The only Function2 slot in this class, built from dj1 rather than ej1.
     */
    private static Function2 selectTimeDescriptionLambda = new hi1(-537778000, false, new dj1(18));

    // Static bridges to the private lambda bodies below.
    public static Unit doneButton(vn6 scope, mk1 composer, int i) {
        return doneButtonLambda$lambda$1(scope, composer, i);
    }

    public static Unit doneButtonAlt(vn6 scope, mk1 composer, int i) {
        return doneButtonAltLambda$lambda$4(scope, composer, i);
    }

    public static Unit cancelButton(vn6 scope, mk1 composer, int i) {
        return cancelButtonLambda$lambda$3$lambda$2(scope, composer, i);
    }

    public static Unit cancelButtonAlt(vn6 scope, mk1 composer, int i) {
        return cancelButtonAltLambda$lambda$6$lambda$5(scope, composer, i);
    }

    public static Unit selectTimeDescription(mk1 composer, int i) {
        return selectTimeDescriptionLambda$lambda$7(composer, i);
    }

    private static final Unit cancelButtonAltLambda$lambda$6$lambda$5(vn6 scope, mk1 composer, int i) {
        // (i & 17) != 16: i = 16 gives false, while i = 0, 1 or 17 gives true. Bits 1 to 3 play no
        // part.
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Same call as the primary cancel body, so both cancel slots pass action_cancel.
        xy7.b(qb9.i(composer, R$string.action_cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }

    private static final Unit cancelButtonLambda$lambda$3$lambda$2(vn6 scope, mk1 composer, int i) {
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        xy7.b(qb9.i(composer, R$string.action_cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }

    /**
     * Same body as the primary done lambda, so both done slots pass action_done.
     */
    private static final Unit doneButtonAltLambda$lambda$4(vn6 scope, mk1 composer, int i) {
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        xy7.b(qb9.i(composer, R$string.action_done), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }

    private static final Unit doneButtonLambda$lambda$1(vn6 scope, mk1 composer, int i) {
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        xy7.b(qb9.i(composer, R$string.action_done), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }

    private static final Unit selectTimeDescriptionLambda$lambda$7(mk1 composer, int i) {
        // i = 2 makes (i & 3) != 2 false, and i = 3 makes it true with i & 1 equal to 1.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Text slot using cd_select_time, with the same placeholder arguments as the button
        // labels.
        xy7.b(qb9.i(composer, R$string.cd_select_time), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }

    public final Function3 getLambda$_2139319895$presentation() {
        return doneButtonAltLambda;
    }

    public final Function3 getLambda$_381692757$presentation() {
        return cancelButtonAltLambda;
    }

    /**
     * Returns the stored wrapper for key -537778000. The leading underscore in the name stands for
     * the minus sign.
     */
    public final Function2 getLambda$_537778000$presentation() {
        return selectTimeDescriptionLambda;
    }

    public final Function3 getLambda$_835973937$presentation() {
        return doneButtonLambda;
    }

    public final Function3 getLambda$1493006605$presentation() {
        return cancelButtonLambda;
    }
}
