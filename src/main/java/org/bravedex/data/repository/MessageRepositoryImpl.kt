/*
 * Forwards message operations to the remote source and adds two local features: auto-download for
 * messages in view, and an in-memory record of where each chat's list was left. updateVisibleRange
 * works in the background on the given scope. It fetches a message's file only when
 * autoDownloadFileId finds one and isAutoDownloadAllowed accepts it. Viewports live only in this
 * instance's map and are gone when the instance is.
 */
package org.bravedex.data.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.bravedex.data.datasource.remote.MessageRemoteDataSource
import org.bravedex.domain.models.ChatViewportCacheEntry
import org.bravedex.domain.models.MessageContent
import org.bravedex.domain.models.MessageEntity
import org.bravedex.domain.models.MessageModel
import org.bravedex.domain.models.SendOptions
import org.bravedex.domain.repository.MessageRepository

class MessageRepositoryImpl(
    private val remote: MessageRemoteDataSource,
    private val scope: CoroutineScope,
    /** Whether a file may be fetched without the user asking. */
    private val isAutoDownloadAllowed: (fileId: Int) -> Boolean = { true },
) : MessageRepository {
    // Holds one entry per chat id; saving again for the same chat overwrites the old entry.
    private val viewports = HashMap<Long, ChatViewportCacheEntry>()

    // This is the remote's own flow, so every collector subscribes to the source directly.
    override val messageEvents = remote.messageEvents

    override suspend fun getHistory(chatId: Long, fromMessageId: Long, limit: Int, topicId: Long?) =
        remote.getHistory(chatId, fromMessageId, limit, topicId)

    override suspend fun getNewer(chatId: Long, afterMessageId: Long, limit: Int, topicId: Long?) =
        remote.getNewer(chatId, afterMessageId, limit, topicId)

    override fun updateVisibleRange(chatId: Long, visibleIds: List<Long>, preloadIds: List<Long>) {
        // Returns at once and the work runs in scope, so callers are not suspended and any failure
        // surfaces in that scope.
        scope.launch {
            // Visible ids come first, so their files are requested before the preloaded ones. A
            // missing message, or one without an eligible file, is skipped.
            for (id in visibleIds + preloadIds) {
                val fileId = remote.getMessage(chatId, id)?.content?.let(::autoDownloadFileId) ?: continue
                // A Photo with no path that is neither downloading nor uploading passes, while a
                // Video or a Document never does. The caller's predicate can still refuse any
                // file.
                if (isAutoDownloadAllowed(fileId)) remote.downloadFile(fileId)
            }
        }
    }

    /** The file of a photo, sticker or video note that is neither here nor on its way. */
    private fun autoDownloadFileId(content: MessageContent): Int? =
        (content as? MessageContent.File)
            ?.takeIf { content is MessageContent.Photo || content is MessageContent.Sticker || content is MessageContent.VideoNote }
            ?.takeIf { it.path == null && !it.isDownloading && !it.isUploading }
            ?.fileId

    override fun saveViewport(chatId: Long, entry: ChatViewportCacheEntry) {
        viewports[chatId] = entry
    }

    // Returns null for a chat never saved in this instance.
    override fun getViewport(chatId: Long) = viewports[chatId]

    // mediaAlbumId goes through unchanged. MessageModel gives every message of one album the same
    // non-zero id.
    override suspend fun sendMessage(
        chatId: Long,
        content: MessageContent,
        replyToMessageId: Long?,
        options: SendOptions,
        topicId: Long?,
        mediaAlbumId: Long,
    ): MessageModel = remote.sendMessage(chatId, content, replyToMessageId, options, topicId, mediaAlbumId)

    override suspend fun viewMessages(chatId: Long, messageIds: List<Long>) = remote.viewMessages(chatId, messageIds)

    override suspend fun pinMessage(chatId: Long, messageId: Long, pinned: Boolean) = remote.pinMessage(chatId, messageId, pinned)

    override suspend fun getPinnedMessages(chatId: Long) = remote.getPinnedMessages(chatId)

    override suspend fun downloadFile(fileId: Int) = remote.downloadFile(fileId)

    override suspend fun cancelDownload(fileId: Int) = remote.cancelDownload(fileId)

    override suspend fun getMessage(chatId: Long, messageId: Long) = remote.getMessage(chatId, messageId)

    override suspend fun editMessage(chatId: Long, messageId: Long, text: String, entities: List<MessageEntity>) =
        remote.editMessage(chatId, messageId, text, entities)

    override suspend fun deleteMessages(chatId: Long, messageIds: List<Long>, revoke: Boolean) = remote.deleteMessages(chatId, messageIds, revoke)

    override suspend fun setReaction(chatId: Long, messageId: Long, reaction: String) = remote.setReaction(chatId, messageId, reaction)

    override suspend fun getMessageLink(chatId: Long, messageId: Long?) = remote.getMessageLink(chatId, messageId)

    override suspend fun searchChatMessages(chatId: Long, query: String) = remote.searchChatMessages(chatId, query)

    override suspend fun getDraft(chatId: Long) = remote.getDraft(chatId)

    override suspend fun saveDraft(chatId: Long, text: String) = remote.saveDraft(chatId, text)

    override suspend fun getScheduledMessages(chatId: Long) = remote.getScheduledMessages(chatId)

    override suspend fun sendScheduledNow(chatId: Long, messageId: Long) = remote.sendScheduledNow(chatId, messageId)

    override suspend fun votePoll(chatId: Long, messageId: Long, optionIds: List<Int>) = remote.votePoll(chatId, messageId, optionIds)

    override suspend fun closePoll(chatId: Long, messageId: Long) = remote.closePoll(chatId, messageId)

    override suspend fun getPollVoters(chatId: Long, messageId: Long, optionId: Int) = remote.getPollVoters(chatId, messageId, optionId)
}
