package org.bravedex.presentation.features.chats.currentChat.impl

import org.bravedex.domain.models.ChatModel
import org.bravedex.presentation.features.chats.currentChat.ChatComponent
import org.bravedex.presentation.features.chats.currentChat.DefaultChatComponent

import unnamed.iz2
import unnamed.ng7

class FindChatByStateCollector(
    private val downstream: iz2<Any?>,
    private val component: DefaultChatComponent
) : iz2<Any?> {
    override suspend fun emit(value: Any?) {
        // The target id is read from the current state for every candidate
        val chat = (value as List<ChatModel>).find {
            // State is re-read per element, so a state change during the search can shift the
            // target id.
            it.id == effectiveThreadChatId(
                (component._state as ng7<*>).value as ChatComponent.State,
                component.chatId
            )
        }
        // Null goes downstream when nothing matches.
        downstream.emit(chat)
    }
}
