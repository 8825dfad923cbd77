/*
 * Wraps an upstream flow so that each collection passes its emissions through
 * ChatContentListFilterCollector, which drops lists while either the emitted list or
 * groupedMessages is empty.
 */
package org.bravedex.presentation.features.chats.currentChat.chatContent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatContentListFilteredFlow(
    private val upstream: Flow<List<*>>,
    private val groupedMessages: List<*>,
) : Flow<List<*>> {
    override suspend fun collect(collector: FlowCollector<List<*>>) {
        upstream.collect(ChatContentListFilterCollector(collector, groupedMessages))
    }
}
