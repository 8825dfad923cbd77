package org.bravedex.presentation.features.chats.currentChat.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler

import org.bravedex.domain.models.MessageContent
import org.bravedex.domain.models.MessageModel
import org.bravedex.presentation.features.chats.currentChat.AutoDownloadSuppression

import unnamed.gz5
import unnamed.l93
import unnamed.ni5
import unnamed.z95

// A tap cancels a running download and suppresses auto-download, otherwise it clears the suppression and opens the video note.
internal class VideoNoteDownloadHandler(
    private val onLongClick: l93,
    private val itemPosition: z95,
    private val videoNote: MessageContent.VideoNote,
    private val onCancelDownload: l93,
    private val onVideoClick: l93,
    private val msg: MessageModel,
    private val isAutoDownloadSuppressed: z95
) : PointerInputEventHandler {
    /**
     * The long press works as in VideoNoteClickHandler. The tap branch depends on isDownloading at
     * the moment of the tap.
     */
    override suspend fun gz5.invoke() {
        detectTapGestures(
            onLongPress = { ni: ni5 ->
                onLongClick.invoke(itemPosition.value as ni5 + ni)
            },
            onTap = { _: ni5 ->
                if (videoNote.isDownloading) {
                    // The local flag and the shared AutoDownloadSuppression entry for this fileId
                    // change together, and before the cancel callback runs.
                    isAutoDownloadSuppressed.value = true
                    AutoDownloadSuppression.suppress(videoNote.fileId)
                    onCancelDownload.invoke(videoNote.fileId)
                } else {
                    // Both suppression records are cleared before onVideoClick runs.
                    isAutoDownloadSuppressed.value = false
                    AutoDownloadSuppression.clear(videoNote.fileId)
                    onVideoClick.invoke(msg)
                }
            })
    }
}
