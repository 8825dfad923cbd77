/*
 * Holds one shared composable content value and the body that draws the scheduled-messages icon.
 * The icon is labeled by a string resource and tinted with the theme's onSurfaceVariant color. The
 * public lambda method only forwards to the private body and returns the shared unit result.
 */
package org.bravedex.presentation.features.chats.currentChat.components.inputbar;

import org.bravedex.presentation.R$string;

import unnamed.ChatInputBarLambdas;
import unnamed.ColorPalette;
import unnamed.ComposableContent;
import unnamed.ComposerContext;
import unnamed.IconComposable;
import unnamed.KeyedComposableLambda;
import unnamed.ScheduleIcon;
import unnamed.StringResources;
import unnamed.ThemeLocals;
import unnamed.UnitResult;

public final class ComposableSingletons$ChatInputBarComposerSectionKt {
    public static final ComposableSingletons$ChatInputBarComposerSectionKt INSTANCE = new ComposableSingletons$ChatInputBarComposerSectionKt();
    /**
     * Created once in the static initializer and never reassigned, so the getter hands every
     * caller the same instance with the same key.
     */
    private static ComposableContent lambda$400357298 = new KeyedComposableLambda(400357298, false, new ChatInputBarLambdas(12));

    public final ComposableContent getLambda$400357298$presentation() {
        return lambda$400357298;
    }

    private static final UnitResult scheduledMessagesContentBody(ComposerContext composer, int changed) {
        // Runs the content unless the composer may skip this group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            IconComposable.icon(ScheduleIcon.get(), StringResources.stringResource(composer, R$string.action_scheduled_messages), null, ((ColorPalette) composer.consume(ThemeLocals.colorPalette)).onSurfaceVariant, composer, 0, 4);
        } else {
            // Taken when shouldExecute returns false: nothing is drawn and the composer moves past
            // this group's content.
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    public static final UnitResult scheduledMessagesContent$lambda$13$lambda$12(ComposerContext composer, int changed) {
        scheduledMessagesContentBody(composer, changed);
        return UnitResult.INSTANCE;
    }
}
