/*
 * Turns the lazy list's visible item infos into message ids. Visible items form the visible set,
 * and up to five list positions on each side of the visible span form the preload set. Indices
 * shift by one when the chat has a root message, and albums add every message id.
 */
package org.bravedex.presentation.features.chats.currentChat

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector
import org.bravedex.presentation.features.chats.currentChat.chatContent.GroupedMessageItem
import androidx.compose.foundation.lazy.LazyListItemInfo

internal class ChatVisibleRangeMapper(
    private val downstream: FlowCollector<Pair<List<Long>, List<Long>>>,
    private val stateDelegate: State<ChatState>,
    private val groupedMessagesDelegate: State<List<GroupedMessageItem>>,
) : FlowCollector<List<LazyListItemInfo>> {
    override suspend fun emit(value: List<LazyListItemInfo>) {
        val visible = mutableSetOf<Long>()
        val neighbor = mutableSetOf<Long>()

        if (value.isNotEmpty()) {
            // min and max are taken over all infos, so the result does not rely on the list's
            // order.
            val first = value.minOf { it.index }
            val last = value.maxOf { it.index }

            // Map visible indices to message IDs
            value.forEach { item ->
                val groupedIndex = if (stateDelegate.value.rootMessage != null) item.index - 1 else item.index
                when (val groupedItem = groupedMessagesDelegate.value.getOrNull(groupedIndex)) {
                    is GroupedMessageItem.Single -> visible.add(groupedItem.message.id)
                    is GroupedMessageItem.Album -> groupedItem.messages.forEach { visible.add(it.id) }
                    null -> Unit
                }
            }

            // Preload neighbors (+/- 5 grouped items)
            val scanStart = (first - 5).coerceAtLeast(0)
            // No upper clamp is needed because getOrNull returns null past the end of the list.
            val scanEnd = last + 5
            for (i in scanStart..scanEnd) {
                if (i in first..last) continue // Skip already visible
                val groupedIndex = if (stateDelegate.value.rootMessage != null) i - 1 else i
                when (val groupedItem = groupedMessagesDelegate.value.getOrNull(groupedIndex)) {
                    is GroupedMessageItem.Single -> neighbor.add(groupedItem.message.id)
                    is GroupedMessageItem.Album -> groupedItem.messages.forEach { neighbor.add(it.id) }
                    null -> Unit
                }
            }
        }

        // Preload ids that are also visible are removed; an empty info list still emits two empty
        // lists.
        downstream.emit(
            visible.toList() to neighbor.filterNot { it in visible }
        )
    }
}
