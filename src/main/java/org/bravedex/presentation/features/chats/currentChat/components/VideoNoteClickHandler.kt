/*
 * Turns gestures on a video note into callbacks: a long press passes a position to onLongClick and
 * a tap passes the message to onVideoClick.
 */
package org.bravedex.presentation.features.chats.currentChat.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler

import org.bravedex.domain.models.MessageModel

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.MutableState

// Long press reports the item's position shifted by the press offset; a tap opens the video note.
internal class VideoNoteClickHandler(
    private val onLongClick: (Any?) -> Any?,
    private val itemPosition: MutableState<Any?>,
    private val onVideoClick: (Any?) -> Any?,
    private val msg: MessageModel
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // A long press adds the press offset to itemPosition, so (100, 400) plus (20, 10) gives
        // (120, 410); itemPosition must hold an Offset or the cast throws.
        detectTapGestures(
            onLongPress = { offset: Offset ->
                onLongClick.invoke(itemPosition.value as Offset + offset)
            },
            onTap = { _: Offset ->
                onVideoClick.invoke(msg)
            })
    }
}
