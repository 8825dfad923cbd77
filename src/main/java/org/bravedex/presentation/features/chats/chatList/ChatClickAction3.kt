package org.bravedex.presentation.features.chats.chatList

import org.bravedex.domain.models.ChatModel

/**
 * Binds one chat to the click callback, passing only its id.
 */
internal class ChatClickAction3(private val onChatClicked: (Long) -> Unit, private val chat: ChatModel) : () -> Unit {
    override fun invoke() = onChatClicked(chat.id)
}
