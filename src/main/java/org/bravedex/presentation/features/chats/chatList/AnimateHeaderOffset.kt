package org.bravedex.presentation.features.chats.chatList

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableState

// Animates the header offset back to zero, writing each frame's value into the state.
internal suspend fun animateHeaderOffset(headerOffsetPxDelegate: MutableState<Float>) {
    // Starts from the current offset; when already zero there is nothing to animate.
    animate(headerOffsetPxDelegate.value, 0f) { value, _ -> headerOffsetPxDelegate.value = value }
}
