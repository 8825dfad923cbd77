/*
 * Keeps a single composable lambda for the chat input bar that shows a loading indicator. It is
 * registered in the static block under key 2117346463 and handed out by an instance getter, while
 * loadingIndicator calls the body directly.
 */
package org.bravedex.presentation.features.chats.currentChat.components;

import unnamed.ComposableLambdaHolder;
import unnamed.ComposerHandle;
import unnamed.InputBarContentLambda;
import unnamed.LoadingIndicators;
import unnamed.TwoArgFunction;
import unnamed.UnitValue;

public final class ComposableSingletons$ChatInputBarKt {
    public static final ComposableSingletons$ChatInputBarKt INSTANCE = new ComposableSingletons$ChatInputBarKt();
    private static TwoArgFunction lambda$2117346463;

    static {
        InputBarContentLambda indicatorContent = new InputBarContentLambda(13);
        lambda$2117346463 = new ComposableLambdaHolder(2117346463, false, indicatorContent);
    }

    public static UnitValue loadingIndicator(ComposerHandle composer, int changed) {
        return lambda_2117346463$lambda$0(composer, changed);
    }

    private static final UnitValue lambda_2117346463$lambda$0(ComposerHandle composer, int changed) {
        // Emits only when shouldExecute agrees, given whether changed & 3 differs from 2 (changed
        // = 2 gives false); otherwise it skips to the group end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // No modifier, sizes or colour are set here: every argument is null or zero, with
            // flags 196608 and 31.
            LoadingIndicators.INSTANCE.indicator(null, 0.0F, 0.0F, null, 0L, composer, 196608, 31);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    public final TwoArgFunction getLambda$2117346463$presentation() {
        return lambda$2117346463;
    }
}
