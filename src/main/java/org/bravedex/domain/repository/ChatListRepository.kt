package org.bravedex.domain.repository

import kotlinx.coroutines.flow.Flow
import org.bravedex.domain.models.ChatModel
import org.bravedex.domain.models.FolderModel

/** The loaded chats of one folder (null = main list, -2 = archive), as a whole. */
class FolderChatsUpdate(val folderId: Int?, val chats: List<ChatModel>)

interface ChatListRepository {
    /** Every change of a loaded folder's list, the first load included. */
    val folderUpdates: Flow<FolderChatsUpdate>

    /** The folder whose next chunk [loadNextChunk] loads. */
    fun selectFolder(folderId: Int?)

    suspend fun loadNextChunk(limit: Int)

    suspend fun getFolders(): List<FolderModel>

    suspend fun setPinned(chatIds: Collection<Long>, pinned: Boolean)

    /** Read marks every message of the chats read; unread marks the chats as unread. */
    suspend fun setRead(chatIds: Collection<Long>, read: Boolean)

    suspend fun forwardMessages(fromChatId: Long, messageIds: List<Long>, toChatId: Long)
}
