/*
 * Handles actions on single or selected messages: editing, deleting, copying, reactions, pins,
 * downloads, sticker sets and polls. Most hand a repository call to launchCatching, so a failure
 * becomes the state's error; selection, removal of local messages and download flags change the
 * state directly. Download flags are written through markQueued, which uses withDownload to
 * rewrite the content of every loaded message that shows the same file. Copy and delete handlers
 * clear the selection through handleClearSelection once they have what they need from it.
 */
@file:Suppress("DEPRECATION")

package org.bravedex.presentation.features.chats.currentChat.impl

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.flow.update
import org.bravedex.domain.models.MessageContent
import org.bravedex.domain.models.MessageEntity
import org.bravedex.domain.models.MessageModel
import org.bravedex.presentation.features.chats.currentChat.DefaultChatComponent

fun handleSaveEditedMessage(component: DefaultChatComponent, text: String, entities: List<MessageEntity>) {
    // Saving needs a message in edit mode; blank text leaves the edit open.
    val editing = component._state.value.editingMessage ?: return
    if (text.isBlank()) return
    component._state.update { it.copy(editingMessage = null) }
    // The edit goes to the message's own chat rather than the shown thread.
    component.launchCatching { component.repositoryMessage.editMessage(editing.chatId, editing.id, text, entities) }
}

fun handleDraftChange(component: DefaultChatComponent, text: String) {
    // The state takes the text at once, and each change also saves the draft for the chat itself
    // with its own request.
    component._state.update { it.copy(draftText = text) }
    component.launchCatching { component.repositoryMessage.saveDraft(component.chatId, text) }
}

/** A message that never reached the server is only taken off the screen. */
fun handleDeleteMessage(component: DefaultChatComponent, message: MessageModel, revoke: Boolean) {
    if (message.id <= 0) {
        // The message is removed by id from the list only; no request is made.
        component._state.update { state -> state.copy(messages = state.messages.filterNot { it.id == message.id }) }
        return
    }
    component.launchCatching { component.repositoryMessage.deleteMessages(message.chatId, listOf(message.id), revoke) }
}

fun handleDeleteSelectedMessages(component: DefaultChatComponent, revoke: Boolean) {
    // The ids are copied before the selection is cleared; with nothing selected nothing happens.
    val ids = component._state.value.selectedMessageIds.toList()
    if (ids.isEmpty()) return
    handleClearSelection(component)
    // Deletion happens in the chat whose messages are shown, with revoke passed through.
    component.launchCatching { component.repositoryMessage.deleteMessages(component.threadChatId(), ids, revoke) }
}

/** The selected messages' texts, in the order they were sent, one per line. */
fun handleCopySelectedMessages(component: DefaultChatComponent, localClipboard: ClipboardManager) {
    val state = component._state.value
    // Texts follow the order of the loaded list, not the order of selection; when the joined text
    // is empty, clipboard and selection stay unchanged.
    val text = state.messages.filter { it.id in state.selectedMessageIds }.joinToString("\n") { it.text }
    if (text.isEmpty()) return
    localClipboard.setText(AnnotatedString(text))
    handleClearSelection(component)
}

/** The link to the one selected message, or to the chat. */
fun handleCopyLink(component: DefaultChatComponent, localClipboard: ClipboardManager) {
    // singleOrNull gives null for no selection or for two or more, and then the link is for the
    // chat.
    val messageId = component._state.value.selectedMessageIds.singleOrNull()
    component.launchCatching {
        localClipboard.setText(AnnotatedString(component.repositoryMessage.getMessageLink(component.threadChatId(), messageId)))
        // The selection is cleared only after the link arrives, so a failed request keeps it.
        handleClearSelection(component)
    }
}

fun handleToggleMessageSelection(component: DefaultChatComponent, messageId: Long) {
    // A selected id is removed and an unselected one added, so a second tap undoes the first.
    component._state.update {
        it.copy(selectedMessageIds = if (messageId in it.selectedMessageIds) it.selectedMessageIds - messageId else it.selectedMessageIds + messageId)
    }
}

fun handleClearSelection(component: DefaultChatComponent) {
    component._state.update { it.copy(selectedMessageIds = emptySet()) }
}

fun handleSendReaction(component: DefaultChatComponent, messageId: Long, reaction: String) {
    component.launchCatching { component.repositoryMessage.setReaction(component.threadChatId(), messageId, reaction) }
}

fun handlePinMessage(component: DefaultChatComponent, message: MessageModel) {
    // Pinning and unpinning differ only in this flag, and both use the message's own chat.
    component.launchCatching { component.repositoryMessage.pinMessage(message.chatId, message.id, true) }
}

fun handleUnpinMessage(component: DefaultChatComponent, message: MessageModel) {
    component.launchCatching { component.repositoryMessage.pinMessage(message.chatId, message.id, false) }
}

/** A pinned message's tap closes the panel and jumps to it. */
fun handlePinnedMessageClick(component: DefaultChatComponent, message: MessageModel) {
    // The panel is closed before the jump, which may first load the messages around the target.
    component._state.update { it.copy(showAllPinnedMessages = false, isLoadingPinnedMessages = false) }
    scrollToMessageInternal(component, message.id)
}

/** The panel lists the pinned messages newest first. */
fun loadAllPinnedMessages(component: DefaultChatComponent) {
    component.launchCatching {
        val pinned = component.repositoryMessage.getPinnedMessages(component.chatId)
            .sortedWith(ThenByMessageIdDescending(compareByDescending { it.date }))
        component._state.update { it.copy(allPinnedMessages = pinned, isLoadingPinnedMessages = false) }
    }
}

/** The messages showing a file, in the state, marked as waiting for its download. */
private fun DefaultChatComponent.markQueued(fileId: Int, queued: Boolean) {
    // Only messages whose content is a File with this fileId change, and both download flags get
    // the same value.
    _state.update { state ->
        state.copy(messages = state.messages.map { message ->
            if ((message.content as? MessageContent.File)?.fileId != fileId) message
            else message.copy(content = withDownload(message.content, isDownloading = queued, isQueued = queued))
        })
    }
}

fun handleDownloadFile(component: DefaultChatComponent, fileId: Int) {
    // The message is marked first, so the screen shows the wait before the request is made.
    component.markQueued(fileId, true)
    component.launchCatching { component.repositoryMessage.downloadFile(fileId) }
}

/** A photo's full-size file, fetched when its preview is not enough. */
fun handleDownloadHighRes(component: DefaultChatComponent, messageId: Long) {
    // Only a loaded photo message is downloaded; any other id does nothing.
    val photo = component._state.value.messages.firstOrNull { it.id == messageId }?.content as? MessageContent.Photo ?: return
    handleDownloadFile(component, photo.fileId)
}

fun handleCancelDownloadFile(component: DefaultChatComponent, fileId: Int) {
    // The flags are cleared before the cancel request, so the screen stops waiting at once.
    component.markQueued(fileId, false)
    component.launchCatching { component.repositoryMessage.cancelDownload(fileId) }
}

fun handleStickerClick(component: DefaultChatComponent, setId: Long) {
    component.launchCatching {
        val set = component.botRepository.getStickerSet(setId)
        component._state.update { it.copy(viewingStickerSet = set) }
    }
}

fun handleAddToGifs(component: DefaultChatComponent, path: String) {
    component.launchCatching { component.botRepository.addSavedGif(path) }
}

fun handlePollOptionClick(component: DefaultChatComponent, messageId: Long, optionId: Int) {
    // A vote is a list of one option; an empty list retracts the vote.
    component.launchCatching { component.repositoryMessage.votePoll(component.threadChatId(), messageId, listOf(optionId)) }
}

fun handleRetractVote(component: DefaultChatComponent, messageId: Long) {
    component.launchCatching { component.repositoryMessage.votePoll(component.threadChatId(), messageId, emptyList()) }
}

fun handleShowVoters(component: DefaultChatComponent, messageId: Long, optionId: Int) {
    component.launchCatching {
        // The voters are stored before the list is shown, so it opens filled.
        val voters = component.repositoryMessage.getPollVoters(component.threadChatId(), messageId, optionId)
        component._state.update { it.copy(pollVoters = voters, showPollVoters = true) }
    }
}

fun handleClosePoll(component: DefaultChatComponent, messageId: Long) {
    component.launchCatching { component.repositoryMessage.closePoll(component.threadChatId(), messageId) }
}

/**
 * Only these content kinds carry download flags; any other content comes back unchanged.
 */
private fun withDownload(content: MessageContent, isDownloading: Boolean, isQueued: Boolean): MessageContent = when (content) {
    is MessageContent.Photo -> content.copy(isDownloading = isDownloading, isQueued = isQueued)
    is MessageContent.Video -> content.copy(isDownloading = isDownloading, isQueued = isQueued)
    is MessageContent.VideoNote -> content.copy(isDownloading = isDownloading, isQueued = isQueued)
    is MessageContent.Document -> content.copy(isDownloading = isDownloading, isQueued = isQueued)
    is MessageContent.Gif -> content.copy(isDownloading = isDownloading, isQueued = isQueued)
    is MessageContent.Voice -> content.copy(isDownloading = isDownloading, isQueued = isQueued)
    is MessageContent.Sticker -> content.copy(isDownloading = isDownloading, isQueued = isQueued)
    else -> content
}
