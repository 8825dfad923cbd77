/*
 * UI tests of the chat list on the running MainActivity: each drives the screen by text, long
 * presses, swipes and scrolling, then checks the list component's state or the backend's chat
 * records. settle advances the main looper by a given time and waits for Compose to go idle, which
 * lets debounced work, paging and animations finish before the next assertion.
 */
package org.bravedex.presentation.features.chats.chatList

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import org.bravedex.presentation.App
import org.bravedex.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChatListContentTest {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()
    /**
     * Getters, so each use reads the graph from the live activity and the newest state value.
     */
    private val graph get() = (compose.activity.application as App).graph
    private val state get() = graph.root.chatList.state.value

    private fun settle(millis: Long = 400) {
        compose.runOnIdle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)) }
        compose.waitForIdle()
    }

    /**
     * Finds the scrollable list that currently holds a node with the given text, which tells the
     * folder's list apart from other scrollable nodes.
     */
    private fun list(withText: String) =
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and hasAnyDescendant(hasText(withText)))

    @Test fun longPressSelectsAndTheSelectionBarPinsAndMarksRead() {
        compose.onNodeWithText("Project team").performTouchInput { longClick() }
        compose.onNodeWithText("Pin").performClick()
        settle()
        // The pin reaches the backend record with id 103, the chat that was pressed.
        assertTrue(graph.backend.chats.getValue(103).isPinned)
        compose.onNodeWithText("Project team").performTouchInput { longClick() }
        compose.onNodeWithText("Read").performClick()
        settle()
        // The main folder is keyed by null in chatsByFolder; Read brings that chat's unread count
        // to 0, and the selection bar with Pin goes away after the action.
        assertEquals(0, state.chatsByFolder[null]!!.first { it.id == 103L }.unreadCount)
        compose.onNodeWithText("Pin").assertDoesNotExist()
    }

    @Test fun searchFindsChatsAndAMessageThatOpensItsChat() {
        compose.onNodeWithText("Search").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("club")
        settle()
        compose.onNodeWithText("Photo club").assertExists()
        compose.onNodeWithText("Hiking club").assertExists()
        // the message result stands after the chat whose last message it is
        compose.onAllNodesWithText("Welcome to the club").onLast().performClick()
        settle()
        val chat = graph.root.chat.value!!
        assertEquals(108L, chat.chatId)
        // Opening from a message result selects chat 108 and highlights that very message.
        assertEquals(chat.state.value.messages.first { it.text == "Welcome to the club" }.id, chat.state.value.highlightedMessageId)
    }

    @Test fun scrollingNearTheEndLoadsTheNextPage() {
        // The first page holds 20 chats; scrolling to index 18, two rows from the end, loads a
        // second page of 15, giving 35.
        assertEquals(20, state.chatsByFolder[null]!!.size)
        list("Carol").performScrollToIndex(18)
        settle()
        assertEquals(35, state.chatsByFolder[null]!!.size)
    }

    @Test fun aFolderKeepsItsScrollPositionAcrossASwitch() {
        compose.onNodeWithText("Channels").performClick()
        settle()
        list("Podcasts channel").performScrollToIndex(12)
        settle()
        compose.onNodeWithText("All chats").performClick()
        settle()
        // scrollPositions is keyed by folder id, and its first value is the index scrolled to,
        // here 12 for the Channels folder with id 2.
        assertEquals(12, state.scrollPositions[2]!!.first)
        compose.onNodeWithText("Channels").performClick()
        settle()
        // Podcasts channel stays off screen because the list came back at index 12, not at the
        // top.
        compose.onNodeWithText("Podcasts channel").assertDoesNotExist()
        assertEquals(2, state.selectedFolderId)
    }

    @Test fun pullingTheArchiveHeaderDownOpensTheArchive() {
        // A 600 px drag from the header's top edge; the longer settle lets the opening animation
        // finish.
        compose.onNodeWithText("Archived chats").performTouchInput { swipeDown(startY = top, endY = top + 600f) }
        settle(1000)
        // -2 is the folder id the archive is shown under.
        assertEquals(-2, state.selectedFolderId)
        compose.onNodeWithText("Old newsletter").assertExists()
        compose.onNodeWithText("Back").performClick()
        settle(1000)
        assertEquals(null, state.selectedFolderId)
        // Back from the archive returns to the main folder, keyed null, with search off.
        assertFalse(state.isSearchActive)
    }

    @Test fun aFolderComesBackAtItsPositionAfterAChat() {
        compose.onNodeWithText("Channels").performClick()
        settle()
        list("Podcasts channel").performScrollToIndex(12)
        settle()
        // Opening a chat from the folder and coming back must keep both the selected folder and
        // its scroll offset.
        compose.onNodeWithText("Chess channel").performClick()
        settle()
        compose.onNodeWithText("Back").performClick()
        settle()
        assertEquals(2, state.selectedFolderId)
        compose.onNodeWithText("Chess channel").assertExists()
        compose.onNodeWithText("Podcasts channel").assertDoesNotExist()
    }
}
