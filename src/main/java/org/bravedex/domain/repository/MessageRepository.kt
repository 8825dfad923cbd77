package org.bravedex.domain.repository

import kotlinx.coroutines.flow.Flow
import org.bravedex.domain.models.ChatViewportCacheEntry
import org.bravedex.domain.models.MessageContent
import org.bravedex.domain.models.MessageDownloadEvent
import org.bravedex.domain.models.MessageEntity
import org.bravedex.domain.models.MessageModel
import org.bravedex.domain.models.SendOptions
import org.bravedex.domain.models.UserModel

/** What happens to one chat's messages, as the server reports it. */
sealed class MessageEvent {
    data class New(val message: MessageModel) : MessageEvent()
    data class Updated(val message: MessageModel) : MessageEvent()
    data class Deleted(val messageIds: List<Long>) : MessageEvent()
    /** A pending message got its server id. */
    data class SendSucceeded(val oldMessageId: Long, val message: MessageModel) : MessageEvent()
    data class SendFailed(val oldMessageId: Long, val reason: String) : MessageEvent()
    data class Download(val messageId: Long, val event: MessageDownloadEvent.Progress) : MessageEvent()
    data class Upload(val messageId: Long, val progress: Float) : MessageEvent()
}

interface MessageRepository {
    /** Every message event, paired with its chat's id. */
    val messageEvents: Flow<Pair<Long, MessageEvent>>

    /** Up to [limit] messages older than [fromMessageId] (0 = from the newest), newest first. */
    suspend fun getHistory(chatId: Long, fromMessageId: Long, limit: Int, topicId: Long? = null): List<MessageModel>

    /** Up to [limit] messages newer than [afterMessageId], oldest first. */
    suspend fun getNewer(chatId: Long, afterMessageId: Long, limit: Int, topicId: Long? = null): List<MessageModel>

    /** The messages on screen and around it: their media are fetched ahead of the user. */
    fun updateVisibleRange(chatId: Long, visibleIds: List<Long>, preloadIds: List<Long>)

    fun saveViewport(chatId: Long, entry: ChatViewportCacheEntry)

    fun getViewport(chatId: Long): ChatViewportCacheEntry?

    /** Sends a message; it comes back pending, and its events tell when it is sent. */
    suspend fun sendMessage(
        chatId: Long,
        content: MessageContent,
        replyToMessageId: Long? = null,
        options: SendOptions = SendOptions(),
        topicId: Long? = null,
        mediaAlbumId: Long = 0L,
    ): MessageModel

    suspend fun viewMessages(chatId: Long, messageIds: List<Long>)

    suspend fun pinMessage(chatId: Long, messageId: Long, pinned: Boolean)

    suspend fun getPinnedMessages(chatId: Long): List<MessageModel>

    suspend fun downloadFile(fileId: Int)

    suspend fun cancelDownload(fileId: Int)

    suspend fun getMessage(chatId: Long, messageId: Long): MessageModel?

    suspend fun editMessage(chatId: Long, messageId: Long, text: String, entities: List<MessageEntity>)

    /** Revoked messages are deleted for everyone, others only for the user. */
    suspend fun deleteMessages(chatId: Long, messageIds: List<Long>, revoke: Boolean)

    /** Chooses the reaction, or takes it back when it was already chosen. */
    suspend fun setReaction(chatId: Long, messageId: Long, reaction: String)

    /** The link to a message, or to the chat itself when no message is given. */
    suspend fun getMessageLink(chatId: Long, messageId: Long?): String

    /** The chat's messages whose text contains [query], ignoring case, newest first. */
    suspend fun searchChatMessages(chatId: Long, query: String): List<MessageModel>

    /** The text the user left unsent in the chat, or "". */
    suspend fun getDraft(chatId: Long): String

    suspend fun saveDraft(chatId: Long, text: String)

    suspend fun getScheduledMessages(chatId: Long): List<MessageModel>

    suspend fun sendScheduledNow(chatId: Long, messageId: Long)

    /** An empty list takes the vote back. */
    suspend fun votePoll(chatId: Long, messageId: Long, optionIds: List<Int>)

    suspend fun closePoll(chatId: Long, messageId: Long)

    suspend fun getPollVoters(chatId: Long, messageId: Long, optionId: Int): List<UserModel>
}
