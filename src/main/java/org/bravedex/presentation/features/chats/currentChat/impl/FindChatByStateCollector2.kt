/*
 * Turns each emitted chat list into the entry whose id equals the effective thread chat id, worked
 * out from the component's current state and chatId, or null when absent.
 */
package org.bravedex.presentation.features.chats.currentChat.impl

import org.bravedex.domain.models.ChatModel
import org.bravedex.presentation.features.chats.currentChat.DefaultChatComponent

import kotlinx.coroutines.flow.FlowCollector

class FindChatByStateCollector2(
    private val downstream: FlowCollector<Any?>,
    private val component: DefaultChatComponent
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The target id is read from the current state for every candidate
        val chat = (value as List<ChatModel>)
            .find {
                it.id == effectiveThreadChatId(
                    component._state.value,
                    component.chatId
                )
            }
        // Emitted once per list, whether or not a chat matched.
        downstream.emit(chat)
    }
}
