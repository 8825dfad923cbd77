/*
 * Drives the chat store directly through onIntent, with no Compose UI, using the application's
 * graph and its backend. Each test opens a chat through the root, sends intents, and then calls
 * idle. idle advances Robolectric's main looper so delayed work such as sends, uploads and
 * downloads runs. Asserts read either the component's state or the backend. Timing matters: an
 * assert made before enough idle time sees in-between states, such as a Pending send or an upload
 * at half progress.
 */
@file:Suppress("DEPRECATION")

package org.bravedex.presentation.features.chats.currentChat

import android.os.Looper
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import org.bravedex.domain.models.ChatPermissionsModel
import org.bravedex.domain.models.KeyboardButtonModel
import org.bravedex.domain.models.MessageContent
import org.bravedex.domain.models.MessageSendingState
import org.bravedex.domain.models.PollDraft
import org.bravedex.domain.models.ReportReason
import org.bravedex.domain.models.SendOptions
import org.bravedex.presentation.App
import org.bravedex.presentation.features.chats.currentChat.ChatStore.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChatStoreIntentsTest {
    /**
     * The application comes from Robolectric, and its graph, backend and root are shared by every
     * step of a test.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val graph = app.graph
    private val backend = graph.backend

    /**
     * Runs main-looper tasks due within millis; with the default 0 it runs only tasks already due.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * openChat alone does not set root.chat, so idle must run before it is read; the !! fails if
     * no chat was opened.
     */
    private fun open(chatId: Long): DefaultChatComponent {
        graph.root.openChat(chatId, null)
        idle()
        return graph.root.chat.value!!
    }

    /**
     * Shorthand for the component's current state, read fresh on each use.
     */
    private val DefaultChatComponent.s get() = state.value
    /**
     * Looks a message up by text in the store's list; first throws NoSuchElementException if none
     * matches.
     */
    private fun DefaultChatComponent.message(text: String) = s.messages.first { it.text == text }
    /**
     * The same lookup on the backend, which can differ from the store after a delete that only
     * hides a message locally.
     */
    private fun serverMessage(text: String) = backend.messages.first { it.text == text }

    /**
     * A clipboard kept in memory so copy intents can be read back through text.
     */
    private class Clipboard : ClipboardManager {
        var text: String? = null
        override fun getText(): AnnotatedString? = text?.let(::AnnotatedString)
        override fun setText(annotatedString: AnnotatedString) {
            text = annotatedString.text
        }
    }

    /**
     * Creates a non-empty file in the cache directory and returns its path for the send intents.
     */
    private fun file(name: String) = File(app.cacheDir, name).apply { writeText("picture") }.path

    @Test fun sendsAreShownPendingThenSentAndAFailedOneCanBeRepeated() {
        val chat = open(101)
        // The reply is set before sending, so the send carries replyToMessageId and the reply
        // state is cleared right after.
        chat.onIntent(Intent.ReplyMessage(chat.message("See you there")))
        chat.onIntent(Intent.SendMessage("On my way"))
        idle()
        val pending = chat.message("On my way")
        assertEquals(MessageSendingState.Pending, pending.sendingState)
        assertNull(chat.s.replyingToMessage)
        chat.onIntent(Intent.SendPhoto(file("photo.jpg"), "Lunch", sendOptions = SendOptions(silent = true)))
        // At 200 ms the photo upload reports progress 0.5. After 100 ms more, both sends have
        // finished, which clears their sendingState and gives the photo a positive id.
        idle(200)
        val uploading = chat.message("Lunch").content as MessageContent.Photo
        assertTrue(uploading.isUploading)
        assertEquals(0.5f, uploading.uploadProgress)
        idle(100)
        assertNull(chat.message("On my way").sendingState)
        assertEquals(serverMessage("See you there").id, serverMessage("On my way").replyToMessageId)
        assertNull(chat.message("Lunch").sendingState)
        assertTrue(chat.message("Lunch").id > 0)

        // Sending a file that does not exist ends in Failed. Once the file is written,
        // RepeatMessage sends it, and the document takes its file name from the path.
        chat.onIntent(Intent.SendDocument(File(app.cacheDir, "missing.pdf").path, "Menu"))
        idle(300)
        val failed = chat.message("Menu")
        assertTrue(failed.sendingState is MessageSendingState.Failed)
        File(app.cacheDir, "missing.pdf").writeText("menu")
        chat.onIntent(Intent.RepeatMessage(failed))
        idle(300)
        assertNull(chat.message("Menu").sendingState)
        assertEquals("missing.pdf", (serverMessage("Menu").content as MessageContent.Document).fileName)
    }

    @Test fun everyKindOfContentReachesTheServer() {
        val chat = open(104)
        chat.onIntent(Intent.SendAlbum(listOf(file("a.jpg"), file("b.mp4")), "Trip"))
        chat.onIntent(Intent.SendPoll(PollDraft("Tea or coffee?", listOf("Tea", "Coffee"))))
        chat.onIntent(Intent.SendVoice(file("voice.ogg"), 4, null))
        chat.onIntent(Intent.VideoRecorded(File(file("note.mp4"))))
        chat.onIntent(Intent.SendGifFile(file("dance.gif"), "Dance"))
        chat.onIntent(Intent.SendSticker(file("sticker.webp")))
        chat.onIntent(Intent.SendVideo(file("clip.mp4"), "Clip"))
        idle(500)
        // drop(1) skips the backend's first message for chat 104 and keeps the rest.
        val sent = backend.messages.filter { it.chatId == 104L }.drop(1)
        assertEquals(
            listOf("Gif", "Photo", "Poll", "Sticker", "Video", "Video", "VideoNote", "Voice"),
            sent.map { it.content::class.simpleName!! }.sorted(),
        )
        val album = sent.filter { it.mediaAlbumId != 0L }
        assertEquals(listOf("Trip", ""), album.map { it.text })
        // Both album items share one album id, and only the first carries the caption.
        assertEquals(1, album.map { it.mediaAlbumId }.distinct().size)
        assertTrue(chat.s.messages.none { it.sendingState != null })
    }

    @Test fun aScheduledMessageWaitsUntilItIsSentNow() {
        val chat = open(102)
        // A scheduleDate puts the message in the scheduled list instead of the chat.
        chat.onIntent(Intent.SendMessage("Reminder", sendOptions = SendOptions(scheduleDate = 2_000_000_000)))
        idle()
        assertEquals(listOf("Reminder"), chat.s.scheduledMessages.map { it.text })
        assertTrue(chat.s.messages.none { it.text == "Reminder" })
        // SendScheduledNow empties the scheduled list and posts the text to the backend's chat
        // 102.
        chat.onIntent(Intent.SendScheduledNow(chat.s.scheduledMessages.single()))
        idle(100)
        assertTrue(chat.s.scheduledMessages.isEmpty())
        assertEquals("Reminder", backend.messages.last { it.chatId == 102L }.text)
    }

    @Test fun editingDraftsReactionsAndDeletingChangeTheServer() {
        val chat = open(101)
        val mine = chat.message("Yes, at noon")
        // EditMessage followed by SaveEditedMessage replaces the text and marks it edited.
        // DraftChange stores the draft on the backend under chat 101.
        chat.onIntent(Intent.EditMessage(mine))
        chat.onIntent(Intent.SaveEditedMessage("Yes, at one"))
        chat.onIntent(Intent.DraftChange("unsent"))
        chat.onIntent(Intent.SendReaction(chat.message("See you there").id, "👍"))
        idle()
        assertEquals("Yes, at one", chat.message("Yes, at one").text)
        assertTrue(chat.message("Yes, at one").isEdited)
        assertEquals("unsent", backend.drafts[101L])
        assertEquals(mapOf("👍" to 1), chat.message("See you there").reactions)
        // Sending the same reaction a second time removes it and leaves an empty map.
        chat.onIntent(Intent.SendReaction(chat.message("See you there").id, "👍"))
        idle()
        assertTrue(chat.message("See you there").reactions.isEmpty())

        // With revoke false, the message is hidden in the store but kept on the backend. With
        // revoke true, the selected message is deleted on the backend and the selection is
        // cleared.
        chat.onIntent(Intent.DeleteMessage(chat.message("Yes, at one"), revoke = false))
        idle()
        assertTrue(chat.s.messages.none { it.text == "Yes, at one" })
        assertTrue(backend.messages.any { it.text == "Yes, at one" })
        chat.onIntent(Intent.ToggleMessageSelection(chat.message("See you there").id))
        chat.onIntent(Intent.DeleteSelectedMessages(revoke = true))
        idle()
        assertTrue(backend.messages.none { it.text == "See you there" })
        assertTrue(chat.s.selectedMessageIds.isEmpty())
    }

    @Test fun copyingTakesTheSelectedTextsOrTheLink() {
        val chat = open(101)
        val clipboard = Clipboard()
        chat.onIntent(Intent.ToggleMessageSelection(chat.message("See you there").id))
        chat.onIntent(Intent.ToggleMessageSelection(chat.message("Yes, at noon").id))
        chat.onIntent(Intent.ToggleMessageSelection(chat.message("Hi! Are we still on for lunch?").id))
        // Toggling the same id twice deselects it, so two messages remain. They are joined by a
        // newline in list order, not selection order. See you there was selected first, yet Yes,
        // at noon comes first in the copy.
        chat.onIntent(Intent.ToggleMessageSelection(chat.message("Hi! Are we still on for lunch?").id))
        chat.onIntent(Intent.CopySelectedMessages(clipboard))
        idle()
        assertEquals("Yes, at noon\nSee you there", clipboard.text)
        assertTrue(chat.s.selectedMessageIds.isEmpty())
        chat.onIntent(Intent.ToggleMessageSelection(chat.message("See you there").id))
        // With one message selected, CopyLink copies that message's link ending in its id. The
        // first copy clears the selection, so the second CopyLink copies the chat's link.
        chat.onIntent(Intent.CopyLink(clipboard))
        idle()
        assertEquals("https://bravedex.example/c/101/${chat.message("See you there").id}", clipboard.text)
        chat.onIntent(Intent.CopyLink(clipboard))
        idle()
        assertEquals("https://bravedex.example/c/101", clipboard.text)
    }

    @Test fun aVisibleMessageIsReadAndPinsFollowTheServer() {
        val chat = open(103)
        // MessageVisible marks the chat read, so chat 103's unread count in the root chat list
        // drops to 0.
        chat.onIntent(Intent.MessageVisible(chat.message("Works for me").id))
        chat.onIntent(Intent.PinMessage(chat.message("Standup moved to 10:30")))
        idle()
        assertEquals(0, graph.root.chatList.state.value.chatsByFolder[null]!!.first { it.id == 103L }.unreadCount)
        assertEquals("Standup moved to 10:30", chat.s.pinnedMessage?.text)
        // Clicking the pinned message sets a pending JumpToMessage command with that message's id.
        chat.onIntent(Intent.PinnedMessageClick(chat.s.pinnedMessage!!))
        idle()
        assertEquals(ChatScrollCommand.JumpToMessage(chat.message("Standup moved to 10:30").id), chat.s.pendingScrollCommand)
        chat.onIntent(Intent.UnpinMessage(chat.message("Standup moved to 10:30")))
        idle()
        assertNull(chat.s.pinnedMessage)
        assertFalse(serverMessage("Standup moved to 10:30").isPinned)
    }

    @Test fun downloadsCanBeCancelledAndHighResolutionFetched() {
        val chat = open(108)
        val video = chat.message("Timelapse").content as MessageContent.Video
        chat.onIntent(Intent.DownloadFile(video.fileId))
        idle(100)
        // Cancelling 100 ms into the download stops it. Even after 500 ms more, the video is not
        // downloading and has no path.
        chat.onIntent(Intent.CancelDownloadFile(video.fileId))
        idle(500)
        val stopped = chat.message("Timelapse").content as MessageContent.Video
        assertFalse(stopped.isDownloading)
        assertNull(stopped.path)
        // DownloadHighRes takes a message id and must give that photo a path.
        chat.onIntent(Intent.DownloadHighRes(chat.message("Sunset at the pier").id))
        idle(500)
        assertNotNull((chat.message("Sunset at the pier").content as MessageContent.Photo).path)
    }

    @Test fun stickersGifsAndPollsWorkAndAClosedPollTakesNoVote() {
        val chat = open(108)
        // StickerClick(77) loads that set into viewingStickerSet with three stickers in the order
        // asserted.
        chat.onIntent(Intent.StickerClick(77))
        chat.onIntent(Intent.AddToGifs("/gifs/dance.gif"))
        val poll = chat.message("Next meetup?")
        chat.onIntent(Intent.PollOptionClick(poll.id, 1))
        idle()
        assertEquals(listOf("👍", "👎", "😂"), chat.s.viewingStickerSet!!.stickers.map { it.emoji })
        assertEquals(listOf("/gifs/dance.gif"), backend.savedGifs)
        // Voting for option 1 gives voter counts 0 and 1.
        assertEquals(listOf(0, 1), (chat.message("Next meetup?").content as MessageContent.Poll).options.map { it.voterCount })
        chat.onIntent(Intent.ShowVoters(poll.id, 1))
        idle()
        assertEquals(listOf("Me"), chat.s.pollVoters.map { it.name })
        // The vote is retracted before closing, so the closed poll reports 0 voters.
        chat.onIntent(Intent.RetractVote(poll.id))
        chat.onIntent(Intent.ClosePoll(poll.id))
        idle()
        val closed = chat.message("Next meetup?").content as MessageContent.Poll
        assertTrue(closed.isClosed)
        assertEquals(0, closed.totalVoters)
        chat.onIntent(Intent.PollOptionClick(poll.id, 0))
        idle()
        // A vote on a closed poll leaves its content unchanged and sets the store's error text.
        assertEquals(closed, chat.message("Next meetup?").content)
        assertEquals("the poll is closed", chat.s.error)
    }

    @Test fun topicsAndCommentsShowTheirOwnMessages() {
        val forum = open(110)
        assertEquals(listOf("General", "Releases"), forum.s.topics.map { it.title })
        // TopicClick(2) narrows the list to that topic's one message. Clicking the same topic
        // again brings back both messages.
        forum.onIntent(Intent.TopicClick(2))
        idle()
        assertEquals(listOf("Version 2.0 is out"), forum.s.messages.map { it.text })
        forum.onIntent(Intent.TopicClick(2))
        idle()
        assertEquals(2, forum.s.messages.size)

        val channel = open(111)
        // CommentsClick replaces the list with that post's comments.
        channel.onIntent(Intent.CommentsClick(channel.message("Release notes for this week").id))
        idle()
        assertEquals(listOf("Great release", "Thanks!"), channel.s.messages.map { it.text })
    }

    @Test fun chatActionsReachTheServer() {
        val chat = open(103)
        chat.onIntent(Intent.ToggleMute)
        chat.onIntent(Intent.RestrictUser(4))
        // ConfirmRestrict applies to user 4, chosen by RestrictUser. The backend keeps the
        // permissions with the until value, keyed by chat and user.
        chat.onIntent(Intent.ConfirmRestrict(ChatPermissionsModel(canSendMessages = false), 1_900_000_000))
        chat.onIntent(Intent.ReportMessage(chat.message("Works for me")))
        // The reason completes the report begun by ReportMessage, so the single report lists that
        // one message id and the dialog closes.
        chat.onIntent(Intent.ReportReasonSelected(ReportReason.SPAM))
        chat.onIntent(Intent.AddToAdBlockWhitelist)
        chat.onIntent(Intent.BlockUser(3))
        idle()
        assertTrue(backend.chats.getValue(103).isMuted)
        assertEquals(false to 1_900_000_000, backend.restrictions.getValue(103L to 4L).let { it.first.canSendMessages to it.second })
        assertNull(chat.s.showRestrictUserDialog)
        assertEquals(listOf(chat.message("Works for me").id), backend.reports.single().messageIds)
        assertFalse(chat.s.isReportDialogVisible)
        // The ad-block whitelist lives in the graph's preferences, not in the backend.
        assertTrue(103L in graph.preferences.adBlockWhitelist.value)
        assertTrue(3L in backend.blockedUsers)
        chat.onIntent(Intent.RemoveFromAdBlockWhitelist)
        chat.onIntent(Intent.ClearHistory)
        idle()
        assertFalse(chat.s.isAdBlockWhitelisted)
        assertTrue(chat.s.messages.isEmpty())
        // DeleteChat closes the chat in the root and removes the current user from the chat's
        // members.
        chat.onIntent(Intent.DeleteChat)
        idle()
        assertNull(graph.root.chat.value)
        assertFalse(backend.meId in backend.chats.getValue(103).memberIds)

        val club = open(107)
        // Chat 107 opens with isMember false until JoinChat.
        assertFalse(club.s.isMember)
        club.onIntent(Intent.JoinChat)
        idle()
        assertTrue(club.s.isMember)
    }

    @Test fun botsAnswerCommandsButtonsAndInlineQueries() {
        val chat = open(113)
        assertEquals(listOf("start", "help"), chat.s.botCommands.map { it.command })
        chat.onIntent(Intent.BotCommandClick("help"))
        idle(300)
        assertEquals("/help", backend.messages.last { it.chatId == 113L }.text)
        val pick = chat.message("Pick one")
        // The first inline row holds two buttons; only the first is pressed here.
        val (like, site) = pick.replyMarkup!!.inlineRows[0]
        chat.onIntent(Intent.ReplyMarkupButtonClick(pick.id, like, pick.senderId))
        // It is pressed twice, so the callback answer counts two presses.
        chat.onIntent(Intent.ReplyMarkupButtonClick(pick.id, like, pick.senderId))
        idle()
        assertEquals("like: pressed 2 times", chat.s.callbackAnswer)
        // A keyboard button sends its own label as a message.
        chat.onIntent(Intent.KeyboardButtonClick(pick.id, KeyboardButtonModel("Menu"), pick.senderId))
        idle(300)
        assertEquals("Menu", backend.messages.last { it.chatId == 113L }.text)

        // The first button of the second row starts inline mode for the wiki bot, whose first page
        // has 5 results.
        chat.onIntent(Intent.ReplyMarkupButtonClick(pick.id, pick.replyMarkup!!.inlineRows[1][0], pick.senderId))
        idle()
        assertEquals("wiki", chat.s.currentInlineBotUsername)
        assertEquals(5, chat.s.inlineBotResults!!.results.size)
        // Loading more with nextOffset appends results up to 7. A new query then replaces them
        // with the single match w7.
        chat.onIntent(Intent.LoadMoreInlineResults(chat.s.inlineBotResults!!.nextOffset))
        idle()
        assertEquals(7, chat.s.inlineBotResults!!.results.size)
        chat.onIntent(Intent.InlineQueryChange("wiki", "JVM"))
        idle()
        assertEquals(listOf("w7"), chat.s.inlineBotResults!!.results.map { it.id })
        // Sending a result posts its text to the chat and clears the result list.
        chat.onIntent(Intent.SendInlineResult("w7"))
        idle(300)
        assertEquals("Robolectric runs Android code on the JVM", backend.messages.last { it.chatId == 113L }.text)
        assertNull(chat.s.inlineBotResults)
    }

    @Test fun mentionsMiniAppsAndInvoices() {
        val chat = open(103)
        // The query ca leaves one suggestion, and the component holds all 4 members it searched.
        chat.onIntent(Intent.MentionQueryChange("ca"))
        idle()
        assertEquals(listOf("Carol"), chat.s.mentionSuggestions.map { it.name })
        assertEquals(4, chat.allMembers!!.size)
        chat.onIntent(Intent.MentionQueryChange(null))
        idle()
        assertTrue(chat.s.mentionSuggestions.isEmpty())

        // The first OpenMiniApp only sets a pending request with no URL, and DismissMiniAppTOS
        // clears it. Opening again and accepting sets the URL and records bot 5 as having accepted
        // the terms.
        chat.onIntent(Intent.OpenMiniApp("https://app.example", "Shop", 5))
        idle()
        assertNull(chat.s.miniAppUrl)
        chat.onIntent(Intent.DismissMiniAppTOS)
        idle()
        assertNull(chat.s.pendingMiniApp)
        chat.onIntent(Intent.OpenMiniApp("https://app.example", "Shop", 5))
        chat.onIntent(Intent.AcceptMiniAppTOS)
        idle()
        assertEquals("https://app.example", chat.s.miniAppUrl)
        assertTrue(5L in backend.miniAppTermsAccepted)
        // DismissInvoice stores the status it is given in invoiceStatus.
        chat.onIntent(Intent.DismissInvoice("cancelled"))
        idle()
        assertEquals("cancelled", chat.s.invoiceStatus)
    }
}
