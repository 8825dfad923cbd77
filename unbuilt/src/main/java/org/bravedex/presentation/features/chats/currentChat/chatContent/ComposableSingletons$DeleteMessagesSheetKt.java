/*
 * Keeps the shared composable lambdas for the delete-messages sheet in static fields, each exposed
 * by a getter. One two-argument body calls ff0.a.a with default-like arguments. Three
 * three-argument bodies each show one localized label (delete for everyone, delete for me, cancel)
 * through xy7.b, with size bh9.h(16) and t43.L. Every body checks the composer's changed flags
 * before running and skips its group otherwise.
 */
package org.bravedex.presentation.features.chats.currentChat.chatContent;

import org.bravedex.presentation.R;

import kotlin.jvm.functions.Function3;
import unnamed.bh9;
import unnamed.ff0;
import unnamed.hi1;
import kotlin.Unit;
import unnamed.mk1;
import unnamed.oi1;
import unnamed.qb9;
import unnamed.qi1;
import unnamed.t43;
import unnamed.vn6;
import unnamed.xy7;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$DeleteMessagesSheetKt {
    public static final ComposableSingletons$DeleteMessagesSheetKt INSTANCE = new ComposableSingletons$DeleteMessagesSheetKt();

    /**
     * Each wrapper's key equals the number in its field name; qi1(4) and oi1(16..18) are the
     * per-field arguments.
     */
    private static Function2 _lambda$_257327809 = new hi1(-257327809, false, new qi1(4));

    private static Function3 lambda$72529179 = new hi1(72529179, false, new oi1(16));

    private static Function3 _lambda$_1051802922 = new hi1(-1051802922, false, new oi1(17));

    private static Function3 _lambda$_979171820 = new hi1(-979171820, false, new oi1(18));

    /**
     * Calls ff0.a.a with null and zero arguments and the flags 196608; nothing from the outer
     * scope is used.
     */
    private static final Unit lambda__257327809$lambda$0(mk1 composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            ff0.a.a(null, 0.0f, 0.0f, null, 0L, composer, 196608, 31);
        }
        return Unit.INSTANCE;
    }

    /**
     * The vn6 scope is received but never read; the label is drawn at bh9.h(16) with t43.L, and
     * 1597440 is passed as the flags.
     */
    private static final Unit lambda_72529179$lambda$0(vn6 scope, mk1 composer, int i) {
        if (!composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            xy7.b(qb9.i(composer, R.string.delete_for_everyone), null, 0L, bh9.h(16), t43.L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same call as the body above with the delete_for_me string, so both delete labels share one
     * style.
     */
    private static final Unit lambda__1051802922$lambda$0(vn6 scope, mk1 composer, int i) {
        if (!composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            xy7.b(qb9.i(composer, R.string.delete_for_me), null, 0L, bh9.h(16), t43.L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
        }
        return Unit.INSTANCE;
    }

    /**
     * The cancel label uses identical styling, so a change to its size or weight here affects only
     * this label.
     */
    private static final Unit lambda__979171820$lambda$0(vn6 scope, mk1 composer, int i) {
        if (!composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            xy7.b(qb9.i(composer, R.string.cancel_button), null, 0L, bh9.h(16), t43.L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$_257327809$presentation() {
        return _lambda$_257327809;
    }

    public final Function3 getLambda$72529179$presentation() {
        return lambda$72529179;
    }

    public final Function3 getLambda$_1051802922$presentation() {
        return _lambda$_1051802922;
    }

    public final Function3 getLambda$_979171820$presentation() {
        return _lambda$_979171820;
    }
}
