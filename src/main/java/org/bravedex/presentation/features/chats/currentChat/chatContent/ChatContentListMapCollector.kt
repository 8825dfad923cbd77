/*
 * Turns each list of visible LazyListItemInfo entries into a pair holding the list indices of its
 * first and last entries, and emits that pair downstream.
 */
package org.bravedex.presentation.features.chats.currentChat.chatContent

import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.foundation.lazy.LazyListItemInfo

class ChatContentListMapCollector(
    private val downstream: FlowCollector<Pair<Int, Int>>,
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val visibleItems = value as List<LazyListItemInfo>
        // first() throws on an empty list, so every upstream emission must be non-empty.
        downstream.emit(Pair(visibleItems.first().index, visibleItems.last().index))
    }
}
