package org.bravedex.presentation.features.chats.currentChat.chatContent

import unnamed.iz2

class ChatContentListFilterCollector(
    private val downstream: iz2<List<*>>,
    private val groupedMessages: List<*>,
) : iz2<List<*>> {
    override suspend fun emit(value: List<*>) {
        // Empty lists are dropped so that first() and last() downstream never throw.
        if (value.isNotEmpty() && groupedMessages.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
