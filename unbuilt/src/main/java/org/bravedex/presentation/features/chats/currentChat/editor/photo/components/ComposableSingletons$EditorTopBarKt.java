/*
 * Holds three prebuilt content lambdas for the photo editor's top bar: an empty one, a close icon
 * with its close label, and a save text label. The static block builds each one once by wrapping a
 * qi1 or si1 instance in an hi1 object with a fixed integer key. The getters return those same
 * instances, so callers reuse one object per slot instead of allocating a new one each time. The
 * static a, b and c methods forward to the private content methods.
 */
package org.bravedex.presentation.features.chats.currentChat.editor.photo.components;

import org.bravedex.presentation.R$string;

import kotlin.jvm.functions.Function3;
import unnamed.hi1;
import kotlin.Unit;
import unnamed.m29;
import unnamed.mk1;
import unnamed.qb9;
import unnamed.qi1;
import unnamed.si1;
import unnamed.vn6;
import unnamed.xy7;
import unnamed.yl3;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$EditorTopBarKt {
    public static final ComposableSingletons$EditorTopBarKt INSTANCE = new ComposableSingletons$EditorTopBarKt();
    /**
     * The two-argument slots take a composer and a flags int; the save slot is a Function3 because
     * its content also receives a vn6 scope.
     */
    private static Function2 emptyActionLambda;
    private static Function2 closeActionLambda;
    private static Function3 saveActionLambda;

    static {
        qi1 content = new qi1(18);
        ComposableSingletons$EditorTopBarKt.emptyActionLambda = new hi1(-306511573, false, content);
        qi1 content2 = new qi1(19);
        ComposableSingletons$EditorTopBarKt.closeActionLambda = new hi1(1417190477, false, content2);
        si1 content3 = new si1(2);
        ComposableSingletons$EditorTopBarKt.saveActionLambda = new hi1(-1034878746, false, content3);
    }

    public static Unit a(mk1 c, int changed) {
        return closeActionContent$lambda$1(c, changed);
    }

    public static Unit b(mk1 c, int changed) {
        return emptyActionContent$lambda$0(c, changed);
    }

    public static Unit c(vn6 scope, mk1 c, int changed) {
        return saveActionContent$lambda$5(scope, c, changed);
    }

    private static final Unit closeActionContent$lambda$1(mk1 c, int $changed) {
        // (3 & $changed) != 2 is false only when the low two bits equal 2, for example $changed =
        // 2; together with bit 0, shouldExecute decides whether to draw or call skipToGroupEnd.
        if (c.shouldExecute((3 & $changed) != 2, 1 & $changed)) {
            yl3.a(m29.b(), qb9.i(c, R$string.photo_editor_action_close), null, 0L, c, 0, 12);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit saveActionContent$lambda$5(vn6 scope, mk1 c, int $changed) {
        if (c.shouldExecute((17 & $changed) != 16, 1 & $changed)) {
            xy7.b(qb9.i(c, R$string.photo_editor_action_save), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit emptyActionContent$lambda$0(mk1 c, int $changed) {
        // Nothing is drawn on either path, but shouldExecute is still consulted and the group
        // skipped when it declines, so the composer stays at the right position.
        if (!c.shouldExecute((3 & $changed) != 2, 1 & $changed)) {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getLambda$_1034878746$presentation() {
        return saveActionLambda;
    }

    public final Function2 getLambda$_306511573$presentation() {
        return emptyActionLambda;
    }

    public final Function2 getLambda$1417190477$presentation() {
        return closeActionLambda;
    }
}
