/*
 * Turns each emitted chat list into the chat whose id equals the component's chatId, ignoring
 * state, or null when absent.
 */
package org.bravedex.presentation.features.chats.currentChat.impl

import org.bravedex.domain.models.ChatModel
import org.bravedex.presentation.features.chats.currentChat.DefaultChatComponent

import kotlinx.coroutines.flow.FlowCollector

class FindChatCollector(
    private val downstream: FlowCollector<Any?>,
    private val component: DefaultChatComponent
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val chat = (value as List<ChatModel>)
            .find { it.id == component.chatId }
        // Null is emitted too.
        downstream.emit(chat)
    }
}
