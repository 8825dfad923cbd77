package org.bravedex.presentation.features.chats.currentChat.components.chats

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.geometry.Offset

internal class LongClickPointerHandler(
    private val onLongClick: (Any?) -> Any?
) : PointerInputEventHandler {
    companion object {
        /**
         * The position is passed on unchanged, and the callback's result is dropped.
         */
        fun handleLongClick(
            onLongClick: (Any?) -> Any?,
            position: Offset
        ) {
            onLongClick.invoke(position)
        }
    }

    override suspend fun PointerInputScope.invoke() {
        val onLongClick = this@LongClickPointerHandler.onLongClick
        // Only the long press has a callback.
        detectTapGestures(
            onLongPress = { position: Offset -> handleLongClick(onLongClick, position) }
        )
    }
}
