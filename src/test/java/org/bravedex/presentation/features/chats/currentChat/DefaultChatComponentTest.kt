/*
 * Drives a chat component opened through the app's root under Robolectric, sending intents and
 * paging calls and then checking the state it publishes. Every action is followed by idle(), and
 * the assertions read state only after the main looper has run the queued work. The expected
 * titles, texts and ids come from the seeded data reached through graph.backend.
 */
package org.bravedex.presentation.features.chats.currentChat

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.bravedex.domain.models.MessageContent
import org.bravedex.presentation.App
import org.bravedex.presentation.features.chats.currentChat.ChatStore.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DefaultChatComponentTest {
    private val graph = ApplicationProvider.getApplicationContext<App>().graph
    private val root = graph.root

    /**
     * Advances Robolectric's paused main looper by the given time and runs whatever falls due.
     * With 0 it runs only work that is already due, so any delay inside the code under test needs
     * a larger value.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * The !! makes a test fail at once if opening the chat published no chat component.
     */
    private fun open(chatId: Long, messageId: Long? = null): DefaultChatComponent {
        root.openChat(chatId, messageId)
        idle()
        return root.chat.value!!
    }

    /**
     * A getter, so each use re-reads the current state rather than keeping an old snapshot.
     */
    private val DefaultChatComponent.s get() = state.value

    @Test fun openingLoadsTheNewestPageAndPagingLoadsOlder() {
        val chat = open(109)
        assertEquals("Long thread", chat.s.chat?.title)
        // Chat 109 holds 60 notes, and the first page is its newest 30 (Notes 31 to 60), oldest
        // first, so one more page reaches Note 1.
        assertEquals((31..60).map { "Note $it" }, chat.s.messages.map { it.text })
        assertFalse(chat.s.isOldestLoaded)
        chat.loadMore()
        idle()
        assertEquals(60, chat.s.messages.size)
        assertEquals("Note 1", chat.s.messages.first().text)
        // only an empty page tells that nothing older is left
        chat.loadMore()
        idle()
        assertEquals(60, chat.s.messages.size)
        assertTrue(chat.s.isOldestLoaded)
    }

    @Test fun jumpingToAnUnloadedMessageLoadsAroundItAndAsksTheListToScroll() {
        val chat = open(109)
        val target = graph.backend.messages.first { it.text == "Note 5" }
        // Note 5 lies outside the loaded page of Notes 31 to 60, so the jump has to fetch a page
        // around it. Newer messages then exist beyond that page, which is why isLatestLoaded is
        // expected to be false.
        chat.onIntent(Intent.ScrollToMessage(target.id))
        idle()
        assertTrue(chat.s.messages.any { it.id == target.id })
        assertEquals(ChatScrollCommand.JumpToMessage(target.id, animated = false), chat.s.pendingScrollCommand)
        assertEquals(target.id, chat.s.highlightedMessageId)
        assertFalse(chat.s.isLatestLoaded)
        // Consuming the command must clear it from the state.
        chat.onScrollCommandConsumed()
        idle()
        assertNull(chat.s.pendingScrollCommand)
    }

    @Test fun replyEditAndCancelFollowTheStore() {
        val chat = open(101)
        // Takes the first two loaded messages, so chat 101 must hold at least two.
        val (first, second) = chat.s.messages
        chat.onIntent(Intent.ReplyMessage(first))
        chat.onIntent(Intent.DraftChange("draft"))
        idle()
        assertEquals(first, chat.s.replyingToMessage)
        // Starting an edit drops the reply and empties the draft typed while replying. Starting a
        // reply again then drops the edit.
        chat.onIntent(Intent.EditMessage(second))
        idle()
        assertNull(chat.s.replyingToMessage)
        assertEquals(second, chat.s.editingMessage)
        assertEquals("", chat.s.draftText)
        chat.onIntent(Intent.ReplyMessage(first))
        idle()
        assertNull(chat.s.editingMessage)
        chat.onIntent(Intent.CancelReply)
        idle()
        assertNull(chat.s.replyingToMessage)
    }

    @Test fun thePinnedPanelLoadsTheChatsPinsAndClosesOnDismiss() {
        val chat = open(108)
        assertEquals("Welcome to the club", chat.s.pinnedMessage?.text)
        chat.onIntent(Intent.ShowAllPinnedMessages)
        idle()
        assertTrue(chat.s.showAllPinnedMessages)
        assertFalse(chat.s.isLoadingPinnedMessages)
        assertEquals(listOf("Welcome to the club"), chat.s.allPinnedMessages.map { it.text })
        chat.onIntent(Intent.DismissPinnedMessages)
        idle()
        // Dismissing only hides the panel: the loaded pins stay in state.
        assertFalse(chat.s.showAllPinnedMessages)
        assertEquals(1, chat.s.allPinnedMessages.size)
    }

    @Test fun forwardingWithNothingSelectedPublishesNothing() {
        val chat = open(101)
        // With nothing selected, the forward intent leaves the chat open. Once a message is
        // selected, forwarding closes the chat and passes the source chat id to the chat list.
        chat.onIntent(Intent.ForwardSelectedMessages)
        idle()
        assertEquals(chat, root.chat.value)
        chat.onIntent(Intent.ToggleMessageSelection(chat.s.messages.first().id))
        chat.onIntent(Intent.ForwardSelectedMessages)
        idle()
        assertNull(root.chat.value)
        assertEquals(101L, root.chatList.state.value.forwardFromChatId)
    }

    @Test fun aDownloadProgressEventUpdatesOnlyThatMessage() {
        val chat = open(108)
        val photo = chat.s.messages.first { it.text == "Sunset at the pier" }
        val others = chat.s.messages.filter { it.id != photo.id }
        chat.onIntent(Intent.DownloadFile((photo.content as MessageContent.Photo).fileId))
        // A quarter of the download is expected after 100 ms of looper time. The further 400 ms
        // leaves room for the remaining quarters and for writing the file.
        idle(100)
        val downloading = chat.s.messages.first { it.id == photo.id }.content as MessageContent.Photo
        assertTrue(downloading.isDownloading)
        assertEquals(0.25f, downloading.downloadProgress)
        // The other messages must compare equal to their earlier values, so a progress event may
        // change only the message that carries the file.
        assertEquals(others, chat.s.messages.filter { it.id != photo.id })
        idle(400)
        val done = chat.s.messages.first { it.id == photo.id }.content as MessageContent.Photo
        assertFalse(done.isDownloading)
        assertTrue(java.io.File(done.path!!).isFile)
    }
}
