/*
 * Detects taps and long presses on a message row and reports only those that land outside the
 * message bubble. It reads three shared state holders that are written elsewhere: the outer column
 * position, the bubble position and the bubble size. The press offset is shifted into the column's
 * coordinates and tested against a rect built from the bubble's position and size. Taps and long
 * presses take the same path to onReplyClick.
 */
package org.bravedex.presentation.features.chats.currentChat.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

internal class MessageBubbleReplyHandler(
    private val onReplyClick: (Offset, Offset, IntSize) -> Unit,
    private val outerColumnPosition: MutableState<Offset>,
    private val bubblePosition: MutableState<Offset>,
    private val bubbleSize: MutableState<IntSize>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onLongPress = ::onReplyLongPress,
            onTap = ::onReplyTap
        )
    }

    // Only presses outside the bubble's own bounds trigger the reply callback
    private fun onReplyTap(offset: Offset) {
        // Press offsets are local to this pointer node. Adding the column position makes them
        // comparable with the bubble rect; for example, a column at (0,100) and a tap at (10,5)
        // give (10,105).
        val containerOffset = outerColumnPosition.value + offset
        // Rect.contains includes the left and top edges but not the right and bottom ones, so a
        // press exactly on the bubble's right or bottom edge counts as outside.
        if (!Rect(bubblePosition.value, bubbleSize.value.toSize()).contains(containerOffset)) {
            onReplyClick(containerOffset, bubblePosition.value, bubbleSize.value)
        }
    }

    /**
     * This is the same check as a tap.
     */
    private fun onReplyLongPress(offset: Offset) {
        val containerOffset = outerColumnPosition.value + offset
        if (!Rect(bubblePosition.value, bubbleSize.value.toSize()).contains(containerOffset)) {
            onReplyClick(containerOffset, bubblePosition.value, bubbleSize.value)
        }
    }
}
