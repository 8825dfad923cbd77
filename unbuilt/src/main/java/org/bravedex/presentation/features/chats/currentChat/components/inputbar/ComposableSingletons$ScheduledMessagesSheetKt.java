/*
 * Provides seven slot lambdas for the scheduled messages sheet: a loading indicator and an
 * empty-list text as Function2, and refresh, done, send-now, edit and delete labels as Function3.
 * Every body starts with the same shouldExecute check and skipToGroupEnd fallback. Label bodies
 * pass a qb9.i string to xy7.b; send-now, edit and delete change two argument slots and the
 * trailing ints. The empty text also reads a text style and a color from the composer and passes a
 * value built from x45.a and 14.0f. After its check, the loading body only calls ff0.a.a.
 */
package org.bravedex.presentation.features.chats.currentChat.components.inputbar;

import org.bravedex.presentation.R$string;

import unnamed.b08;
import kotlin.jvm.functions.Function3;
import unnamed.cg9;
import unnamed.dj1;
import unnamed.ej1;
import unnamed.ff0;
import unnamed.hi1;
import kotlin.Unit;
import unnamed.me1;
import unnamed.mk1;
import unnamed.nb8;
import unnamed.pe1;
import unnamed.qb8;
import unnamed.qb9;
import unnamed.vn6;
import unnamed.x45;
import unnamed.xy7;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ScheduledMessagesSheetKt {
    public static final ComposableSingletons$ScheduledMessagesSheetKt INSTANCE = new ComposableSingletons$ScheduledMessagesSheetKt();
    /**
     * Both Function2 slots use dj1, with indices 19 and 20.
     */
    private static Function2 loadingIndicatorLambda = new hi1(-656841406, false, new dj1(19));
    private static Function2 emptyScheduledMessagesTextLambda = new hi1(-839208485, false, new dj1(20));
    /**
     * The five Function3 labels use ej1 indices 7 to 11 in field order.
     */
    private static Function3 refreshButtonLambda = new hi1(2081037234, false, new ej1(7));
    private static Function3 doneButtonSheetLambda = new hi1(1249124656, false, new ej1(8));
    private static Function3 sendNowButtonLambda = new hi1(-1066339341, false, new ej1(9));
    private static Function3 editMessageButtonLambda = new hi1(-197761174, false, new ej1(10));
    private static Function3 deleteMessageButtonLambda = new hi1(759441875, false, new ej1(11));

    // Static bridges to the private lambda bodies below.
    public static Unit deleteMessageButton(vn6 scope, mk1 composer, int i) {
        return deleteMessageButtonLambda$lambda$11$lambda$10(scope, composer, i);
    }

    public static Unit editMessageButton(vn6 scope, mk1 composer, int i) {
        return editMessageButtonLambda$lambda$9$lambda$8(scope, composer, i);
    }

    public static Unit sendNowButton(vn6 scope, mk1 composer, int i) {
        return sendNowButtonLambda$lambda$13$lambda$12(scope, composer, i);
    }

    public static Unit refreshButton(vn6 scope, mk1 composer, int i) {
        return refreshButtonLambda$lambda$7$lambda$6(scope, composer, i);
    }

    public static Unit doneButtonSheet(vn6 scope, mk1 composer, int i) {
        return doneButtonSheetLambda$lambda$5$lambda$4(scope, composer, i);
    }

    public static Unit loadingIndicator(mk1 composer, int i) {
        return loadingIndicatorLambda$lambda$0(composer, i);
    }

    public static Unit emptyScheduledMessagesText(mk1 composer, int i) {
        return emptyScheduledMessagesTextLambda$lambda$2(composer, i);
    }

    private static final Unit deleteMessageButtonLambda$lambda$11$lambda$10(vn6 scope, mk1 composer, int i) {
        // (i & 17) != 16 ignores bits 1 to 3, so i = 30, binary 11110, still gives 16 != 16, which
        // is false.
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Compared with done and refresh, this call passes 2 and 1 where those pass 0 and 0, and
        // ends with 24960 and 241662 instead of 0 and 262142. Edit and send-now use the same
        // values.
        xy7.b(qb9.i(composer, R$string.action_delete_message), null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
        return Unit.INSTANCE;
    }

    private static final Unit doneButtonSheetLambda$lambda$5$lambda$4(vn6 scope, mk1 composer, int i) {
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Plain label call with the same placeholder arguments as the refresh body.
        xy7.b(qb9.i(composer, R$string.action_done), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }

    private static final Unit editMessageButtonLambda$lambda$9$lambda$8(vn6 scope, mk1 composer, int i) {
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Same arguments as the delete body except the action_edit resource id.
        xy7.b(qb9.i(composer, R$string.action_edit), null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
        return Unit.INSTANCE;
    }

    private static final Unit emptyScheduledMessagesTextLambda$lambda$2(mk1 composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Text, style and color are all resolved before the single xy7.b call.
        String emptyText = qb9.i(composer, R$string.scheduled_messages_empty);
        // The style is field k of the nb8 value read through qb8.a.
        b08 textStyle = ((nb8) composer.consume(qb8.a)).k;
        // Unlike the label bodies, this call fills the second, third and style slots, and its
        // trailing ints are 48, 0 and 131064. The color is field s of the me1 value read through
        // pe1.a.
        xy7.b(emptyText, cg9.n(x45.a, 14.0f), ((me1) composer.consume(pe1.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
        return Unit.INSTANCE;
    }

    private static final Unit loadingIndicatorLambda$lambda$0(mk1 composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // No string is fetched here, and every argument before composer is null or zero.
        ff0.a.a(null, 0.0f, 0.0f, null, 0L, composer, 196608, 31);
        return Unit.INSTANCE;
    }

    private static final Unit refreshButtonLambda$lambda$7$lambda$6(vn6 scope, mk1 composer, int i) {
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        xy7.b(qb9.i(composer, R$string.action_refresh), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }

    private static final Unit sendNowButtonLambda$lambda$13$lambda$12(vn6 scope, mk1 composer, int i) {
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Uses the same 2, 1, 24960 and 241662 values as the edit and delete bodies, with
        // action_send_now.
        xy7.b(qb9.i(composer, R$string.action_send_now), null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
        return Unit.INSTANCE;
    }

    /**
     * Keys with a minus sign appear as an underscore in the getter name, as here for -1066339341.
     */
    public final Function3 getLambda$_1066339341$presentation() {
        return sendNowButtonLambda;
    }

    public final Function3 getLambda$_197761174$presentation() {
        return editMessageButtonLambda;
    }

    public final Function2 getLambda$_656841406$presentation() {
        return loadingIndicatorLambda;
    }

    public final Function2 getLambda$_839208485$presentation() {
        return emptyScheduledMessagesTextLambda;
    }

    /**
     * Returns the done wrapper for key 1249124656. Its positive key has no underscore in the name.
     */
    public final Function3 getLambda$1249124656$presentation() {
        return doneButtonSheetLambda;
    }

    public final Function3 getLambda$2081037234$presentation() {
        return refreshButtonLambda;
    }

    public final Function3 getLambda$759441875$presentation() {
        return deleteMessageButtonLambda;
    }
}
