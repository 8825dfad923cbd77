package org.bravedex.data.datasource.remote

import kotlinx.coroutines.flow.Flow
import org.bravedex.domain.models.ChatModel
import org.bravedex.domain.models.FolderModel

interface ChatListRemoteDataSource {
    /** Emits after any change to the server's chats. */
    val chatsChanged: Flow<Unit>

    /** The first [limit] chats of a folder, pinned first, then the newest last message first. */
    suspend fun getChats(folderId: Int?, limit: Int): List<ChatModel>

    /** The main list, the user's own folders and the archive, in that order. */
    suspend fun getFolders(): List<FolderModel>

    suspend fun setPinned(chatIds: Collection<Long>, pinned: Boolean)

    suspend fun setRead(chatIds: Collection<Long>, read: Boolean)

    suspend fun forwardMessages(fromChatId: Long, messageIds: List<Long>, toChatId: Long)
}
