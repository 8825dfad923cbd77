package org.bravedex.presentation.features.chats.currentChat.impl

import org.bravedex.domain.models.ChatModel
import org.bravedex.presentation.features.chats.currentChat.DefaultChatComponent

import unnamed.iz2

class FindChatCollector(
    private val downstream: iz2<Any?>,
    private val component: DefaultChatComponent
) : iz2<Any?> {
    override suspend fun emit(value: Any?) {
        // If no chat has a matching id, including on an empty list, null is emitted rather than
        // skipped.
        val chat = (value as List<ChatModel>)
            .find { it.id == component.chatId }
        downstream.emit(chat)
    }
}
