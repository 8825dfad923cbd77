/*
 * Stores the chat's viewport when the surrounding disposable effect is torn down, by building a
 * snapshot from the list state, the grouped messages and the chat-state flags.
 */
package org.bravedex.presentation.features.chats.currentChat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State

internal class ChatContentViewportDisposable(
    private val scrollState: LazyListState,
    private val isComments: Boolean,
    private val component: ChatComponent,
    private val groupedMessagesDelegate: State<List<ChatMessageGroup>>,
    private val stateDelegate: State<ChatContentState>
) : DisposableEffectResult {
    // Saves the current viewport so it can be restored when the chat is reopened
    override fun dispose() {
        // The state holders are read at dispose time, so the snapshot uses their latest values. A
        // null snapshot means updateViewport is not called at all.
        buildViewportSnapshot(
            scrollState = scrollState,
            groupedMessages = groupedMessagesDelegate.value,
            isComments = isComments,
            isLatestLoaded = stateDelegate.value.isLatestLoaded,
            isLoadingOlder = stateDelegate.value.isLoadingOlder,
            isLoadingNewer = stateDelegate.value.isLoadingNewer,
            isAtBottom = stateDelegate.value.isAtBottom,
            false
        )?.let(component::updateViewport)
    }
}
