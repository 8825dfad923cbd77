package org.bravedex.presentation.features.chats.chatList

import unnamed.FloatAnimations
import unnamed.FloatStateHolder

/**
 * Animates from the holder's current value to target and writes each frame's value back into it.
 */
private suspend fun animateArchiveReveal(archiveRevealPx: FloatStateHolder, target: Float) {
    FloatAnimations.animateValue(archiveRevealValue(archiveRevealPx), target) { value, _ ->
        setArchiveRevealPx(archiveRevealPx, value)
    }
}

/**
 * Same pattern as the archive reveal, applied to the header offset holder.
 */
private suspend fun animateHeaderOffset(headerOffsetPx: FloatStateHolder, target: Float) {
    FloatAnimations.animateValue(headerOffsetValue(headerOffsetPx), target) { value, _ ->
        setHeaderOffsetPx(headerOffsetPx, value)
    }
}
