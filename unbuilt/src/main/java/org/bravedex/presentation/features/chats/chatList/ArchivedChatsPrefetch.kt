package org.bravedex.presentation.features.chats.chatList

import org.bravedex.domain.models.ChatModel
import org.bravedex.presentation.features.chats.ChatListComponent

import unnamed.bc4
import unnamed.i19
import unnamed.ru9
import unnamed.xb4
import unnamed.xd1
import unnamed.yd1

private class ArchivedChatsPrefetch {
    suspend fun prefetch(
        isArchivedView: Boolean,
        isArchivedLoading: Boolean,
        archivedChats: List<ChatModel>,
        scrollState: bc4,
        component: ChatListComponent
    ) {
        // Nothing is collected outside the archive view, while loading, or with no chats.
        if (!isArchivedView || isArchivedLoading || archivedChats.isEmpty()) return

        // Emits true once the last visible item is within five items of the end
        ru9.l(
            i19.r {
                // With no visible item, the index counts as -1 in the comparison below.
                val lastVisibleItem = xd1.V(scrollState.d().k) as xb4?
                (lastVisibleItem?.a ?: -1) >= yd1.j(archivedChats) - 5
            }
        ).collect { isNearEnd ->
            if (isNearEnd) component.loadMore(-2)
        }
    }

}
