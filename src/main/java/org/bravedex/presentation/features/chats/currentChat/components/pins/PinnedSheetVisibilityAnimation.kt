/*
 * Animates dismissOffsetY to 0 to show the sheet or to hiddenOffset to hide it, with a spring in
 * and a 220 ms tween out.
 */
package org.bravedex.presentation.features.chats.currentChat.components.pins

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

internal suspend fun animatePinnedSheetVisibility(
    isVisible: Boolean,
    hiddenOffset: Float,
    onHidden: () -> Unit,
    isAnimationReady: MutableState<Boolean>,
    dismissOffsetY: MutableFloatState
) {
    // Until isAnimationReady is set, nothing moves and onHidden is not called.
    if (!isAnimationReady.value) return
    val target = if (isVisible) 0f else hiddenOffset
    androidx.compose.animation.core.animate(
        initialValue = dismissOffsetY.floatValue,
        targetValue = target,
        animationSpec = if (isVisible) spring() else tween(durationMillis = 220)
    ) { value, _ ->
        dismissOffsetY.floatValue = value
    }
    // Runs after animate returns, so onHidden follows a completed hide.
    if (!isVisible) onHidden()
}
