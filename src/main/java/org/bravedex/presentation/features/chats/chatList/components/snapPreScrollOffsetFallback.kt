/*
 * Does the same immediate snap as snapPreScrollOffset and applies the given value as it is, with
 * no scaling or bounds.
 */
package org.bravedex.presentation.features.chats.chatList.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun snapPreScrollOffsetFallback(
    offsetY: Animatable<Float, AnimationVector1D>,
    newOffset: Float
) {
    offsetY.snapTo(newOffset)
}
