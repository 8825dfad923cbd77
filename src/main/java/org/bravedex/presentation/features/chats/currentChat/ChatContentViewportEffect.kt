/*
 * Keeps the chat component's stored viewport in step with scrolling. The list's visible items are
 * observed as a flow, mapped to viewport cache entries and handed to a ChatViewportCollector.
 */
package org.bravedex.presentation.features.chats.currentChat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

@OptIn(FlowPreview::class)
internal suspend fun CoroutineScope.observeChatViewport(
    scrollState: LazyListState,
    stateDelegate: State<ChatContentState>,
    groupedMessagesDelegate: State<List<ChatMessageGroup>>,
    component: ChatComponent
) {
    // Equal consecutive entries are dropped first, then debounce passes an entry on only after 100
    // ms with no newer one, so just a settled position is delivered. Because snapshotFlow never
    // completes, this call suspends until its coroutine is cancelled.
    ChatContentViewportFlow(
        upstream = snapshotFlow { scrollState.layoutInfo.visibleItemsInfo },
        stateDelegate = stateDelegate,
        groupedMessagesDelegate = groupedMessagesDelegate
    )
        .distinctUntilChanged()
        .debounce(100)
        .collect(ChatViewportCollector(component))
}
