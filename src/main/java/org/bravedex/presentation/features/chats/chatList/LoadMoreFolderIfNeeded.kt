/*
 * Calls the component's loadMore for a folder only while the given flag state reads true.
 */
package org.bravedex.presentation.features.chats.chatList

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import org.bravedex.presentation.features.chats.ChatListComponent

internal fun loadMoreFolderIfNeeded(
    component: ChatListComponent,
    folderId: Int?,
    shouldLoadMoreFolderDelegate: State<Boolean>,
) {
    // The state is read once per call, and a null folderId is passed through unchanged.
    val shouldLoadMore by shouldLoadMoreFolderDelegate
    if (shouldLoadMore) component.loadMore(folderId)
}
