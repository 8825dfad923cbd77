/*
 * Turns each emitted state into the effective thread chat id for that state and the component's
 * chatId.
 */
package org.bravedex.presentation.features.chats.currentChat.impl

import org.bravedex.presentation.features.chats.currentChat.ChatComponent
import org.bravedex.presentation.features.chats.currentChat.DefaultChatComponent

import kotlinx.coroutines.flow.FlowCollector

class ThreadChatIdCollector(
    private val downstream: FlowCollector<Any?>,
    private val component: DefaultChatComponent
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as ChatComponent.State
        // Uses the emitted state rather than component._state, so the id matches the value just
        // received.
        val calculatedId = effectiveThreadChatId(state, component.chatId)
        downstream.emit(calculatedId)
    }
}
