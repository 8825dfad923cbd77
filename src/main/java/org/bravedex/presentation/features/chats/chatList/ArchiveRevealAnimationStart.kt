/*
 * Suspends while the archive reveal offset animates from wherever it is now to zero, storing each
 * frame value via setArchiveRevealPx.
 */
package org.bravedex.presentation.features.chats.chatList

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState

internal suspend fun archiveRevealAnimationStart(archiveRevealPx: MutableFloatState) {
    animate(initialValue = getArchiveRevealPx(archiveRevealPx), targetValue = 0.0f) { value, _ ->
        setArchiveRevealPx(archiveRevealPx, value)
    }
}
