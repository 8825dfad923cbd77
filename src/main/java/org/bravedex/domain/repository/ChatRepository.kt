package org.bravedex.domain.repository

import kotlinx.coroutines.flow.Flow
import org.bravedex.domain.models.ChatModel
import org.bravedex.domain.models.ChatPermissionsModel
import org.bravedex.domain.models.ReportReason
import org.bravedex.domain.models.TopicModel
import org.bravedex.domain.models.UserModel

interface ChatRepository {
    /** Every chat the server knows, again after each change. */
    val chats: Flow<List<ChatModel>>

    suspend fun getTopics(chatId: Long): List<TopicModel>

    suspend fun getMembers(chatId: Long): List<UserModel>

    suspend fun joinChat(chatId: Long)

    suspend fun setMuted(chatId: Long, muted: Boolean)

    suspend fun clearHistory(chatId: Long)

    /** Leaves the chat and removes it with its history. */
    suspend fun deleteChat(chatId: Long)

    suspend fun blockUser(userId: Long)

    /** Restricts a member to [permissions] until [untilDate] (seconds; 0 = for ever). */
    suspend fun restrictMember(chatId: Long, userId: Long, permissions: ChatPermissionsModel, untilDate: Int)

    /** Reports the chat, or only [messageIds] of it when some are given. */
    suspend fun reportChat(chatId: Long, messageIds: List<Long>, reason: ReportReason)
}
