/*
 * Server-side chat operations that act on one chat or one user at a time, plus a load of every
 * chat. ChatRepositoryImpl passes each call straight through and reruns getAllChats to build its
 * chats flow.
 */
package org.bravedex.data.datasource.remote

import org.bravedex.domain.models.ChatModel
import org.bravedex.domain.models.ChatPermissionsModel
import org.bravedex.domain.models.ReportReason
import org.bravedex.domain.models.TopicModel
import org.bravedex.domain.models.UserModel

interface ChatRemoteDataSource {
    suspend fun getAllChats(): List<ChatModel>

    suspend fun getTopics(chatId: Long): List<TopicModel>

    suspend fun getMembers(chatId: Long): List<UserModel>

    suspend fun joinChat(chatId: Long)

    suspend fun setMuted(chatId: Long, muted: Boolean)

    suspend fun clearHistory(chatId: Long)

    suspend fun deleteChat(chatId: Long)

    suspend fun blockUser(userId: Long)

    /**
     * untilDate is an Int of the same kind as ChatModel.restrictedUntilDate, which counts seconds
     * and uses 0 for no end.
     */
    suspend fun restrictMember(chatId: Long, userId: Long, permissions: ChatPermissionsModel, untilDate: Int)

    suspend fun reportChat(chatId: Long, messageIds: List<Long>, reason: ReportReason)
}
