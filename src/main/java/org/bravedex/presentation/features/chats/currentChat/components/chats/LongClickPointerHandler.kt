package org.bravedex.presentation.features.chats.currentChat.components.chats

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import unnamed.gz5
import unnamed.id8
import unnamed.l93
import unnamed.ni5

internal class LongClickPointerHandler(
    private val onLongClick: l93
) : PointerInputEventHandler {
    companion object {
        /**
         * The position is passed on unchanged, and id8.a is returned in every case.
         */
        fun handleLongClick(
            onLongClick: l93,
            position: ni5
        ): id8 {
            onLongClick.invoke(position)
            return id8.a
        }
    }

    override suspend fun gz5.invoke() {
        val onLongClick = this@LongClickPointerHandler.onLongClick
        // Only the third argument carries a callback, and the second is null.
        detectTapGestures(
            onLongPress = { position: ni5 -> handleLongClick(onLongClick, position) }
        )
    }
}
