/*
 * Scrolls the chat list so that a message, given by its position in the grouped message list, ends
 * up centred. The grouped index is turned into a lazy-list index using the leading-item count,
 * which is derived from the current loading, bottom and emptiness flags. The scroll is animated
 * only when chat animations are enabled, and it waits for the position to converge.
 */
package org.bravedex.presentation.features.chats.currentChat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import org.bravedex.presentation.features.chats.currentChat.chatContent.chatContentLeadingItemsCount
import org.bravedex.presentation.features.chats.currentChat.chatContent.groupedIndexToLazyIndex

private suspend fun scrollToChatContentMessage(
    isComments: Boolean,
    index: Int,
    scrollState: LazyListState,
    stateDelegate: State<ChatContentState>,
    groupedMessagesDelegate: State<List<ChatMessageGroup>>
) {
    // The leading-item count is computed with showInitialLoading set to false, so an initial
    // loading indicator never shifts the target index here.
    scrollToMessageIndex(
        scrollState = scrollState,
        index = groupedIndexToLazyIndex(
            index,
            chatContentLeadingItemsCount(
                isComments = isComments,
                showInitialLoading = false,
                isLoadingOlder = stateDelegate.value.isLoadingOlder,
                isLoadingNewer = stateDelegate.value.isLoadingNewer,
                isAtBottom = stateDelegate.value.isAtBottom,
                hasGroupedItems = groupedMessagesDelegate.value.isNotEmpty()
            )
        ),
        align = ScrollAlign.Center,
        animated = stateDelegate.value.isChatAnimationsEnabled,
        waitForConvergence = true
    )
}
