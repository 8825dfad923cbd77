/*
 * Builds message content for each kind of send and routes most of it through send, which clears
 * the reply and draft, starts the slow mode wait, sends in the shown thread and open topic, and
 * then either reloads scheduled messages or scrolls to the bottom. Inline results, scheduled
 * messages sent now and repeated failed messages go to the repositories directly. Every request
 * runs through launchCatching, so a failure becomes the state's error.
 */
package org.bravedex.presentation.features.chats.currentChat.impl

import android.os.SystemClock
import kotlinx.coroutines.flow.update
import org.bravedex.domain.models.GifModel
import org.bravedex.domain.models.MessageContent
import org.bravedex.domain.models.MessageEntity
import org.bravedex.domain.models.MessageModel
import org.bravedex.domain.models.MessageSendingState
import org.bravedex.domain.models.PollDraft
import org.bravedex.domain.models.PollOption
import org.bravedex.domain.models.SendOptions
import org.bravedex.presentation.features.chats.currentChat.ChatScrollCommand
import org.bravedex.presentation.features.chats.currentChat.DefaultChatComponent
import java.io.File

/**
 * Sends content as a reply to the message being replied to, in the open topic; the reply and the draft
 * are done with. A scheduled message waits in the scheduled list instead of the chat.
 */
private fun DefaultChatComponent.send(content: MessageContent, options: SendOptions = SendOptions(), mediaAlbumId: Long = 0L) {
    // The snapshot is taken before the update below, so the reply id and topic are those from
    // before clearing.
    val state = _state.value
    val replyTo = state.replyingToMessage?.id
    val slowModeDelay = state.chat?.slowModeDelay ?: 0
    // Slow mode ends at elapsedRealtime in milliseconds plus the delay in seconds times 1000: a 30
    // second delay at 1_000_000 gives 1_030_000. A zero delay keeps the earlier end.
    _state.update {
        it.copy(
            replyingToMessage = null,
            draftText = "",
            slowModeUntil = if (slowModeDelay > 0) SystemClock.elapsedRealtime() + slowModeDelay * 1000L else it.slowModeUntil,
        )
    }
    launchCatching {
        repositoryMessage.sendMessage(threadChatId(), content, replyTo, options, state.currentTopicId, mediaAlbumId)
        // The saved draft is cleared only after the send succeeds, and for the chat itself rather
        // than the thread.
        repositoryMessage.saveDraft(chatId, "")
        // A scheduled message is not in the chat, so the scheduled list is reloaded instead of
        // scrolling.
        if (options.scheduleDate != null) loadScheduledMessages(this)
        else _state.update { it.copy(pendingScrollCommand = ChatScrollCommand.ScrollToBottom(animated = true)) }
    }
}

fun handleSendMessage(component: DefaultChatComponent, text: String, entities: List<MessageEntity>, sendOptions: SendOptions) {
    // Blank text is not sent, and reply and draft stay as they are.
    if (text.isBlank()) return
    component.send(MessageContent.Text(text, entities), sendOptions)
}

fun handleSendSticker(component: DefaultChatComponent, stickerPath: String) {
    component.send(MessageContent.Sticker(fileId = 0, setId = 0L, emoji = "", path = stickerPath))
}

fun handleSendPhoto(component: DefaultChatComponent, photoPath: String, caption: String, captionEntities: List<MessageEntity>, sendOptions: SendOptions) {
    component.send(MessageContent.Photo(fileId = 0, path = photoPath, caption = caption), sendOptions)
}

fun handleSendVideo(component: DefaultChatComponent, videoPath: String, caption: String, captionEntities: List<MessageEntity>, sendOptions: SendOptions) {
    component.send(MessageContent.Video(fileId = 0, path = videoPath, caption = caption), sendOptions)
}

/** A saved GIF is already on the server, so it is sent without an upload. */
fun handleSendGif(component: DefaultChatComponent, gif: GifModel) {
    component.send(MessageContent.Gif(fileId = gif.fileId, path = gif.path))
}

fun handleSendDocument(component: DefaultChatComponent, path: String, caption: String, captionEntities: List<MessageEntity>, sendOptions: SendOptions) {
    // The name is the path's last part: "/sdcard/a/report.pdf" gives "report.pdf".
    component.send(MessageContent.Document(fileId = 0, fileName = File(path).name, path = path, caption = caption), sendOptions)
}

fun handleSendPoll(component: DefaultChatComponent, poll: PollDraft, sendOptions: SendOptions) {
    // A poll needs a non-blank question and at least two options; otherwise nothing is sent.
    if (poll.question.isBlank() || poll.options.size < 2) return
    component.send(MessageContent.Poll(poll.question, poll.options.map { PollOption(it) }, isAnonymous = poll.isAnonymous), sendOptions)
}

fun handleSendGifFile(component: DefaultChatComponent, path: String, caption: String, captionEntities: List<MessageEntity>, sendOptions: SendOptions) {
    component.send(MessageContent.Gif(fileId = 0, path = path, caption = caption), sendOptions)
}

/** Photos and videos sent as one album; the caption goes with the first. */
fun handleSendAlbum(component: DefaultChatComponent, paths: List<String>, caption: String, captionEntities: List<MessageEntity>, sendOptions: SendOptions) {
    if (paths.isEmpty()) return
    // One id per call is shared by all items, which is what groups them.
    val albumId = System.nanoTime()
    paths.forEachIndexed { index, path ->
        val itemCaption = if (index == 0) caption else ""
        // A path ending in ".mp4" in any case becomes a video, any other path a photo: "clip.MP4"
        // is a video, "clip.mov" a photo.
        val content = if (path.endsWith(".mp4", ignoreCase = true)) MessageContent.Video(fileId = 0, path = path, caption = itemCaption)
        else MessageContent.Photo(fileId = 0, path = path, caption = itemCaption)
        // Each item is a separate send; the first clears the reply, so only the first item is sent
        // as a reply.
        component.send(content, sendOptions, albumId)
    }
}

fun handleSendVoice(component: DefaultChatComponent, path: String, duration: Int, waveform: ByteArray?) {
    component.send(MessageContent.Voice(fileId = 0, path = path, duration = duration, waveform = waveform))
}

fun handleVideoRecorded(component: DefaultChatComponent, file: File) {
    component.send(MessageContent.VideoNote(fileId = 0, path = file.path))
}

fun handleSendInlineResult(component: DefaultChatComponent, resultId: String) {
    // Sending needs results, whose query id is read before they are cleared.
    val results = component._state.value.inlineBotResults ?: return
    // Inline mode and draft are cleared before the request.
    component._state.update { it.copy(inlineBotResults = null, currentInlineBotUsername = null, currentInlineQuery = null, draftText = "") }
    component.launchCatching { component.botRepository.sendInlineResult(component.threadChatId(), results.queryId, resultId) }
}

fun loadScheduledMessages(component: DefaultChatComponent) {
    component.launchCatching {
        val scheduled = component.repositoryMessage.getScheduledMessages(component.chatId)
        component._state.update { it.copy(scheduledMessages = scheduled) }
    }
}

fun handleSendScheduledNow(component: DefaultChatComponent, message: MessageModel) {
    component.launchCatching {
        // The list is reloaded only after sending now succeeds.
        component.repositoryMessage.sendScheduledNow(component.chatId, message.id)
        loadScheduledMessages(component)
    }
}

/** A message that failed is taken away and sent again as it was. */
fun handleRepeatMessage(component: DefaultChatComponent, message: MessageModel) {
    // Only a failed message can be repeated.
    if (message.sendingState !is MessageSendingState.Failed) return
    // The failed copy is removed by id before the new send, so it does not appear twice.
    component._state.update { state -> state.copy(messages = state.messages.filterNot { it.id == message.id }) }
    component.launchCatching {
        // The message goes to its own chat with its reply, topic and album and default options,
        // bypassing send, so the current reply and draft are kept.
        component.repositoryMessage.sendMessage(message.chatId, message.content, message.replyToMessageId, SendOptions(), message.topicId, message.mediaAlbumId)
    }
}

/** A command is sent as the bot reads it, with its slash. */
fun handleBotCommandClick(component: DefaultChatComponent, command: String) {
    component._state.update { it.copy(isBotCommandsDialogVisible = false) }
    // A slash is added only when missing: "start" is sent as "/start", "/help" unchanged.
    component.send(MessageContent.Text(if (command.startsWith("/")) command else "/$command"))
}
