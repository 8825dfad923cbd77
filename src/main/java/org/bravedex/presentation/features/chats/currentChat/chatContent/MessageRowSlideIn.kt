/*
 * Suspending action that springs a vertical offset Animatable back to 0f. Unlike the fade and
 * scale actions, its stiffness is fixed at 200 rather than passed in.
 */
package org.bravedex.presentation.features.chats.currentChat.chatContent

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

internal class MessageRowSlideIn(
    private val offsetY: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        val animationSpec = spring<Float>(stiffness = 200f)
        offsetY.animateTo(0f, animationSpec)
    }
}
