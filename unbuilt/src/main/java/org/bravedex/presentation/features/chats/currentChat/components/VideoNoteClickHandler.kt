package org.bravedex.presentation.features.chats.currentChat.components

import androidx.compose.ui.input.pointer.PointerInputEventHandler

import org.bravedex.domain.models.MessageModel

import unnamed.gz5
import unnamed.l93
import unnamed.nh1
import unnamed.ni5
import unnamed.ks7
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
    override suspend fun invoke(gz: gz5) {
        ks7.f(
            gz,
            null,
            { ni: ni5 ->
                nh1.C(ni5.h(itemPosition.value, ni.a), onLongClick)
            },
            null,
            { _: ni5 ->
                onVideoClick.invoke(msg)
            })
    }
}
