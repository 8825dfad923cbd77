/*
 * Supplies one placeholder content lambda that renders MediaPlaceholder at FILL_MAX_SIZE. It is
 * created once in the static initializer from a PollBubbleLambdas with argument 3. The getter
 * returns that same instance on every call, and placeholderContent runs the body directly.
 */
package org.bravedex.presentation.features.chats.currentChat.components.chats;

import unnamed.ComposerContext;
import unnamed.ContentFunction2;
import unnamed.MediaPlaceholder;
import unnamed.PollBubbleLambdas;
import unnamed.RestartableContentLambda;
import unnamed.SizeModifiers;
import unnamed.UnitResult;

public final class ComposableSingletons$PhotoMessageBubbleKt {
    public static final ComposableSingletons$PhotoMessageBubbleKt INSTANCE = new ComposableSingletons$PhotoMessageBubbleKt();
    private static ContentFunction2 lambda$1554580039;

    static {
        PollBubbleLambdas placeholderLambda = new PollBubbleLambdas(3);
        lambda$1554580039 = new RestartableContentLambda(1554580039, false, placeholderLambda);
    }

    public static UnitResult placeholderContent(ComposerContext composer, int changed) {
        return lambda_1554580039$lambda$0(composer, changed);
    }

    private static final UnitResult lambda_1554580039$lambda$0(ComposerContext composer, int changed) {
        // changed = 2 makes the first argument false, and 0 or 1 makes it true. When shouldExecute
        // declines, skipToGroupEnd runs instead of the placeholder.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MediaPlaceholder.render(SizeModifiers.FILL_MAX_SIZE, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    public final ContentFunction2 getLambda$1554580039$presentation() {
        return lambda$1554580039;
    }
}
