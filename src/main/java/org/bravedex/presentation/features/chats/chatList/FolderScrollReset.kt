/*
 * Scrolls the given folder's list back to its first item; a folder with no scroll state is
 * skipped.
 */
package org.bravedex.presentation.features.chats.chatList

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun resetFolderScroll(scrollStates: Map<Int?, LazyListState>, folderId: Int?) {
    scrollStates[folderId]?.scrollToItem(0)
}
