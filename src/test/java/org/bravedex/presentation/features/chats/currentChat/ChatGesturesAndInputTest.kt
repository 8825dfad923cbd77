/*
 * UI tests of gestures and input in an open chat on the running MainActivity: swiping the pinned
 * messages sheet, tapping beside and long pressing on bubbles, inline bot results, emoji insertion
 * into a selection, cancelling a video note download and playing a voice message. Most tests open
 * a chat, act through the compose rule, settle, and then read the chat store's state or the
 * backend's messages and files. The voice test also listens to Robolectric's AudioTrack shadow and
 * polls with waitFor, since playback runs on a thread of its own.
 */
package org.bravedex.presentation.features.chats.currentChat

import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextInputSelection
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.text.TextRange
import org.bravedex.domain.models.MessageContent
import org.bravedex.presentation.App
import org.bravedex.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioTrack
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChatGesturesAndInputTest {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()
    private val graph get() = (compose.activity.application as App).graph
    /**
     * Each read finds the open chat again; it throws if no chat is open.
     */
    private val chat get() = graph.root.chat.value!!
    private val state get() = chat.state.value

    private fun settle(millis: Long = 400) {
        compose.runOnIdle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)) }
        compose.waitForIdle()
    }

    private fun open(chatId: Long) {
        compose.runOnUiThread { graph.root.openChat(chatId, null) }
        settle()
    }

    /**
     * The one node that accepts text input; the lookup fails if there is none or more than one.
     */
    private fun field() = compose.onNode(hasSetTextAction())

    @Test fun thePinnedSheetJumpsToATappedMessageAndADragDownDismissesIt() {
        open(108)
        compose.onNodeWithText("Pinned: Welcome to the club").performClick()
        settle()
        // Tapping the pinned banner opens the sheet listing all pinned messages.
        assertTrue(state.showAllPinnedMessages)
        compose.onNodeWithTag("pinned_sheet").assertExists()
        compose.onNodeWithText("Pinned messages").performTouchInput { swipeDown(startY = top, endY = top + 30f) }
        settle()
        // A 30 px drag leaves the sheet open; the 600 px drag over 1000 ms below closes it.
        assertTrue(state.showAllPinnedMessages)
        compose.onNodeWithText("Pinned messages").performTouchInput { swipeDown(startY = top, endY = top + 600f, durationMillis = 1000) }
        settle()
        assertFalse(state.showAllPinnedMessages)
        compose.onNodeWithTag("pinned_sheet").assertDoesNotExist()

        compose.onNodeWithText("Pinned: Welcome to the club").performClick()
        settle()
        compose.onNodeWithTag("pinned_sheet").assertExists()
        val welcome = state.messages.first { it.text == "Welcome to the club" }
        // The text also appears in the banner and the message list, so the match is limited to
        // nodes inside the sheet.
        compose.onNode(hasText("Welcome to the club") and hasAnyAncestor(hasTestTag("pinned_sheet"))).performClick()
        settle()
        assertFalse(state.showAllPinnedMessages)
        // Tapping a message in the sheet closes it and highlights that message in the chat.
        assertEquals(welcome.id, state.highlightedMessageId)
    }

    @Test fun aTapBesideABubbleRepliesAndALongPressOnItSelects() {
        open(101)
        compose.onNodeWithText("See you there").performTouchInput { longClick() }
        settle()
        // The long press selects exactly that message; Clear then empties the selection.
        assertEquals(setOf(state.messages.first { it.text == "See you there" }.id), state.selectedMessageIds)
        compose.onNodeWithText("Clear").performClick()
        settle()
        // an incoming bubble stands at the start of its row, so the row's far end is beside it
        val bubble = compose.onNodeWithText("See you there").fetchSemanticsNode().boundsInRoot
        // right - 4 lands 4 px inside the root's right edge, at the bubble's vertical centre.
        compose.onRoot().performTouchInput { click(Offset(right - 4f, bubble.center.y)) }
        settle()
        assertEquals("See you there", state.replyingToMessage?.text)
        // The tap beside the bubble sets it as the message being replied to and selects nothing.
        assertTrue(state.selectedMessageIds.isEmpty())
    }

    @Test fun anInlineResultTapSendsIt() {
        open(113)
        field().performTextInput("@wiki room")
        settle()
        // Typing "@wiki room" sets "wiki" as the inline bot whose results are listed.
        assertEquals("wiki", state.currentInlineBotUsername)
        compose.onNodeWithText("Room: Room stores data in SQLite").performClick()
        settle()
        // Tapping a result sends its text as the chat's last message and hides the results.
        assertEquals("Room stores data in SQLite", graph.backend.messages.last { it.chatId == 113L }.text)
        assertNull(state.inlineBotResults)
    }

    @Test fun emojiInsertionReplacesTheSelection() {
        open(102)
        field().performTextInput("hello world")
        // Range 6 to 11 covers "world" in the 11-character "hello world", so the emoji replaces it
        // and the draft becomes "hello 👍".
        field().performTextInputSelection(TextRange(6, 11))
        compose.onNodeWithText("👍").performClick()
        settle()
        assertEquals("hello 👍", state.draftText)
        compose.onNodeWithText("Send").performClick()
        settle()
        // Send delivers the draft as it stands to the backend.
        assertEquals("hello 👍", graph.backend.messages.last { it.chatId == 102L }.text)
    }

    @Test fun aTapOnADownloadingVideoNoteCancelsItAndKeepsItFromComingBack() {
        compose.runOnUiThread { graph.root.openChat(108, null) }
        // waitForIdle without settle leaves the main looper's clock where it is before the scroll.
        compose.waitForIdle()
        val note = state.messages.first { it.content is MessageContent.VideoNote }
        val fileId = (note.content as MessageContent.VideoNote).fileId
        val list = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and hasAnyDescendant(hasText("Welcome to the club")))
        // Turns the note's index in messages into a list index one short of it, counting from the
        // other end; with 30 messages and the note at 25 that is 30 - 1 - 25 - 1 = 3.
        list.performScrollToIndex(state.messages.size - 1 - state.messages.indexOf(note) - 1)
        // near the screen, the video note is fetched without being asked for
        settle(150)
        assertTrue((state.messages.first { it.id == note.id }.content as MessageContent.VideoNote).isDownloading)
        // The tap on the downloading note cancels the download, clears its path and marks its file
        // id as suppressed.
        compose.onNodeWithText("Video message · tap to open").performClick()
        settle(1000)
        val stopped = state.messages.first { it.id == note.id }.content as MessageContent.VideoNote
        assertFalse(stopped.isDownloading)
        assertNull(stopped.path)
        assertTrue(AutoDownloadSuppression.isSuppressed(fileId))
        compose.onNodeWithText("Video message · download stopped, tap to open").assertExists()
        // the list asks for the media on screen, and the stopped file is not fetched again
        graph.messageRepository.updateVisibleRange(108, listOf(note.id), emptyList())
        settle(1000)
        // The backend's file still has no path after the visible-range request.
        assertNull(graph.backend.files.getValue(fileId).path)
        // Clears the suppression so later tests start without it.
        AutoDownloadSuppression.clear(fileId)
    }

    @Test fun aVoiceMessagePlaysItsRecordingAndEndsRewound() {
        open(108)
        val voice = state.messages.first { it.content is MessageContent.Voice }
        val list = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and hasAnyDescendant(hasText("Welcome to the club")))
        list.performScrollToIndex(state.messages.size - 1 - state.messages.indexOf(voice) - 1)
        // The voice message is downloaded first so Play can be tapped; settle(500) gives the
        // download time.
        compose.onNodeWithText("Voice message, 5 s · tap to download").performClick()
        settle(500)
        var played = 0
        // Adds up the bytes the shadow AudioTrack receives.
        val listener = ShadowAudioTrack.OnAudioDataWrittenListener { _, data, _ -> played += data.size }
        ShadowAudioTrack.addAudioDataListener(listener)
        // The listener is removed in finally, so it never outlives this test, even when waitFor
        // throws.
        try {
            compose.onNodeWithText("Play").performClick()
            // the player runs on its own thread; the recording (5 s, 16-bit, 8 kHz) reaches the audio output
            waitFor { played >= 5 * 8000 * 2 }
        } finally {
            ShadowAudioTrack.removeAudioDataListener(listener)
        }
        // When playback ends the Play button returns, and the progress reads 0%, rewound to the
        // start.
        waitFor { compose.onAllNodesWithText("Play").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("0%").assertExists()
    }

    /**
     * Polls up to 50 times; each failed check sleeps 50 ms of real time for the player thread and
     * advances the main looper 20 ms, and after the last try it throws.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(50) {
            if (condition()) return
            Thread.sleep(50)
            settle(20)
        }
        throw AssertionError("not reached in time")
    }
}
