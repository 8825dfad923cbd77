/*
 * Maps each emitted chat list to the chat whose id equals the effective thread chat id, derived
 * from the component's current state and chat id, or to null when none matches.
 */
package org.bravedex.presentation.features.chats.currentChat.impl

import org.bravedex.domain.models.ChatModel
import org.bravedex.presentation.features.chats.currentChat.DefaultChatComponent

import kotlinx.coroutines.flow.FlowCollector

class FindChatByStateCollector(
    private val downstream: FlowCollector<Any?>,
    private val component: DefaultChatComponent
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The target id is read from the current state for every candidate
        val chat = (value as List<ChatModel>).find {
            it.id == effectiveThreadChatId(
                component._state.value,
                component.chatId
            )
        }
        // A missed match still emits null, so downstream gets a value for every list.
        downstream.emit(chat)
    }
}
