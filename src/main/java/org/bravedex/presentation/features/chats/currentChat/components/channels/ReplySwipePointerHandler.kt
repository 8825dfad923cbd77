/*
 * Turns long presses and taps on a chat item into reply callbacks, but only for touches that land
 * outside the message bubble. The handler shares three MutableState holders with other code: the
 * outer column's offset, the bubble's offset and the bubble's size. These must hold an Offset, an
 * Offset and an IntSize before any gesture arrives, because each read casts the value and throws
 * for anything else, null included. invoke starts tap detection and sends long presses to
 * onReplySwipeStart and taps to onReplySwipeEnd. Both shift the touch point by the column offset
 * and test it against the bubble rectangle.
 */
package org.bravedex.presentation.features.chats.currentChat.components.channels

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.MutableState

/**
 * Keeps the state holders rather than their values, so every gesture reads whatever they hold at
 * the moment it fires.
 */
internal class ReplySwipePointerHandler(
    private val onReplyClick: (Any?, Any?, Any?) -> Any?,
    private val outerColumnPositionDelegate: MutableState<Any?>,
    private val bubblePositionDelegate: MutableState<Any?>,
    private val bubbleSizeDelegate: MutableState<Any?>
) : PointerInputEventHandler {
    companion object {
        // Calls onReplyClick only when the pointer, moved into outer column coordinates, lies outside the bubble
        fun onReplySwipeStart(
            onReplyClick: (Any?, Any?, Any?) -> Any?,
            outerColumnPositionDelegate: MutableState<Any?>,
            bubblePositionDelegate: MutableState<Any?>,
            bubbleSizeDelegate: MutableState<Any?>,
            it: Offset
        ) {
            // The touch offset is local to the pointer-input node, so it is moved into column
            // space; for example, a column offset (0,100) and a touch at (20,30) give (20,130).
            val position = outerColumnPositionDelegate.value as Offset + it
            // The rectangle spans from left/top up to but not including right/bottom. A bubble at
            // (50,100) with size 200x80 covers x 50–250 and y 100–180, so (20,130) is outside and
            // triggers the callback.
            if (!Rect(
                    bubblePositionDelegate.value as Offset,
                    (bubbleSizeDelegate.value as IntSize).toSize()
                ).contains(position)
            ) {
                // The callback gets the shifted point, the bubble offset and the bubble size, and
                // its result is dropped.
                onReplyClick(
                    position,
                    bubblePositionDelegate.value as Offset,
                    bubbleSizeDelegate.value as IntSize
                )
            }
        }

        /**
         * Runs the same hit test and callback as onReplySwipeStart, so a tap and a long press
         * outside the bubble act alike.
         */
        fun onReplySwipeEnd(
            onReplyClick: (Any?, Any?, Any?) -> Any?,
            outerColumnPositionDelegate: MutableState<Any?>,
            bubblePositionDelegate: MutableState<Any?>,
            bubbleSizeDelegate: MutableState<Any?>,
            it: Offset
        ) {
            val position = outerColumnPositionDelegate.value as Offset + it
            if (!Rect(
                    bubblePositionDelegate.value as Offset,
                    (bubbleSizeDelegate.value as IntSize).toSize()
                ).contains(position)
            ) {
                onReplyClick(
                    position,
                    bubblePositionDelegate.value as Offset,
                    bubbleSizeDelegate.value as IntSize
                )
            }
        }
    }

    override suspend fun PointerInputScope.invoke() {
        val onReplyClick = this@ReplySwipePointerHandler.onReplyClick
        val outerColumnPositionDelegate = this@ReplySwipePointerHandler.outerColumnPositionDelegate
        val bubblePositionDelegate = this@ReplySwipePointerHandler.bubblePositionDelegate
        val bubbleSizeDelegate = this@ReplySwipePointerHandler.bubbleSizeDelegate
        // Suspends and handles one gesture after another until the pointer-input coroutine is
        // cancelled.
        detectTapGestures(
            onLongPress = { offset: Offset ->
                onReplySwipeStart(
                    onReplyClick,
                    outerColumnPositionDelegate,
                    bubblePositionDelegate,
                    bubbleSizeDelegate,
                    offset
                )
            },
            onTap = { offset: Offset ->
                onReplySwipeEnd(
                    onReplyClick,
                    outerColumnPositionDelegate,
                    bubblePositionDelegate,
                    bubbleSizeDelegate,
                    offset
                )
            }
        )
    }
}
