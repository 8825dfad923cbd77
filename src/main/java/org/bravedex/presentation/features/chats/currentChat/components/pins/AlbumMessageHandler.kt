/*
 * Turns a callback of two Offsets and an IntSize into a click on a bound album item, ignoring all
 * three arguments.
 */
package org.bravedex.presentation.features.chats.currentChat.components.pins

import org.bravedex.domain.models.MessageModel
import org.bravedex.presentation.features.chats.currentChat.chatContent.GroupedMessageItem

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.geometry.Offset

internal class AlbumMessageHandler(
    private val onMessageClick: (MessageModel) -> Unit,
    private val item: GroupedMessageItem
) : Function3<Offset, IntSize, Offset, Unit> {
    /**
     * If the album's messages list is empty, first() throws NoSuchElementException.
     */
    override fun invoke(p1: Offset, p2: IntSize, p3: Offset) {
        // Throws ClassCastException unless item is GroupedMessageItem.Album; the reported message
        // is the album's first.
        onMessageClick((item as GroupedMessageItem.Album).messages.first())
    }
}
