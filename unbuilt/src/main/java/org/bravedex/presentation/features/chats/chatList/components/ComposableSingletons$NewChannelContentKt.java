/*
 * Holds one composable lambda, wrapped in an hi1 keyed 2065905130 and built with wi1(24). It
 * renders yl3.a with the l29.a() vector and the localized action_clear label.
 */
package org.bravedex.presentation.features.chats.chatList.components;

import org.bravedex.presentation.R;

import unnamed.hi1;
import kotlin.Unit;
import unnamed.l29;
import unnamed.mk1;
import unnamed.qb9;
import unnamed.wi1;
import unnamed.yl3;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$NewChannelContentKt {
    public static final ComposableSingletons$NewChannelContentKt INSTANCE = new ComposableSingletons$NewChannelContentKt();

    private static Function2 lambda$2065905130 = new hi1(2065905130, false, new wi1(24));

    // Entry point through which the lambda holder class reaches the private lambda body.
    public static Unit invokeLambda_2065905130(mk1 $composer, int $changed) {
        return lambda_2065905130$lambda$0($composer, $changed);
    }

    public final Function2 getLambda$2065905130$presentation() {
        return lambda$2065905130;
    }

    private static final Unit lambda_2065905130$lambda$0(mk1 $composer, int $changed) {
        // The body is skipped only when the low two bits of $changed are 2 and shouldExecute
        // declines. Default mask 12 (binary 1100) leaves the third and fourth arguments at their
        // null and 0L placeholders.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            yl3.a(l29.a(), qb9.i($composer, R.string.action_clear), null, 0L, $composer, 0, 12);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
