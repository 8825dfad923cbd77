/*
 * Applies a download progress event to one message in the chat state. Under messageMutex, it maps
 * the incoming id through resolveRemappedMessageId and finds the matching message. For photo,
 * video, video note, document, GIF, voice and sticker content, it rewrites the download fields.
 * Other content types and unknown ids leave the state as it is.
 */
package org.bravedex.presentation.features.chats.currentChat.impl

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import org.bravedex.domain.models.MessageContent
import org.bravedex.domain.models.MessageDownloadEvent
import org.bravedex.presentation.features.chats.currentChat.DefaultChatComponent

internal suspend fun DefaultChatComponent.updateMessageDownload(
    messageId: Long,
    event: MessageDownloadEvent.Progress
) {
    // Holding messageMutex makes this update wait for other holders of the same lock, such as
    // updateMessageProgress, so they cannot interleave.
    messageMutex.withLock {
        // The state is searched by the id that resolveRemappedMessageId returns, not by the raw
        // event id.
        val resolvedMessageId = resolveRemappedMessageId(messageId)
        _state.update { currentState ->
            val messages = currentState.messages.toMutableList()
            val index = messages.indexOfFirst { it.id == resolvedMessageId }
            if (index != -1) {
                val msg = messages[index]
                // Progress below 1.0 counts as still downloading. For example, 0.4 gives true and
                // 1.0 gives false, and isQueued is cleared in both cases.
                val isDownloading = event.progress < 1.0f

                val newContent = when (val content = msg.content) {
                    is MessageContent.Photo -> content.copy(
                        isDownloading = isDownloading,
                        downloadProgress = event.progress,
                        isQueued = false
                    )

                    is MessageContent.Video -> content.copy(
                        isDownloading = isDownloading,
                        downloadProgress = event.progress,
                        isQueued = false
                    )

                    is MessageContent.VideoNote -> content.copy(
                        isDownloading = isDownloading,
                        downloadProgress = event.progress,
                        isQueued = false
                    )

                    is MessageContent.Document -> content.copy(
                        isDownloading = isDownloading,
                        downloadProgress = event.progress,
                        isQueued = false
                    )

                    is MessageContent.Gif -> content.copy(
                        isDownloading = isDownloading,
                        downloadProgress = event.progress,
                        isQueued = false
                    )

                    is MessageContent.Voice -> content.copy(
                        isDownloading = isDownloading,
                        downloadProgress = event.progress,
                        isQueued = false
                    )

                    is MessageContent.Sticker -> content.copy(
                        isDownloading = isDownloading,
                        downloadProgress = event.progress,
                        isQueued = false
                    )

                    else -> content
                }
                val newMsg = msg.copy(content = newContent)
                // If nothing changed, such as content without download fields or a repeated event,
                // return@withLock leaves the whole locked block from inside the update lambda, so
                // no new state is written.
                if (newMsg == msg) return@withLock
                messages[index] = newMsg
                currentState.copy(messages = messages)
            } else {
                // An id that is not in the list returns the current state unchanged.
                currentState
            }
        }
    }
}
