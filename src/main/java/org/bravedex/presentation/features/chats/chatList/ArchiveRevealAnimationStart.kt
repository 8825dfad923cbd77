package org.bravedex.presentation.features.chats.chatList

import androidx.compose.animation.core.animate
import unnamed.l85

/**
 * Animates the reveal offset from its current value to 0, storing each frame.
 */
internal suspend fun archiveRevealAnimationStart(archiveRevealPx: l85) {
    animate(initialValue = getArchiveRevealPx(archiveRevealPx), targetValue = 0.0f) { value, _ ->
        setArchiveRevealPx(archiveRevealPx, value)
    }
}
