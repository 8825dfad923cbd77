/*
 * Animates the archive reveal offset from its current value down to zero, writing every frame back
 * through setArchiveRevealPx until it finishes.
 */
package org.bravedex.presentation.features.chats.chatList

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState

internal suspend fun archiveRevealAnimationEnd(archiveRevealPx: MutableFloatState) {
    animate(initialValue = getArchiveRevealPx(archiveRevealPx), targetValue = 0.0f) { value, _ ->
        setArchiveRevealPx(archiveRevealPx, value)
    }
}
