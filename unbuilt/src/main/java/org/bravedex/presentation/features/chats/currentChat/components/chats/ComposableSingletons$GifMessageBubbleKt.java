/*
 * Supplies one placeholder content lambda, created in the static initializer, that renders
 * MediaPlaceholder at FILL_MAX_SIZE. The getter returns that same wrapped instance on every call,
 * and placeholderContent runs the body directly.
 */
package org.bravedex.presentation.features.chats.currentChat.components.chats;

import unnamed.ComposerContext;
import unnamed.ContentFunction2;
import unnamed.GifBubbleLambdas;
import unnamed.MediaPlaceholder;
import unnamed.RestartableContentLambda;
import unnamed.SizeModifiers;
import unnamed.UnitResult;

public final class ComposableSingletons$GifMessageBubbleKt {
    public static final ComposableSingletons$GifMessageBubbleKt INSTANCE = new ComposableSingletons$GifMessageBubbleKt();
    private static ContentFunction2 _lambda$_1412083172;

    static {
        GifBubbleLambdas placeholderLambda = new GifBubbleLambdas(27);
        _lambda$_1412083172 = new RestartableContentLambda(-1412083172, false, placeholderLambda);
    }

    public static UnitResult placeholderContent(ComposerContext composer, int changed) {
        return lambda__1412083172$lambda$0(composer, changed);
    }

    private static final UnitResult lambda__1412083172$lambda$0(ComposerContext composer, int changed) {
        // The body draws only when shouldExecute agrees, and changed = 2 makes the first argument
        // false. Otherwise skipToGroupEnd is called and nothing is drawn.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MediaPlaceholder.render(SizeModifiers.FILL_MAX_SIZE, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    public final ContentFunction2 getLambda$_1412083172$presentation() {
        return _lambda$_1412083172;
    }
}
