package org.bravedex.presentation.features.chats.chatList

import org.bravedex.domain.models.ChatModel

/**
 * Binds one chat to the click callback, passing only its id.
 * Only the chat id reaches the callback, not the whole model.
 */
internal class ChatClickAction(private val onChatClicked: (Long) -> Unit, private val chat: ChatModel) : () -> Unit {
    override fun invoke() = onChatClicked(chat.id)
}
