/*
 * Snaps the list back to item 0 when the archive folder is open, search is off and no scroll is in
 * progress.
 */
package org.bravedex.presentation.features.chats.chatList

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToEndOnFolderOpen(
    scrollState: LazyListState,
    foldersStateDelegate: State<FolderState>,
    searchStateDelegate: State<FolderState>
) {
    val folderState by foldersStateDelegate
    val searchState by searchStateDelegate
    // -2 is the archive folder
    if (folderState.selectedFolderId == -2 &&
        !searchState.isSearchActive &&
        !scrollState.isScrollInProgress &&
        scrollState.firstVisibleItemIndex <= 1
    ) {
        // This runs only at index 0 or 1, so a user who has scrolled further down keeps their
        // place.
        scrollState.scrollToItem(0)
    }
}
