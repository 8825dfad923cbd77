package org.bravedex.presentation.features.chats.currentChat.components.channels

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.unit.toSize
import unnamed.ba3
import unnamed.gz5
import unnamed.id8
import unnamed.jw3
import unnamed.ni5
import unnamed.z95

/**
 * The delegates are read through .value on every event, so a moved or resized bubble is seen
 * without rebuilding this handler.
 */
internal class ReplySwipePointerHandler(
    private val onReplyClick: ba3,
    private val outerColumnPositionDelegate: z95,
    private val bubblePositionDelegate: z95,
    private val bubbleSizeDelegate: z95
) : PointerInputEventHandler {
    companion object {
        // Calls onReplyClick only when the pointer, moved into outer column coordinates, lies outside the bubble
        fun onReplySwipeStart(
            onReplyClick: ba3,
            outerColumnPositionDelegate: z95,
            bubblePositionDelegate: z95,
            bubbleSizeDelegate: z95,
            it: ni5
        ): id8 {
            val position = outerColumnPositionDelegate.value as ni5 + it
            // Each .value is cast where it is used, and a delegate holding any other type throws
            // ClassCastException here.
            if (!Rect(
                    bubblePositionDelegate.value as ni5,
                    (bubbleSizeDelegate.value as jw3).toSize()
                ).contains(position)
            ) {
                onReplyClick(
                    position,
                    bubblePositionDelegate.value as ni5,
                    bubbleSizeDelegate.value as jw3
                )
            }
            // id8.a is returned whether or not pq1.v ran.
            return id8.a
        }

        /**
         * This repeats the check in onReplySwipeStart with its own offset, so only the bubble and
         * pointer at that moment decide the result.
         */
        fun onReplySwipeEnd(
            onReplyClick: ba3,
            outerColumnPositionDelegate: z95,
            bubblePositionDelegate: z95,
            bubbleSizeDelegate: z95,
            it: ni5
        ): id8 {
            val position = outerColumnPositionDelegate.value as ni5 + it
            if (!Rect(
                    bubblePositionDelegate.value as ni5,
                    (bubbleSizeDelegate.value as jw3).toSize()
                ).contains(position)
            ) {
                onReplyClick(
                    position,
                    bubblePositionDelegate.value as ni5,
                    bubbleSizeDelegate.value as jw3
                )
            }
            return id8.a
        }
    }

    override suspend fun gz5.invoke() {
        // Fields are copied to locals so that the lambdas below capture these values rather than
        // the handler.
        val onReplyClick = this@ReplySwipePointerHandler.onReplyClick
        val outerColumnPositionDelegate = this@ReplySwipePointerHandler.outerColumnPositionDelegate
        val bubblePositionDelegate = this@ReplySwipePointerHandler.bubblePositionDelegate
        val bubbleSizeDelegate = this@ReplySwipePointerHandler.bubbleSizeDelegate
        detectTapGestures(
            onLongPress = { offset: ni5 ->
                onReplySwipeStart(
                    onReplyClick,
                    outerColumnPositionDelegate,
                    bubblePositionDelegate,
                    bubbleSizeDelegate,
                    offset
                )
            },
            onTap = { offset: ni5 ->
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
