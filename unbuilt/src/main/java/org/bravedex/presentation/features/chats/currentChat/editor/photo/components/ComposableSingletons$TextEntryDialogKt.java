/*
 * Holds four prebuilt content lambdas for the photo editor's text entry dialog: a delete icon, a
 * placeholder text label, and cancel and apply text labels. The static block wraps hj1 and gj1
 * instances in hi1 objects with fixed integer keys, once per class load. The getters hand out
 * those shared instances, and the static a to d methods forward to the private content methods.
 * Each content method calls shouldExecute first, then either draws or calls skipToGroupEnd.
 */
package org.bravedex.presentation.features.chats.currentChat.editor.photo.components;

import org.bravedex.presentation.R$string;

import kotlin.jvm.functions.Function3;
import unnamed.gj1;
import unnamed.hi1;
import unnamed.hj1;
import kotlin.Unit;
import unnamed.me1;
import unnamed.mk1;
import unnamed.pe1;
import unnamed.qb9;
import unnamed.th9;
import unnamed.vn6;
import unnamed.xy7;
import unnamed.yl3;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$TextEntryDialogKt {
    public static final ComposableSingletons$TextEntryDialogKt INSTANCE = new ComposableSingletons$TextEntryDialogKt();
    /**
     * Delete and placeholder take only a composer and flags (Function2); cancel and apply also
     * receive a vn6 scope (Function3), which their bodies do not read.
     */
    private static Function2 deleteActionLambda;
    private static Function2 placeholderTextLabelLambda;
    private static Function3 cancelActionLambda;
    private static Function3 applyActionLambda;

    static {
        hj1 content = new hj1(2);
        ComposableSingletons$TextEntryDialogKt.deleteActionLambda = new hi1(-1968474717, false, content);
        hj1 content2 = new hj1(3);
        ComposableSingletons$TextEntryDialogKt.placeholderTextLabelLambda = new hi1(-1561391487, false, content2);
        gj1 content3 = new gj1(7);
        ComposableSingletons$TextEntryDialogKt.cancelActionLambda = new hi1(1730162526, false, content3);
        gj1 content4 = new gj1(8);
        ComposableSingletons$TextEntryDialogKt.applyActionLambda = new hi1(-947614319, false, content4);
    }

    public static Unit a(mk1 c, int changed) {
        return placeholderTextLabelContent$lambda$3(c, changed);
    }

    public static Unit b(vn6 scope, mk1 c, int changed) {
        return cancelActionContent$lambda$6(scope, c, changed);
    }

    public static Unit c(mk1 c, int changed) {
        return deleteActionContent$lambda$7(c, changed);
    }

    public static Unit d(vn6 scope, mk1 c, int changed) {
        return applyActionContent$lambda$8(scope, c, changed);
    }

    private static final Unit applyActionContent$lambda$8(vn6 scope, mk1 c, int $changed) {
        // The scope-taking variants test bits 0 and 4: (17 & $changed) != 16 is false only when
        // those bits read exactly 16, for example $changed = 16, while $changed = 17 gives 17 and
        // passes true.
        if (c.shouldExecute((17 & $changed) != 16, 1 & $changed)) {
            // Cancel, apply and the placeholder label share the same xy7.b call with the default
            // mask 262142; only the resource string differs.
            xy7.b(qb9.i(c, R$string.photo_editor_action_apply), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit cancelActionContent$lambda$6(vn6 scope, mk1 c, int $changed) {
        if (c.shouldExecute((17 & $changed) != 16, 1 & $changed)) {
            xy7.b(qb9.i(c, R$string.photo_editor_action_cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit deleteActionContent$lambda$7(mk1 c, int $changed) {
        if (c.shouldExecute((3 & $changed) != 2, 1 & $changed)) {
            // The tint comes from the me1 value read from pe1.a (its w field), and the last
            // argument is 4, not the 12 used by the top bar's close icon, which passes 0L in that
            // position.
            yl3.a(th9.c(), qb9.i(c, R$string.photo_editor_action_delete), null, ((me1) c.consume(pe1.a)).w, c, 0, 4);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit placeholderTextLabelContent$lambda$3(mk1 c, int $changed) {
        if (c.shouldExecute((3 & $changed) != 2, 1 & $changed)) {
            xy7.b(qb9.i(c, R$string.photo_editor_label_placeholder_text), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter name carries its lambda's key, with a leading underscore standing for the minus
     * sign, for example getLambda$_1561391487 returns the lambda built with -1561391487.
     */
    public final Function2 getLambda$_1561391487$presentation() {
        return placeholderTextLabelLambda;
    }

    public final Function2 getLambda$_1968474717$presentation() {
        return deleteActionLambda;
    }

    public final Function3 getLambda$_947614319$presentation() {
        return applyActionLambda;
    }

    public final Function3 getLambda$1730162526$presentation() {
        return cancelActionLambda;
    }
}
