/*
 * Wraps a chat long-click callback as a no-argument function that passes that chat's id.
 */
package org.bravedex.presentation.features.chats.chatList

import org.bravedex.domain.models.ChatModel

internal class ChatLongClickAction(
    private val onChatLongClicked: (Long) -> Unit,
    private val chat: ChatModel,
) : () -> Unit {
    override fun invoke() = onChatLongClicked(chat.id)
}
