/*
 * Supplies one placeholder content lambda that renders MediaPlaceholder at FILL_MAX_SIZE. It is
 * created once in the static initializer from a VideoBubbleLambdas with argument 10. The getter
 * returns that same instance on every call, and placeholderContent runs the body directly.
 */
package org.bravedex.presentation.features.chats.currentChat.components.chats;

import unnamed.ComposerContext;
import unnamed.ContentFunction2;
import unnamed.MediaPlaceholder;
import unnamed.RestartableContentLambda;
import unnamed.SizeModifiers;
import unnamed.UnitResult;
import unnamed.VideoBubbleLambdas;

public final class ComposableSingletons$VideoMessageBubbleKt {
    public static final ComposableSingletons$VideoMessageBubbleKt INSTANCE = new ComposableSingletons$VideoMessageBubbleKt();
    private static ContentFunction2 _lambda$_1925971859;

    static {
        VideoBubbleLambdas placeholderLambda = new VideoBubbleLambdas(10);
        _lambda$_1925971859 = new RestartableContentLambda(-1925971859, false, placeholderLambda);
    }

    public static UnitResult placeholderContent(ComposerContext composer, int changed) {
        return lambda__1925971859$lambda$0(composer, changed);
    }

    private static final UnitResult lambda__1925971859$lambda$0(ComposerContext composer, int changed) {
        // changed = 2 makes the first argument false, and 0 or 1 makes it true. When shouldExecute
        // declines, skipToGroupEnd runs instead of rendering.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MediaPlaceholder.render(SizeModifiers.FILL_MAX_SIZE, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    public final ContentFunction2 getLambda$_1925971859$presentation() {
        return _lambda$_1925971859;
    }
}
