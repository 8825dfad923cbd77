/*
 * UI tests of an open chat on the running MainActivity, opened either by tapping a chat row or by
 * calling openChat on the UI thread. settle advances the main looper and waits for Compose, so
 * paging, scrolling and jump commands finish before the chat store's state is checked. messageList
 * picks the scrollable list that contains a "Note" message.
 */
package org.bravedex.presentation.features.chats.currentChat

import android.content.Intent as AndroidIntent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import org.bravedex.presentation.App
import org.bravedex.presentation.MainActivity
import org.bravedex.presentation.features.chats.currentChat.ChatStore.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChatContentTest {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()
    private val root get() = (compose.activity.application as App).graph.root
    /**
     * Throws when no chat is open, so it is read only after a chat has been opened.
     */
    private val chat get() = root.chat.value!!

    private fun settle(millis: Long = 400) {
        compose.runOnIdle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)) }
        compose.waitForIdle()
    }

    private fun open(chatId: Long) {
        compose.runOnUiThread { root.openChat(chatId, null) }
        settle()
    }

    private fun messageList() =
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and hasAnyDescendant(hasText("Note", substring = true)))

    @Test fun tappingAChatOpensItAtItsLatestMessagesAndBackReturns() {
        compose.onNodeWithText("Alice").performClick()
        settle()
        compose.onNodeWithText("See you there").assertExists()
        compose.onNodeWithText("Back").performClick()
        settle()
        // After Back no chat is open and the chat list is on screen again.
        assertNull(root.chat.value)
        compose.onNodeWithText("Carol").assertExists()
    }

    @Test fun scrollingUpLoadsOlderMessages() {
        open(109)
        assertEquals(30, chat.state.value.messages.size)
        // Index 29 is the last of the 30 loaded messages; reaching it loads 30 older ones, 60 in
        // all.
        messageList().performScrollToIndex(29)
        settle()
        assertEquals(60, chat.state.value.messages.size)
    }

    @Test fun theViewportIsRestoredWhenTheChatIsOpenedAgain() {
        open(109)
        messageList().performScrollToIndex(15)
        settle()
        // After scrolling to index 15 the newest note is off screen.
        compose.onNodeWithText("Note 60").assertDoesNotExist()
        compose.onNodeWithText("Back").performClick()
        settle()
        open(109)
        // Reopening shows the same region, with Note 45 visible and Note 60 still off screen.
        compose.onNodeWithText("Note 45").assertExists()
        compose.onNodeWithText("Note 60").assertDoesNotExist()
    }

    @Test fun aJumpBringsTheMessageIntoViewAndIsConsumed() {
        open(109)
        val target = (compose.activity.application as App).graph.backend.messages.first { it.text == "Note 3" }
        // The jump is sent on the UI thread; the longer settle lets any loading and scrolling to
        // Note 3 finish.
        compose.runOnUiThread { chat.onIntent(Intent.ScrollToMessage(target.id)) }
        settle(1000)
        compose.onNodeWithText("Note 3").assertExists()
        // Once carried out, the scroll command is cleared from state.
        assertNull(chat.state.value.pendingScrollCommand)
    }

    @Test fun aLinkButtonIsHandedToTheHost() {
        open(113)
        compose.onNodeWithText("Site").performClick()
        settle()
        // Robolectric records activities started from the activity, so the link's ACTION_VIEW
        // intent and its URL can be read back.
        val started = shadowOf(compose.activity).nextStartedActivity
        assertEquals(AndroidIntent.ACTION_VIEW, started.action)
        assertEquals("https://bravedex.example", started.dataString)
    }
}
