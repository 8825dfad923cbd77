/*
 * Handles gestures on a video note that may be downloading: a long press reports a position, and a
 * tap either cancels the download or opens the note. Each tap updates the local
 * isAutoDownloadSuppressed flag and the AutoDownloadSuppression record for the same fileId, so the
 * two agree.
 */
package org.bravedex.presentation.features.chats.currentChat.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler

import org.bravedex.domain.models.MessageContent
import org.bravedex.domain.models.MessageModel
import org.bravedex.presentation.features.chats.currentChat.AutoDownloadSuppression

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.MutableState

// A tap cancels a running download and suppresses auto-download, otherwise it clears the suppression and opens the video note.
internal class VideoNoteDownloadHandler(
    private val onLongClick: (Any?) -> Any?,
    private val itemPosition: MutableState<Any?>,
    private val videoNote: MessageContent.VideoNote,
    private val onCancelDownload: (Any?) -> Any?,
    private val onVideoClick: (Any?) -> Any?,
    private val msg: MessageModel,
    private val isAutoDownloadSuppressed: MutableState<Any?>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // isDownloading is read when the tap happens, so the same tap cancels or opens depending
        // on the current download state.
        detectTapGestures(
            onLongPress = { offset: Offset ->
                onLongClick.invoke(itemPosition.value as Offset + offset)
            },
            onTap = { _: Offset ->
                if (videoNote.isDownloading) {
                    // Both suppression records are set before onCancelDownload runs.
                    isAutoDownloadSuppressed.value = true
                    AutoDownloadSuppression.suppress(videoNote.fileId)
                    onCancelDownload.invoke(videoNote.fileId)
                } else {
                    // The suppression for this fileId is cleared before the note opens, so the
                    // file is no longer marked as suppressed.
                    isAutoDownloadSuppressed.value = false
                    AutoDownloadSuppression.clear(videoNote.fileId)
                    onVideoClick.invoke(msg)
                }
            })
    }
}
