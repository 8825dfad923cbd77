/*
 * Keeps two composable lambdas, each created once and returned by its getter. One has no receiver
 * and calls ff0.a.a with all defaults. The other, with a $this$TextButton receiver, shows the
 * localized continue_button string through xy7.b. Both follow the shouldExecute-or-skip pattern
 * and match the pair in ComposableSingletons$ChatCreationCommonKt apart from the label.
 */
package org.bravedex.presentation.features.chats.chatList.components;

import org.bravedex.presentation.R;

import kotlin.jvm.functions.Function3;
import unnamed.bh9;
import unnamed.ff0;
import unnamed.hi1;
import kotlin.Unit;
import unnamed.mk1;
import unnamed.qb9;
import unnamed.t43;
import unnamed.vn6;
import unnamed.xi1;
import unnamed.xy7;
import unnamed.yi1;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$PermissionRequestSheetKt {
    public static final ComposableSingletons$PermissionRequestSheetKt INSTANCE = new ComposableSingletons$PermissionRequestSheetKt();

    /**
     * The fields are built with yi1(28) and xi1(17), and the getters return these same instances
     * on each call.
     */
    private static Function2 _lambda$_1171681363 = new hi1(-1171681363, false, new yi1(28));

    private static Function3 _lambda$_86967302 = new hi1(-86967302, false, new xi1(17));

    // Entry points through which the lambda holder classes reach the private lambda bodies.
    public static Unit invokeLambda__1171681363(mk1 $composer, int $changed) {
        return lambda__1171681363$lambda$0($composer, $changed);
    }

    public static Unit invokeLambda__86967302(vn6 $this$TextButton, mk1 $composer, int $changed) {
        return lambda__86967302$lambda$0($this$TextButton, $composer, $changed);
    }

    public final Function2 getLambda$_1171681363$presentation() {
        return _lambda$_1171681363;
    }

    private static final Unit lambda__1171681363$lambda$0(mk1 $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            ff0.a.a(null, 0.0f, 0.0f, null, 0L, $composer, 196608, 31);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getLambda$_86967302$presentation() {
        return _lambda$_86967302;
    }

    private static final Unit lambda__86967302$lambda$0(vn6 $this$TextButton, mk1 $composer, int $changed) {
        // Mask 17 (binary 10001) checks bit 4 together with bit 0: $changed 16 gives false, while
        // 17 or 0 gives true.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            // This passes the same bh9.h(16) and t43.L arguments as the close label in the chat
            // creation lambdas.
            xy7.b(qb9.i($composer, R.string.continue_button), null, 0L, bh9.h(16), t43.L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, $composer, 1597440, 0, 262062);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
