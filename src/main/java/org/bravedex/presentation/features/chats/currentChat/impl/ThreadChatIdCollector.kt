package org.bravedex.presentation.features.chats.currentChat.impl

import org.bravedex.presentation.features.chats.currentChat.ChatComponent
import org.bravedex.presentation.features.chats.currentChat.DefaultChatComponent

import unnamed.iz2

class ThreadChatIdCollector(
    private val downstream: iz2<Any?>,
    private val component: DefaultChatComponent
) : iz2<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as ChatComponent.State
        // Each state yields exactly one emission, even when the computed id is unchanged from the
        // previous state.
        val calculatedId = effectiveThreadChatId(state, component.chatId)
        downstream.emit(calculatedId)
    }
}
