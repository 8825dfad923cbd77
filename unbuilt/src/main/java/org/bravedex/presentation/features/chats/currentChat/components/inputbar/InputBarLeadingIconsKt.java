/*
 * Shows or hides the chat input bar's attach icon with an animation. The composable first records
 * which of its four arguments changed. It then either works out visibility and hands the attach
 * icon to an animated content host, or skips to the group end. In both cases it registers a
 * restart lambda holding the same arguments, so this group can be run again on its own.
 */
package org.bravedex.presentation.features.chats.currentChat.components.inputbar;

import java.util.List;

import org.bravedex.domain.models.MessageModel;

import unnamed.AnimatedContentHost;
import unnamed.ComposableLambdas;
import unnamed.Composer;
import unnamed.ComposerCompanion;
import unnamed.LeadingIconsRestartLambda;
import unnamed.RestartScope;
import unnamed.ScopeUpdater;
import unnamed.SlotContent;
import unnamed.TransitionSpec;
import unnamed.TransitionSpecLambda;
import unnamed.WrappedContentLambda;

public abstract class InputBarLeadingIconsKt {
    public static final void LeadingIcons(MessageModel model, List pendingAttachments, boolean canAttach, SlotContent attachIcon, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-945189000);
        // Each argument sets one of two bits, the higher one when it changed: 4/2, 32/16, 256/128,
        // 2048/1024. If only canAttach changed and changed is 0, dirty holds 256 instead of 128,
        // so dirty & 0x493 is 1042, not 1170, and the body runs.
        int dirty = changed | (restartComposer.changed(model) ? 4 : 2) | (restartComposer.changedInstance(pendingAttachments) ? 32 : 16)
                | (restartComposer.changed(canAttach) ? 256 : 128)
                | (restartComposer.changedInstance(attachIcon) ? 2048 : 1024);
        // Skip the body when no argument changed and recomposition is not forced
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The icon shows only when there is no model, no pending attachment and attaching is
            // allowed. Because of short-circuiting, pendingAttachments is read only when model is
            // null, and it must then be non-null.
            Boolean visible = model == null && pendingAttachments.isEmpty() && canAttach;
            // The transition spec is built on first composition, while the remembered slot is
            // still EMPTY, and that same instance is reused on every later pass.
            Object transitionSpec = restartComposer.rememberedValue();
            if (transitionSpec == ComposerCompanion.EMPTY) {
                transitionSpec = new TransitionSpecLambda(27);
                restartComposer.updateRememberedValue(transitionSpec);
            }
            AnimatedContentHost.animatedContent(visible, null, (TransitionSpec) transitionSpec, null, "AttachIconVisibility", null,
                    ComposableLambdas.rememberLambda(-352162309, new WrappedContentLambda(0, attachIcon), restartComposer), restartComposer,
                    1597824, 42);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdater scopeUpdater = restartComposer.endRestartGroup();
        if (scopeUpdater != null) {
            // The restart lambda gets the caller's original changed flags, not dirty, so a re-run
            // works out the change bits again.
            LeadingIconsRestartLambda restart = new LeadingIconsRestartLambda(model, pendingAttachments, canAttach, attachIcon, changed);
            ((RestartScope) scopeUpdater).updateBlock = restart;
        }
    }
}
