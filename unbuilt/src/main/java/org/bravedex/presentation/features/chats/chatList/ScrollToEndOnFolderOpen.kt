package org.bravedex.presentation.features.chats.chatList

import unnamed.bc4
import unnamed.kg7

private suspend fun scrollToEndOnFolderOpen(
    scrollState: bc4,
    foldersStateDelegate: kg7,
    searchStateDelegate: kg7
) {
    val folderState by foldersStateDelegate
    val searchState by searchStateDelegate
    // -2 is the archive folder
    if (folderState.selectedFolderId == -2 &&
        !searchState.isSearchActive &&
        !scrollState.i.isScrollInProgress &&
        scrollState.e.b.h() <= 1
    ) {
        // Skipped during search or an active scroll, so a user's own drag is never overridden.
        scrollState.f(0)
    }
}
