/*
 * Snaps the list to the first item when it is idle and already near the top, at index 0 or 1.
 */
package org.bravedex.presentation.features.chats.chatList

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToTopWhenIdle(scrollState: LazyListState) {
    if (!scrollState.isScrollInProgress && scrollState.firstVisibleItemIndex <= 1) scrollState.scrollToItem(0)
}
