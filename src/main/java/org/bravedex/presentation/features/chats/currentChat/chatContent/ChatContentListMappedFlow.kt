package org.bravedex.presentation.features.chats.currentChat.chatContent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each visible-item list to a Pair built from its first and last items.
 */
class ChatContentListMappedFlow(
    private val upstream: Flow<List<*>>,
) : Flow<Pair<Int, Int>> {
    override suspend fun collect(collector: FlowCollector<Pair<Int, Int>>) {
        upstream.collect(ChatContentListMapCollector(collector))
    }
}
