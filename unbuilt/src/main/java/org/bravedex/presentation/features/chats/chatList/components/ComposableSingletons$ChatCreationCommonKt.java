/*
 * Keeps two composable content lambdas, each created once in a static field and returned by its
 * getter. One has no receiver and calls ff0.a.a with all defaults. The other runs with a
 * $this$TextButton receiver and renders the localized close_button string through xy7.b. Each body
 * either emits its content or tells the composer to skip its group.
 */
package org.bravedex.presentation.features.chats.chatList.components;

import org.bravedex.presentation.R;

import kotlin.jvm.functions.Function3;
import unnamed.bh9;
import unnamed.ff0;
import unnamed.hi1;
import kotlin.Unit;
import unnamed.li1;
import unnamed.mi1;
import unnamed.mk1;
import unnamed.qb9;
import unnamed.t43;
import unnamed.vn6;
import unnamed.xy7;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ChatCreationCommonKt {
    public static final ComposableSingletons$ChatCreationCommonKt INSTANCE = new ComposableSingletons$ChatCreationCommonKt();

    /**
     * The first hi1 argument is a fixed integer key that differs from the other field's key. The
     * fields are assigned only here, so each getter call returns the same object.
     */
    private static Function2 _lambda$_697967079 = new hi1(-697967079, false, new li1(9));

    private static Function3 _lambda$_1181634644 = new hi1(-1181634644, false, new mi1(5));

    // Entry points through which the lambda holder classes reach the private lambda bodies.
    public static Unit invokeLambda__697967079(mk1 $composer, int $changed) {
        return lambda__697967079$lambda$0($composer, $changed);
    }

    public static Unit invokeLambda__1181634644(vn6 $this$TextButton, mk1 $composer, int $changed) {
        return lambda__1181634644$lambda$0($this$TextButton, $composer, $changed);
    }

    public final Function2 getLambda$_697967079$presentation() {
        return _lambda$_697967079;
    }

    private static final Unit lambda__697967079$lambda$0(mk1 $composer, int $changed) {
        // The first argument is false only when the low two bits of $changed equal 2, as with
        // $changed = 2. Then, with bit 0 clear, shouldExecute may decline and the group is
        // skipped.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Default mask 31 (binary 11111) covers the five placeholder arguments before the
            // composer.
            ff0.a.a(null, 0.0f, 0.0f, null, 0L, $composer, 196608, 31);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getLambda$_1181634644$presentation() {
        return _lambda$_1181634644;
    }

    private static final Unit lambda__1181634644$lambda$0(vn6 $this$TextButton, mk1 $composer, int $changed) {
        // This uses the same pattern with mask 17 (binary 10001): $changed 16 gives false, and 17
        // gives true.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            xy7.b(qb9.i($composer, R.string.close_button), null, 0L, bh9.h(16), t43.L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, $composer, 1597440, 0, 262062);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
