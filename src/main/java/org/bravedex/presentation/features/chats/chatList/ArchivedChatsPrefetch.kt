/*
 * Turns the archived list's scroll position into a stream of near-end flags, and
 * distinctUntilChanged lets only changes through. LoadMoreCollector then asks for more archive
 * chats on each true flag.
 */
package org.bravedex.presentation.features.chats.chatList

import org.bravedex.domain.models.ChatModel
import org.bravedex.presentation.features.chats.ChatListComponent

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.compose.foundation.lazy.LazyListState

internal class ArchivedChatsPrefetch {
    suspend fun prefetch(
        isArchivedView: Boolean,
        isArchivedLoading: Boolean,
        archivedChats: List<ChatModel>,
        scrollState: LazyListState,
        component: ChatListComponent
    ) {
        if (!isArchivedView || isArchivedLoading || archivedChats.isEmpty()) return

        // Emits true once the last visible item is within five items of the end
        snapshotFlow {
                // With 20 chats lastIndex is 19, so a last visible index of 14 or more gives true;
                // with no visible items the index is -1.
                val lastVisibleItem = scrollState.layoutInfo.visibleItemsInfo.lastOrNull()
                (lastVisibleItem?.index ?: -1) >= archivedChats.lastIndex - 5
        }.distinctUntilChanged().collect(LoadMoreCollector(component))
    }

}
