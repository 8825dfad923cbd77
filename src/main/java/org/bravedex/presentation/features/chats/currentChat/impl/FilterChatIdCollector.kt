/*
 * Passes pairs downstream only if their first element, as a Long, equals the component's thread
 * chat id; other values are dropped.
 */
package org.bravedex.presentation.features.chats.currentChat.impl

import org.bravedex.presentation.features.chats.currentChat.DefaultChatComponent

import kotlinx.coroutines.flow.FlowCollector

class FilterChatIdCollector(
    private val downstream: FlowCollector<Any?>,
    private val component: DefaultChatComponent
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Number.toLong lets an Int or a Long id compare equal.
        val chatId = ((value as Pair<*, *>).first as Number).toLong()
        if (chatId == component.threadChatId()) {
            downstream.emit(value)
        }
    }
}
