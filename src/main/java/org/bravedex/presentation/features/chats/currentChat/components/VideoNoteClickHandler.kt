package org.bravedex.presentation.features.chats.currentChat.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler

import org.bravedex.domain.models.MessageModel

import unnamed.gz5
import unnamed.l93
import unnamed.ni5
import unnamed.z95

// Long press reports the item's position shifted by the press offset; a tap opens the video note.
internal class VideoNoteClickHandler(
    private val onLongClick: l93,
    private val itemPosition: z95,
    private val onVideoClick: l93,
    private val msg: MessageModel
) : PointerInputEventHandler {
    /**
     * itemPosition.value is read inside the callback, so a long press uses the position current at
     * press time, not at construction. The tap ignores its argument.
     */
    override suspend fun gz5.invoke() {
        detectTapGestures(
            onLongPress = { ni: ni5 ->
                onLongClick.invoke(itemPosition.value as ni5 + ni)
            },
            onTap = { _: ni5 ->
                onVideoClick.invoke(msg)
            })
    }
}
