/*
 * Lets a vertical drag pull a shared offset Animatable, then settles it once the gesture finishes.
 * Each drag step is consumed and launches a snap on the given scope, and the threshold check runs
 * on both release and cancel.
 */
package org.bravedex.presentation.features.chats.chatList.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Vertical drags move offsetY; on release or cancel it either dismisses or springs back to zero.
 */
class OffsetDragHandler(
    private val density: Density,
    private val offsetY: Animatable<Float, AnimationVector1D>,
    private val animateDismiss: () -> Job,
    private val scope: CoroutineScope
) : PointerInputEventHandler {

    // Dismisses when dragged past the threshold, otherwise springs back to rest
    private val onDragEnd: () -> Unit = {
        val threshold = with(density) { 100.dp.toPx() }
        if (offsetY.value < -threshold || offsetY.value > threshold) {
            // At density 2.0 the threshold is 200 px, so an offset of -250 dismisses here and 150
            // springs back.
            animateDismiss()
        } else {
            // onDragEnd is a plain lambda, so the suspending animateTo has to be launched in the
            // scope.
            scope.launch {
                offsetY.animateTo(
                    0f,
                    spring(
                        dampingRatio = Spring.DampingRatioMediumBouncy
                    )
                )
            }
        }
    }

    private val onDrag: (PointerInputChange, Float) -> Unit = { change, dragAmount ->
        change.consume()
        scope.launch {
            // The offset moves half as far as the finger, bounded to ±600 px. For example, 590
            // plus a 40 px drag gives 610, which is clamped to 600.
            val newOffset = (offsetY.value + dragAmount * 0.5f).coerceIn(-600f, 600f)
            offsetY.snapTo(newOffset)
        }
    }

    override suspend fun PointerInputScope.invoke() {
        // Keeps handling one drag gesture after another until the pointer input scope is
        // cancelled.
        detectVerticalDragGestures(
            onDragEnd = onDragEnd,
            onDragCancel = onDragEnd,
            onVerticalDrag = onDrag
        )
    }
}
