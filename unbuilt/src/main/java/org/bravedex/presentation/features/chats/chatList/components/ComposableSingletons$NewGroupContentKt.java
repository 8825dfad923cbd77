/*
 * Provides a single shared composable lambda, created with key -159255766 and yi1(10). Its body
 * draws yl3.a with the l29.a() vector, labelled by the localized action_clear string.
 */
package org.bravedex.presentation.features.chats.chatList.components;

import org.bravedex.presentation.R;

import unnamed.hi1;
import kotlin.Unit;
import unnamed.l29;
import unnamed.mk1;
import unnamed.qb9;
import unnamed.yi1;
import unnamed.yl3;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$NewGroupContentKt {
    public static final ComposableSingletons$NewGroupContentKt INSTANCE = new ComposableSingletons$NewGroupContentKt();

    private static Function2 _lambda$_159255766 = new hi1(-159255766, false, new yi1(10));

    // Entry point through which the lambda holder class reaches the private lambda body.
    public static Unit invokeLambda__159255766(mk1 $composer, int $changed) {
        return lambda__159255766$lambda$0($composer, $changed);
    }

    public final Function2 getLambda$_159255766$presentation() {
        return _lambda$_159255766;
    }

    private static final Unit lambda__159255766$lambda$0(mk1 $composer, int $changed) {
        // For $changed = 2 the first check is false and, with bit 0 clear, the composer may skip.
        // The call uses default mask 12, bits 2 and 3, for its trailing null and 0L.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            yl3.a(l29.a(), qb9.i($composer, R.string.action_clear), null, 0L, $composer, 0, 12);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
