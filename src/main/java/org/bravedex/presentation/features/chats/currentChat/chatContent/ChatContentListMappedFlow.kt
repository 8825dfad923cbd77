package org.bravedex.presentation.features.chats.currentChat.chatContent

import unnamed.hz2
import unnamed.iz2
import unnamed.up5

/**
 * Maps each visible-item list to an up5 built from its first and last items.
 */
class ChatContentListMappedFlow(
    private val upstream: hz2<List<*>>,
) : hz2<up5<Int, Int>> {
    override suspend fun collect(collector: iz2<up5<Int, Int>>) {
        upstream.collect(ChatContentListMapCollector(collector))
    }
}
