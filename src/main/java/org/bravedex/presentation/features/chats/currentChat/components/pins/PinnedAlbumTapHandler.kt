/*
 * Maps a tap on a pinned album to onMessageClick with the album's first message.
 */
package org.bravedex.presentation.features.chats.currentChat.components.pins

import org.bravedex.domain.models.MessageModel
import org.bravedex.presentation.features.chats.currentChat.chatContent.GroupedMessageItem

private class PinnedAlbumTapHandler(
    private val onMessageClick: (MessageModel) -> Unit,
    private val item: GroupedMessageItem
) {
    operator fun invoke(@Suppress("UNUSED_PARAMETER") chatId: Long, @Suppress("UNUSED_PARAMETER") messageId: Long, @Suppress("UNUSED_PARAMETER") offset: Long) {
        // Requires item to be an Album holding at least one message.
        onMessageClick((item as GroupedMessageItem.Album).messages.first())
    }
}
