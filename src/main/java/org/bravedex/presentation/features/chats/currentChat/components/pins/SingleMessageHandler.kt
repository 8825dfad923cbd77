package org.bravedex.presentation.features.chats.currentChat.components.pins

import org.bravedex.domain.models.MessageModel
import org.bravedex.presentation.features.chats.currentChat.chatContent.GroupedMessageItem

import unnamed.jw3
import unnamed.ni5

internal class SingleMessageHandler(
    private val onMessageClick: (MessageModel) -> Unit,
    private val item: GroupedMessageItem
) : Function3<ni5, jw3, ni5, Unit> {
    /**
     * All three arguments are ignored; the clicked message always comes from item.
     */
    override fun invoke(p1: ni5, p2: jw3, p3: ni5) {
        // Throws ClassCastException unless item is GroupedMessageItem.Single, so it must only be
        // paired with single items.
        onMessageClick((item as GroupedMessageItem.Single).message)
    }
}
