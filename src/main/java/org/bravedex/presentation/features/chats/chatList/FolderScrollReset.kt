package org.bravedex.presentation.features.chats.chatList

import unnamed.bc4

internal suspend fun resetFolderScroll(scrollStates: Map<Int?, bc4>, folderId: Int?) {
    // A folder with no entry in scrollStates is skipped without error.
    scrollStates[folderId]?.scrollToItem(0)
}
