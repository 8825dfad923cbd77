package org.bravedex.data.datasource.remote

import kotlinx.coroutines.flow.Flow
import org.bravedex.domain.models.ChatModel

interface ChatListRemoteDataSource {
    /** Emits after any change to the server's chats. */
    val chatsChanged: Flow<Unit>

    /** The first [limit] chats of a folder, pinned first, then the newest last message first. */
    suspend fun getChats(folderId: Int?, limit: Int): List<ChatModel>
}
