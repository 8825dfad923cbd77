/*
 * Asks the repository for the next 20-chat chunk, unless a folder is given that differs from the
 * selected one.
 */
package org.bravedex.presentation.features.chats.chatList

import kotlinx.coroutines.CoroutineScope

internal class LoadMoreAction(
    private val folderId: Int?,
    private val component: DefaultChatListComponent
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (folderId != null && folderId != component._state.value.selectedFolderId) return
        component.chatListRepository.loadNextChunk(limit = 20)
    }
}
