/*
 * Stores one folder's chat update in the component state by replacing that folder's entry in the
 * chatsByFolder map, after dropping chats with repeated ids.
 */
package org.bravedex.presentation.features.chats.chatList

import kotlinx.coroutines.flow.update
import org.bravedex.domain.repository.FolderChatsUpdate

internal class FolderChatsUpdateCollector(
    private val component: DefaultChatListComponent
) {
    suspend operator fun invoke(update: FolderChatsUpdate) {
        // distinctBy keeps the first chat seen for each id.
        val deduplicatedChats = update.chats.distinctBy { it.id }

        component._state.update {
            it.copy(
                chatsByFolder = it.chatsByFolder
                    .toMutableMap()
                    .apply { this[update.folderId] = deduplicatedChats }
            )
        }
    }
}
