package org.bravedex.presentation.features.chats.currentChat.chatContent

import unnamed.iz2
import unnamed.up5
import unnamed.xb4

class ChatContentListMapCollector(
    private val downstream: iz2<up5<Int, Int>>,
) : iz2<List<*>> {
    override suspend fun emit(value: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val visibleItems = value as List<xb4>
        // Needs a non-empty list, because first() and last() throw on an empty one.
        downstream.emit(up5(visibleItems.first().index, visibleItems.last().index))
    }
}
