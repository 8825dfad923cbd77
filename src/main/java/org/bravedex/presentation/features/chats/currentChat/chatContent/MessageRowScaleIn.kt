/*
 * Suspending action that springs a scale Animatable to 1f with the stiffness given at
 * construction.
 */
package org.bravedex.presentation.features.chats.currentChat.chatContent

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

internal class MessageRowScaleIn(
    private val scale: Animatable<Float, AnimationVector1D>,
    private val stiffness: Float,
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        // A damping ratio of 0.75 is below 1, so the spring is underdamped and the scale briefly
        // overshoots 1 before settling.
        val spring = spring<Float>(
            dampingRatio = 0.75f,
            stiffness = this.stiffness
        )
        scale.animateTo(1f, spring)
    }
}
