/*
 * Forwards each visible-item list downstream only when both it and the grouped message list fixed
 * at construction are non-empty, and drops every other emission.
 */
package org.bravedex.presentation.features.chats.currentChat.chatContent

import kotlinx.coroutines.flow.FlowCollector

class ChatContentListFilterCollector(
    private val downstream: FlowCollector<List<*>>,
    private val groupedMessages: List<*>,
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        if (value.isNotEmpty() && groupedMessages.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
