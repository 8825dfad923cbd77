package org.bravedex.presentation.features.chats.currentChat.components.pins

import org.bravedex.domain.models.MessageModel
import org.bravedex.presentation.features.chats.currentChat.chatContent.GroupedMessageItem

import unnamed.jw3
import unnamed.ni5
import unnamed.xd1

internal class AlbumMessageHandler(
    private val onMessageClick: (MessageModel) -> Unit,
    private val item: GroupedMessageItem
) : Function3<ni5, jw3, ni5, Unit> {
    /**
     * All three arguments are ignored; only the stored item decides what is reported.
     */
    override fun invoke(p1: ni5, p2: jw3, p3: ni5) {
        // Throws ClassCastException unless item is GroupedMessageItem.Album; the reported message
        // comes from xd1.U over the album's messages.
        onMessageClick(xd1.U((item as GroupedMessageItem.Album).messages))
    }
}
