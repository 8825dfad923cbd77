/*
 * Snaps the offset straight to the value the caller computed, with no scaling, bounds or
 * animation.
 */
package org.bravedex.presentation.features.chats.chatList.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun snapPreScrollOffset(
    offsetY: Animatable<Float, AnimationVector1D>,
    newOffset: Float
) {
    offsetY.snapTo(newOffset)
}
