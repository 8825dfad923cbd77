/*
 * Server access to a chat's messages, drafts, pins, scheduled messages, polls and files, plus a
 * stream of message events. MessageRepositoryImpl forwards nearly every call unchanged. It also
 * combines getMessage with downloadFile to fetch media for messages in view.
 */
package org.bravedex.data.datasource.remote

import kotlinx.coroutines.flow.Flow
import org.bravedex.domain.models.MessageContent
import org.bravedex.domain.models.MessageEntity
import org.bravedex.domain.models.MessageModel
import org.bravedex.domain.models.SendOptions
import org.bravedex.domain.models.UserModel
import org.bravedex.domain.repository.MessageEvent

interface MessageRemoteDataSource {
    /**
     * Each event comes paired with a Long. The repository hands this same flow to its callers, so
     * collectors see these pairs unchanged.
     */
    val messageEvents: Flow<Pair<Long, MessageEvent>>

    suspend fun getHistory(chatId: Long, fromMessageId: Long, limit: Int, topicId: Long?): List<MessageModel>

    /**
     * This is the counterpart of getHistory. Both take a message id as the point to page from, cap
     * the result at limit, and pass topicId through.
     */
    suspend fun getNewer(chatId: Long, afterMessageId: Long, limit: Int, topicId: Long?): List<MessageModel>

    suspend fun getMessage(chatId: Long, messageId: Long): MessageModel?

    suspend fun sendMessage(
        chatId: Long,
        content: MessageContent,
        replyToMessageId: Long?,
        options: SendOptions,
        topicId: Long?,
        mediaAlbumId: Long,
    ): MessageModel

    suspend fun viewMessages(chatId: Long, messageIds: List<Long>)

    suspend fun pinMessage(chatId: Long, messageId: Long, pinned: Boolean)

    suspend fun getPinnedMessages(chatId: Long): List<MessageModel>

    /**
     * downloadFile and cancelDownload take the Int fileId that MessageContent.File carries, not a
     * message id.
     */
    suspend fun downloadFile(fileId: Int)

    suspend fun cancelDownload(fileId: Int)

    suspend fun editMessage(chatId: Long, messageId: Long, text: String, entities: List<MessageEntity>)

    suspend fun deleteMessages(chatId: Long, messageIds: List<Long>, revoke: Boolean)

    suspend fun setReaction(chatId: Long, messageId: Long, reaction: String)

    suspend fun getMessageLink(chatId: Long, messageId: Long?): String

    /**
     * Searches a single chat, unlike ChatSearchRemoteDataSource.searchMessages, which pages with
     * an offset string.
     */
    suspend fun searchChatMessages(chatId: Long, query: String): List<MessageModel>

    suspend fun getDraft(chatId: Long): String

    suspend fun saveDraft(chatId: Long, text: String)

    suspend fun getScheduledMessages(chatId: Long): List<MessageModel>

    suspend fun sendScheduledNow(chatId: Long, messageId: Long)

    suspend fun votePoll(chatId: Long, messageId: Long, optionIds: List<Int>)

    suspend fun closePoll(chatId: Long, messageId: Long)

    suspend fun getPollVoters(chatId: Long, messageId: Long, optionId: Int): List<UserModel>
}
