package org.bravedex.presentation.features.chats.currentChat.chatContent

import unnamed.hz2
import unnamed.iz2

/**
 * groupedMessages is fixed at construction, and each collect wraps its collector in the filter.
 */
class ChatContentListFilteredFlow(
    private val upstream: hz2<List<*>>,
    private val groupedMessages: List<*>,
) : hz2<List<*>> {
    override suspend fun collect(collector: iz2<List<*>>) {
        upstream.collect(ChatContentListFilterCollector(collector, groupedMessages))
    }
}
