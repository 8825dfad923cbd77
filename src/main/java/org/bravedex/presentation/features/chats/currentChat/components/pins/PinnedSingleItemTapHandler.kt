/*
 * Maps a tap on a pinned single-message item to onMessageClick with that item's message.
 */
package org.bravedex.presentation.features.chats.currentChat.components.pins

import org.bravedex.domain.models.MessageModel
import org.bravedex.presentation.features.chats.currentChat.chatContent.GroupedMessageItem

private class PinnedSingleItemTapHandler(
    private val onMessageClick: (MessageModel) -> Unit,
    private val item: GroupedMessageItem
) {
    operator fun invoke(@Suppress("UNUSED_PARAMETER") chatId: Long, @Suppress("UNUSED_PARAMETER") messageId: Long, @Suppress("UNUSED_PARAMETER") offset: Long) {
        // Requires item to be a Single, since any other GroupedMessageItem fails the cast.
        onMessageClick((item as GroupedMessageItem.Single).message)
    }
}
