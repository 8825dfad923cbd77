/*
 * Applies upload progress to one message in the chat state, after the same lock and id remapping
 * that the download updater uses. It rewrites the upload fields of photo, video, video note,
 * document, GIF and voice content, but not stickers. Once progress reaches 1.0, it clears the
 * sending state. Unknown ids leave the state untouched.
 */
package org.bravedex.presentation.features.chats.currentChat.impl

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import org.bravedex.domain.models.MessageContent
import org.bravedex.domain.models.MessageSendingState
import org.bravedex.presentation.features.chats.currentChat.DefaultChatComponent

internal suspend fun DefaultChatComponent.updateMessageProgress(messageId: Long, progress: Float) {
    messageMutex.withLock {
        val resolvedMessageId = resolveRemappedMessageId(messageId)
        _state.update { currentState ->
            val messages = currentState.messages.toMutableList()
            val index = messages.indexOfFirst { it.id == resolvedMessageId }
            if (index != -1) {
                val msg = messages[index]
                // A message counts as uploading only when progress is below 1.0 and it is still
                // Pending. For example, 0.5 on a Pending message gives true, and 0.5 on any other
                // sending state gives false.
                val isUploading = progress < 1.0f && msg.sendingState is MessageSendingState.Pending

                // At 1.0 or more, sendingState becomes null, even for content types whose upload
                // fields are not touched.
                val newSendingState = if (progress >= 1.0f) null else msg.sendingState

                val newContent = when (val content = msg.content) {
                    is MessageContent.Photo -> content.copy(isUploading = isUploading, uploadProgress = progress)
                    is MessageContent.Video -> content.copy(
                        isUploading = isUploading,
                        uploadProgress = progress
                    )

                    is MessageContent.VideoNote -> content.copy(
                        isUploading = isUploading,
                        uploadProgress = progress
                    )

                    is MessageContent.Document -> content.copy(
                        isUploading = isUploading,
                        uploadProgress = progress
                    )

                    is MessageContent.Gif -> content.copy(isUploading = isUploading, uploadProgress = progress)
                    is MessageContent.Voice -> content.copy(isUploading = isUploading, uploadProgress = progress)
                    else -> content
                }
                val newMsg =
                    msg.copy(content = newContent, sendingState = newSendingState)
                // If neither content nor sendingState changed, the locked block exits without
                // writing state.
                if (newMsg == msg) return@withLock
                messages[index] = newMsg
                currentState.copy(messages = messages)
            } else {
                currentState
            }
        }
    }
}
