/*
 * Adds half of a scroll delta to the offset, with a lower bound only. For example, -590 plus a -40
 * delta gives -610, which is clamped to -600.
 */
package org.bravedex.presentation.features.chats.chatList.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun applyPostScrollLowerBound(
    offsetY: Animatable<Float, AnimationVector1D>,
    delta: Float
) {
    val newOffset = (offsetY.value + delta * 0.5f).coerceAtLeast(-600f)
    offsetY.snapTo(newOffset)
}
