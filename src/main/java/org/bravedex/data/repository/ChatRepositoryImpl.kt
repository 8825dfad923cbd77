/*
 * Exposes all chats as a flow that refetches on every server change, and passes the other chat
 * actions straight to the remote source.
 */
package org.bravedex.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import org.bravedex.data.datasource.remote.ChatListRemoteDataSource
import org.bravedex.data.datasource.remote.ChatRemoteDataSource
import org.bravedex.domain.models.ChatModel
import org.bravedex.domain.models.ChatPermissionsModel
import org.bravedex.domain.models.ReportReason
import org.bravedex.domain.repository.ChatRepository

/**
 * chatList is used only for its change signal; chats are loaded through remote.getAllChats.
 */
class ChatRepositoryImpl(
    private val remote: ChatRemoteDataSource,
    chatList: ChatListRemoteDataSource,
) : ChatRepository {
    /**
     * onStart emits once, so a new collector gets the list immediately instead of waiting for the
     * first change. The flow is cold: each collector runs its own getAllChats for every change.
     */
    override val chats: Flow<List<ChatModel>> = chatList.chatsChanged.onStart { emit(Unit) }.map { remote.getAllChats() }

    override suspend fun getTopics(chatId: Long) = remote.getTopics(chatId)

    override suspend fun getMembers(chatId: Long) = remote.getMembers(chatId)

    override suspend fun joinChat(chatId: Long) = remote.joinChat(chatId)

    override suspend fun setMuted(chatId: Long, muted: Boolean) = remote.setMuted(chatId, muted)

    override suspend fun clearHistory(chatId: Long) = remote.clearHistory(chatId)

    override suspend fun deleteChat(chatId: Long) = remote.deleteChat(chatId)

    override suspend fun blockUser(userId: Long) = remote.blockUser(userId)

    override suspend fun restrictMember(chatId: Long, userId: Long, permissions: ChatPermissionsModel, untilDate: Int) =
        remote.restrictMember(chatId, userId, permissions, untilDate)

    override suspend fun reportChat(chatId: Long, messageIds: List<Long>, reason: ReportReason) = remote.reportChat(chatId, messageIds, reason)
}
