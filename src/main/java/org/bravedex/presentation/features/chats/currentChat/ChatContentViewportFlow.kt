/*
 * Adapts a flow of visible list items into a flow of viewport cache entries, using the chat state
 * and the grouped messages.
 */
package org.bravedex.presentation.features.chats.currentChat

import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.bravedex.domain.models.ChatViewportCacheEntry

internal class ChatContentViewportFlow(
    private val upstream: Flow<List<LazyListItemInfo>>,
    private val stateDelegate: State<ChatContentState>,
    private val groupedMessagesDelegate: State<List<ChatMessageGroup>>
) : Flow<ChatViewportCacheEntry> {
    override suspend fun collect(collector: FlowCollector<ChatViewportCacheEntry>) {
        // The flow is cold: each collect starts a new upstream collection with a fresh
        // ChatContentViewportMapper, so mapping state is never shared between collectors.
        upstream.collect(
            ChatContentViewportMapper(
                collector = collector,
                stateDelegate = stateDelegate,
                groupedMessagesDelegate = groupedMessagesDelegate
            )
        )
    }
}
