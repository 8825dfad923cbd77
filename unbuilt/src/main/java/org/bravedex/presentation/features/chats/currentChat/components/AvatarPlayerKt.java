/*
 * Shows a player for a media path by handing the path, plus the caller's modifier and content
 * scale or their defaults, to InlineVideoPlayer. The body runs inside a restart group, and
 * per-argument change bits are gathered into dirty. The body may be skipped when every argument
 * reports unchanged. A restart lambda stores the same arguments so they can be replayed, and the
 * helpers below call AvatarPlayer again with bit 1 of changed set.
 */
package org.bravedex.presentation.features.chats.currentChat.components;

import unnamed.ChangedFlags;
import unnamed.Composer;
import unnamed.ContentScaleMode;
import unnamed.DefaultContentScaleMode;
import unnamed.DefaultModifier;
import unnamed.Modifier;
import unnamed.RestartLambda;
import unnamed.RestartScope;
import unnamed.ScopeUpdateScope;
import unnamed.Unit;

public abstract class AvatarPlayerKt {
    public static final void AvatarPlayer(String path, Modifier modifier, ContentScaleMode contentScale, Composer composer, int changed, int defaults) {
        ContentScaleMode contentScaleValue;
        Modifier modifierValue;
        int dirty;
        path.getClass();
        Composer restartComposer = composer.startRestartGroup(153237532);
        // Bits under mask 6 carry the path's state. When the caller left them clear, the composer
        // is asked: 4 means changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(path) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
            modifierValue = modifier;
        } else {
            modifierValue = modifier;
            if ((changed & 48) == 0) {
                dirty |= restartComposer.changed(modifierValue) ? 32 : 16;
            }
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
            contentScaleValue = contentScale;
        } else {
            contentScaleValue = contentScale;
            if ((changed & 384) == 0) {
                dirty |= restartComposer.changed(contentScaleValue) ? 256 : 128;
            }
        }
        // 147 masks the three argument slots plus bit 1. The result equals 146 (2|16|128) only
        // when all three slots report unchanged and bit 1 is clear, so false is passed in exactly
        // that case.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if ((defaults & 2) != 0) {
                modifierValue = DefaultModifier.INSTANCE;
            }
            if ((defaults & 4) != 0) {
                contentScaleValue = DefaultContentScaleMode.INSTANCE;
            }
            // The first three slots pass on through mask 1022. Shifting by 15 moves the path's
            // bits 1–3 into bits 16–18 (mask 458752) for the sixth argument, which is path again.
            InlineVideoPlayerKt.InlineVideoPlayer(path, modifierValue, contentScaleValue, false, 0.0f, path, 0, false, null, null, null, null, null, restartComposer, (dirty & 1022) | ((dirty << 15) & 458752), 0, 8152);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // Re-run this composable with the same arguments on recomposition
            ((RestartScope) updateScope).restartBlock = new RestartLambda(path, modifierValue, contentScaleValue, changed, defaults, 0);
        }
    }

    private static final Unit avatarPlayerWithChangedFlags(String path, Modifier modifier, ContentScaleMode contentScale, int changed, int defaults, Composer composer, int ignoredChanged) {
        // Setting bit 1 before updateChangedFlags marks this as a replayed call.
        AvatarPlayer(path, modifier, contentScale, composer, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static Unit invokeAvatarPlayer(String path, Modifier modifier, ContentScaleMode contentScale, int changed, int defaults, Composer composer, int ignoredChanged) {
        return avatarPlayerWithChangedFlags(path, modifier, contentScale, changed, defaults, composer, ignoredChanged);
    }
}
