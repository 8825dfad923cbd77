/*
 * Suspending action that springs an alpha Animatable up to 1f using the stiffness given at
 * construction and the default damping. It returns once animateTo has finished.
 */
package org.bravedex.presentation.features.chats.currentChat.chatContent

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

internal class MessageRowFadeIn(
    private val itemAlpha: Animatable<Float, AnimationVector1D>,
    private val stiffness: Float,
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        val animationSpec = spring<Float>(stiffness = this.stiffness)
        itemAlpha.animateTo(1f, animationSpec)
    }
}
