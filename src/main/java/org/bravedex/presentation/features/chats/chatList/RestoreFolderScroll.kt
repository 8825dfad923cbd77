/*
 * On a folder's first load with chats present, jumps to the top unless that folder has a saved
 * scroll position, then clears the initial-load flag.
 */
package org.bravedex.presentation.features.chats.chatList

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import org.bravedex.domain.models.ChatModel

internal suspend fun restoreFolderScroll(
    isInitialLoad: MutableState<Boolean>,
    folderChats: List<ChatModel>,
    folderId: Int?,
    scrollState: LazyListState,
    foldersStateDelegate: State<FolderState>,
) {
    // An empty list leaves the flag set, so a later call retries once chats arrive.
    if (isInitialLoad.value && folderChats.isNotEmpty()) {
        if (foldersStateDelegate.value.scrollPositions[folderId] == null) scrollState.scrollToItem(0)
        isInitialLoad.value = false
    }
}
