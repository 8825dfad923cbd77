package org.bravedex.domain.repository

import kotlinx.coroutines.flow.Flow
import org.bravedex.domain.models.ChatModel

/** The loaded chats of one folder (null = main list, -2 = archive), as a whole. */
class FolderChatsUpdate(val folderId: Int?, val chats: List<ChatModel>)

interface ChatListRepository {
    /** Every change of a loaded folder's list, the first load included. */
    val folderUpdates: Flow<FolderChatsUpdate>

    /** The folder whose next chunk [loadNextChunk] loads. */
    fun selectFolder(folderId: Int?)

    suspend fun loadNextChunk(limit: Int)
}
