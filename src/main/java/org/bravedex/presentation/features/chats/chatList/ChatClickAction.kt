package org.bravedex.presentation.features.chats.chatList

import org.bravedex.domain.models.ChatModel

/**
 * Only the chat id reaches the callback, not the whole model.
 */
private class ChatClickAction(
    private val onChatClicked: (Long) -> Unit,
    private val chat: ChatModel
) : () -> Unit {
    override fun invoke() {
        onChatClicked(chat.id)
    }
}
