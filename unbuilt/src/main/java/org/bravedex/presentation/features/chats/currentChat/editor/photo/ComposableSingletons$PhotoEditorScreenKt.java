/*
 * Holds five composable lambdas as static singletons, each built once as a hi1 with a fixed key
 * and an xi1 or zi1 body, so every getter call returns the same instance. The three Function3
 * bodies take a scope, the composer and a change mask, and the two Function2 bodies take only the
 * composer and mask. Each body either skips its group or emits text from a string resource. The
 * add-text body first emits a yl3 element and a p19 element sized with q87.s and 8.0f. The public
 * ...Content methods forward to the private bodies.
 */
package org.bravedex.presentation.features.chats.currentChat.editor.photo;

import org.bravedex.presentation.R$string;

import kotlin.jvm.functions.Function3;
import unnamed.bo9;
import unnamed.hi1;
import kotlin.Unit;
import unnamed.me1;
import unnamed.mk1;
import unnamed.p19;
import unnamed.pe1;
import unnamed.q87;
import unnamed.qb9;
import unnamed.vn6;
import unnamed.x45;
import unnamed.xi1;
import unnamed.xy7;
import unnamed.yl3;
import kotlin.jvm.functions.Function2;
import unnamed.zi1;

public final class ComposableSingletons$PhotoEditorScreenKt {
    /**
     * The instance holds no state of its own; every lambda lives in a static field.
     */
    public static final ComposableSingletons$PhotoEditorScreenKt INSTANCE = new ComposableSingletons$PhotoEditorScreenKt();
    /**
     * Each key also appears in its getter name; for example, -1391671374 sits behind
     * getLambda$_1391671374, with the minus sign written as an underscore.
     */
    private static Function3 addTextLambda = new hi1(80946357, false, new xi1(19));
    private static Function3 discardButtonLambda = new hi1(574315380, false, new xi1(20));
    private static Function3 cancelActionLambda = new hi1(-1391671374, false, new xi1(21));
    /**
     * Function2 lambdas for the two bodies that take no scope parameter.
     */
    private static Function2 discardTitleLambda = new hi1(1087470029, false, new zi1(1));
    private static Function2 discardMessageLambda = new hi1(104476652, false, new zi1(2));

    public final Function3 getLambda$80946357$presentation() {
        return addTextLambda;
    }

    public final Function3 getLambda$574315380$presentation() {
        return discardButtonLambda;
    }

    public final Function3 getLambda$_1391671374$presentation() {
        return cancelActionLambda;
    }

    public final Function2 getLambda$1087470029$presentation() {
        return discardTitleLambda;
    }

    public final Function2 getLambda$104476652$presentation() {
        return discardMessageLambda;
    }

    private static final Unit addTextLambda$lambda$0(vn6 scope, mk1 composer, int changed) {
        // changed & 17 keeps bits 16 and 1. Changed 16 gives 16 and passes false, while 17 or 0
        // pass true. When shouldExecute returns false, the group is skipped and nothing is
        // emitted.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The three calls emit in this order: the yl3 element, then the p19 element, then the
            // text.
            yl3.a(bo9.b(), null, null, 0L, composer, 48, 12);
            p19.b(composer, q87.s(x45.a, 8.0f));
            xy7.b(qb9.i(composer, R$string.photo_editor_action_add_text), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }

    private static final Unit discardButtonLambda$lambda$1(vn6 scope, mk1 composer, int changed) {
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            // Unlike the other bodies, this one passes a color: field w of the me1 read through
            // composer.consume(pe1.a). Its final mask, 262138, is 4 less than the 262142 used
            // elsewhere, in step with this supplied third argument.
            xy7.b(qb9.i(composer, R$string.photo_editor_discard_button), null, ((me1) composer.consume(pe1.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        return Unit.INSTANCE;
    }

    private static final Unit cancelActionLambda$lambda$2(vn6 scope, mk1 composer, int changed) {
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            xy7.b(qb9.i(composer, R$string.photo_editor_action_cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }

    private static final Unit discardTitleLambda$lambda$3(mk1 composer, int changed) {
        // changed & 3 equals 2 only when bit 2 is set and bit 1 is clear; changed 2 passes false
        // and changed 3 passes true.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            xy7.b(qb9.i(composer, R$string.photo_editor_discard_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }

    private static final Unit discardMessageLambda$lambda$4(mk1 composer, int changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            xy7.b(qb9.i(composer, R$string.photo_editor_discard_message), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }

    // Entry points called by the lambda classes held in the fields above.
    public static Unit addTextContent(vn6 scope, mk1 composer, int changed) {
        return addTextLambda$lambda$0(scope, composer, changed);
    }

    public static Unit discardButtonContent(vn6 scope, mk1 composer, int changed) {
        return discardButtonLambda$lambda$1(scope, composer, changed);
    }

    public static Unit discardTitleContent(mk1 composer, int changed) {
        return discardTitleLambda$lambda$3(composer, changed);
    }

    /**
     * These forwarders are not in field order; cancelActionContent reaches lambda$2 and
     * discardTitleContent reaches lambda$3.
     */
    public static Unit cancelActionContent(vn6 scope, mk1 composer, int changed) {
        return cancelActionLambda$lambda$2(scope, composer, changed);
    }

    public static Unit discardMessageContent(mk1 composer, int changed) {
        return discardMessageLambda$lambda$4(composer, changed);
    }
}
