/*
 * Exercises the chat screen on top of ChatScreenHarness, both through Compose UI actions and
 * through intents sent straight to the chat. The tests use the harness's helpers: open a chat by
 * id, find a message by its text, send an intent and wait, settle for a time, read the current
 * state, and reach the compose rule and the app graph. Each test acts by clicking, long-pressing,
 * typing or sending intents. It then checks the nodes on screen, the chat state, or the messages
 * the backend has stored.
 */
package org.bravedex.presentation.features.chats.currentChat

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import org.bravedex.domain.models.MessageContent
import org.bravedex.domain.models.SendOptions
import org.bravedex.presentation.features.chats.currentChat.ChatStore.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OpenChatTest : ChatScreenHarness() {

    /**
     * Presses back through the activity's OnBackPressedDispatcher on the UI thread, as the system
     * back button would. It then settles so that the resulting state changes can be seen.
     */
    private fun back() {
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        settle()
    }

    @Test fun aPostsCommentsOpenUnderItAndBackReturnsToTheChannel() {
        open(111)
        val roadmap = message("Roadmap for next month")
        compose.onNodeWithText("Comments (2)").assertExists()
        // The roadmap post is expected to be the one with a single comment, so clicking its button
        // opens that post's thread.
        compose.onNodeWithText("Comments (1)").performClick()
        settle()
        assertEquals(roadmap.id, state.rootMessage?.id)
        assertEquals(listOf("Looking forward"), state.messages.map { it.text })
        compose.onNodeWithText("Roadmap for next month").assertIsDisplayed()
        compose.onNode(hasSetTextAction()).performTextInput("Me too")
        compose.onNodeWithText("Send").performClick()
        settle()
        compose.onNodeWithText("Me too").assertIsDisplayed()
        // A comment sent inside the thread is stored with the post's id as its topic.
        assertEquals(roadmap.id, graph.backend.messages.last().topicId)
        compose.onNodeWithText("Back").performClick()
        settle()
        assertNull(state.rootMessage)
        // The new comment raises the roadmap post's count from 1 to 2, so two posts now show
        // Comments (2).
        compose.onAllNodesWithText("Comments (2)").assertCountEquals(2)
        compose.onNodeWithText("Me too").assertDoesNotExist()
    }

    @Test fun aReplysQuoteHighlightsTheMessageForAWhile() {
        open(101)
        intent(Intent.ReplyMessage(message("Hi! Are we still on for lunch?")))
        intent(Intent.SendMessage("got it"))
        // The quote on the sent reply shows ↪ followed by the replied text, and tapping it
        // highlights the original message.
        compose.onNodeWithText("↪ Hi! Are we still on for lunch?").performClick()
        settle(100)
        assertEquals(message("Hi! Are we still on for lunch?").id, state.highlightedMessageId)
        // By a further 2000 ms the highlight has gone, so it lasts somewhere between 100 ms and
        // about 2.1 s.
        settle(2000)
        assertNull(state.highlightedMessageId)
        // A jump to an id that does not exist sets no highlight.
        intent(Intent.ScrollToMessage(999_999), 2000)
        assertNull(state.highlightedMessageId)
    }

    @Test fun aLongPressOnAReplysQuoteSelectsTheReply() {
        open(101)
        intent(Intent.ReplyMessage(message("See you there")))
        intent(Intent.SendMessage("got it"))
        // A long press on the quote selects the reply that carries the quote, not the quoted
        // message.
        compose.onNodeWithText("↪ See you there").performTouchInput { longClick() }
        settle()
        assertEquals(setOf(message("got it").id), state.selectedMessageIds)
    }

    @Test fun aChatWithUnreadMessagesMarksTheFirstOfThem() {
        // Opens the chat by its title from the chat list instead of through open. That list path
        // is where the unread marker for the two unread messages is checked.
        compose.onNodeWithText("Project team").performClick()
        settle()
        compose.onNodeWithText("Unread messages: 2").assertExists()
    }

    @Test fun thePinnedBarShowsTheNewestPinThroughChanges() {
        open(108)
        val gif = state.messages.first { it.content is MessageContent.Gif }
        // Pinning the GIF leaves the bar on the Welcome message. Once that message is unpinned the
        // bar shows the GIF, and deleting the GIF for everyone leaves no pinned message.
        intent(Intent.PinMessage(gif))
        compose.onNodeWithText("Pinned: Welcome to the club").assertExists()
        intent(Intent.UnpinMessage(message("Welcome to the club")))
        compose.onNodeWithText("Pinned: GIF").assertExists()
        intent(Intent.DeleteMessage(gif, revoke = true))
        assertNull(state.pinnedMessage)
    }

    @Test fun backClosesThePinnedSheetThenTheSelectionThenTheChat() {
        open(108)
        compose.onNodeWithText("Pinned: Welcome to the club").performClick()
        settle()
        intent(Intent.ToggleMessageSelection(message("Welcome to the club").id))
        // Each back press closes only the topmost layer, so three presses are needed to close the
        // chat.
        back()
        assertFalse(state.showAllPinnedMessages)
        assertTrue(state.selectedMessageIds.isNotEmpty())
        back()
        assertTrue(state.selectedMessageIds.isEmpty())
        back()
        assertNull(graph.root.chat.value)
    }

    @Test fun aDraftComesBackWithTheChat() {
        open(102)
        compose.onNode(hasSetTextAction()).performTextInput("Half-written note")
        settle()
        compose.onNodeWithText("Back").performClick()
        settle()
        // Reopening the same chat must restore the text typed before leaving it.
        open(102)
        compose.onNode(hasSetTextAction() and hasText("Half-written note")).assertExists()
    }

    @Test fun anEditStartsFromTheTextAndABlankOneChangesNothing() {
        open(101)
        compose.onNodeWithText("Yes, at noon").performTouchInput { longClick() }
        compose.onNodeWithText("Edit").performClick()
        settle()
        // Clears the prefilled text and sends it blank. The stored message must stay unedited.
        compose.onNode(hasSetTextAction() and hasText("Yes, at noon")).performTextClearance()
        compose.onNodeWithText("Send").performClick()
        settle()
        assertFalse(graph.backend.messages.first { it.text == "Yes, at noon" }.isEdited)
    }

    @Test fun aDownloadOfAFileThatIsHereEndsAtOnce() {
        open(108)
        val fileId = (message("Sunset at the pier").content as MessageContent.Photo).fileId
        // The first download is given 600 ms and finishes with the file on disk. The high-res
        // request that follows, given no time to settle, must already show no download running.
        intent(Intent.DownloadFile(fileId), 600)
        intent(Intent.DownloadHighRes(message("Sunset at the pier").id), 0)
        assertFalse((message("Sunset at the pier").content as MessageContent.Photo).isDownloading)
    }

    @Test fun aMessageArrivingAtTheBottomComesIntoView() {
        open(109)
        // A message with a schedule date goes only into the scheduled list. Sending it now
        // delivers it at the bottom of this long chat, where it must come into view.
        intent(Intent.SendMessage("Later", sendOptions = SendOptions(scheduleDate = 2_000_000_000)))
        intent(Intent.SendScheduledNow(state.scheduledMessages.single()))
        compose.onNodeWithText("Later").assertIsDisplayed()
    }

    @Test fun aStickerSentFromItsSetKeepsItsEmoji() {
        open(108)
        val sticker = state.messages.first { it.content is MessageContent.Sticker }.content as MessageContent.Sticker
        intent(Intent.DownloadFile(sticker.fileId), 600)
        // Sends the sticker by the path of its downloaded file. The stored message is expected to
        // keep set 77 and the 👍 emoji of the original sticker.
        intent(Intent.SendSticker(graph.backend.files.getValue(sticker.fileId).path!!))
        val sent = graph.backend.messages.last().content as MessageContent.Sticker
        assertEquals(77L to "👍", sent.setId to sent.emoji)
    }
}
