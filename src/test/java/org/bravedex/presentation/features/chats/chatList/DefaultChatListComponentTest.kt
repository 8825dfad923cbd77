/*
 * Tests the chat list component directly, without any UI, on the application's graph and seeded
 * backend. Each test calls the component's handlers in the order a user would, then runs the main
 * looper with idle, whose time argument moves the clock so debounced searches and paged loads
 * complete. The checks read the component's state or the backend's chat and message records.
 */
package org.bravedex.presentation.features.chats.chatList

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.bravedex.domain.models.ChatModel
import org.bravedex.domain.repository.FolderChatsUpdate
import org.bravedex.presentation.App
import org.bravedex.presentation.features.chats.currentChat.ChatStore.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DefaultChatListComponentTest {
    private val graph = ApplicationProvider.getApplicationContext<App>().graph
    private val component = graph.root.chatList
    private val state get() = component.state.value
    private val backend = graph.backend

    /**
     * With the default 0 this runs the tasks already due without moving the clock; larger values
     * let timers fire.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    /**
     * A folder with no entry yields an empty list.
     */
    private fun titles(folderId: Int?) = state.chatsByFolder[folderId].orEmpty().map { it.title }
    private fun chat(id: Long) = backend.chats.getValue(id)

    @Test fun aFolderUpdateShowsEachChatOnceAndLeavesOtherFolders() = runBlocking {
        idle()
        val main = state.chatsByFolder[null]
        val a = ChatModel(1, "A")
        // Feeds an update for folder 1 straight into the collector with chat 1 listed twice; only
        // the first copy, titled "A", may show, and the main folder's list, keyed null, must stay
        // equal to what it was.
        FolderChatsUpdateCollector(component as DefaultChatListComponent)(FolderChatsUpdate(1, listOf(a, ChatModel(2, "B"), a.copy(title = "A again"))))
        assertEquals(listOf("A", "B"), titles(1))
        assertEquals(main, state.chatsByFolder[null])
    }

    @Test fun pagingLoadsOnlyTheSelectedFolder() {
        idle()
        assertEquals(20, titles(null).size)
        // The first page of the main folder comes in the backend's order: Carol, Project team,
        // Bob, Alice.
        assertEquals(listOf("Carol", "Project team", "Bob", "Alice"), titles(null).take(4))
        component.onFolderSelected(2)
        idle()
        assertEquals(20, titles(2).size)
        component.onFolderSelected(null)
        // a request from the folder left behind is stale and loads nothing
        component.loadMore(2)
        idle()
        assertEquals(20, titles(null).size)
        assertEquals(20, titles(2).size)
        // A request for the selected folder loads the next 15 chats, giving 35.
        component.loadMore(null)
        idle()
        assertEquals(35, titles(null).size)
    }

    @Test fun searchWaitsForTheLastQueryAndPagesMessages() {
        val seen = mutableListOf<List<String>>()
        // Records the chat titles of every emitted state, so the test can check that results for
        // an abandoned query never appeared, not just that they are gone.
        graph.scope.launch { component.state.collect { s -> seen += s.chats.map { it.title } } }
        component.onSearchToggle()
        component.onSearchQueryChange("ALI")
        idle(200)
        // The new query comes 200 ms after the first, before the first's 300 ms wait is over, so
        // only "channel" is searched.
        component.onSearchQueryChange("channel")
        // After 299 ms from the last change there are no results yet; one more millisecond reaches
        // 300 and 25 matching chats arrive.
        idle(299)
        assertTrue(state.chats.isEmpty())
        idle(1)
        assertEquals(25, state.chats.size)
        assertTrue(seen.none { "Alice" in it })
        component.onSearchQueryChange("hiking")
        idle(300)
        // "hiking" comes back among publicChats only, while chats stays empty.
        assertEquals(listOf("Hiking club"), state.publicChats.map { it.title })
        assertTrue(state.chats.isEmpty())
        component.onSearchQueryChange("digest")
        idle(300)
        // Message results come 20 at a time; the second load brings the last 5, 25 in all, and
        // canLoadMoreMessages turns false.
        assertEquals(20, state.searchMessages.size)
        assertTrue(state.canLoadMoreMessages)
        component.loadMoreMessages()
        idle()
        assertEquals(25, state.searchMessages.size)
        assertFalse(state.canLoadMoreMessages)
        component.onSearchQueryChange("")
        idle(300)
        // An empty query clears chat and message results and turns off further message loading.
        assertTrue(state.searchMessages.isEmpty() && state.chats.isEmpty() && !state.canLoadMoreMessages)
    }

    @Test fun theArchiveIsSearchedAmongItsLoadedChats() {
        // -2 opens the archive, whose search is expected to match only among the chats loaded
        // there, ignoring case, and to return no message results.
        component.onFolderSelected(-2)
        idle()
        component.onSearchToggle()
        component.onSearchQueryChange("tickets")
        idle(300)
        assertEquals(listOf("Dave"), state.chats.map { it.title })
        component.onSearchQueryChange("NEWS")
        idle(300)
        assertEquals(listOf("Old newsletter"), state.chats.map { it.title })
        assertTrue(state.searchMessages.isEmpty())
    }

    @Test fun selectionPinsAndTogglesReadOnTheServer() {
        idle()
        component.onChatLongClicked(101)
        component.onChatClicked(104)
        component.onChatClicked(104)
        // A long press starts selection on 101; two taps on 104 add it and take it away again,
        // leaving only 101.
        assertEquals(setOf(101L), state.selectedChatIds)
        component.onPinSelected()
        idle()
        assertTrue(chat(101).isPinned)
        // Pinning moves Alice to the top of the main folder and ends the selection.
        assertEquals("Alice", titles(null).first())
        assertTrue(state.selectedChatIds.isEmpty())

        component.onChatLongClicked(101)
        component.onToggleReadSelected()
        idle()
        // On a chat with unread messages the toggle marks it read; the same toggle on a read chat
        // sets the backend's marked-as-unread flag.
        assertEquals(0, state.chatsByFolder[null]!!.first { it.id == 101L }.unreadCount)
        component.onChatLongClicked(101)
        component.onToggleReadSelected()
        idle()
        assertTrue(chat(101).isMarkedAsUnread)
        component.onChatLongClicked(101)
        component.onPinSelected()
        idle()
        // Pinning an already pinned chat unpins it.
        assertFalse(chat(101).isPinned)
    }

    @Test fun backLeavesSelectionThenSearchThenTheArchive() {
        idle()
        component.onFolderSelected(-2)
        component.onSearchToggle()
        component.onChatLongClicked(105)
        // Each back press leaves one layer, innermost first: the selection, then search, then the
        // archive (-2) back to the main folder (null).
        component.handleBack()
        assertTrue(state.selectedChatIds.isEmpty() && state.isSearchActive)
        component.handleBack()
        assertFalse(state.isSearchActive)
        assertEquals(-2, state.selectedFolderId)
        component.handleBack()
        assertEquals(null, state.selectedFolderId)
    }

    @Test fun searchedChatsAreRememberedUntilRemoved() {
        component.onSearchToggle()
        component.onSearchQueryChange("bob")
        idle(300)
        // Opening a chat from search results adds it to the search history; removing it by id
        // empties the history again.
        component.onChatClicked(102)
        assertEquals(listOf("Bob"), state.searchHistory.map { it.title })
        component.onRemoveSearchHistoryItem(102)
        assertTrue(state.searchHistory.isEmpty())
    }

    @Test fun forwardingPutsTheMessagesIntoThePickedChat() = runBlocking {
        idle()
        val fromAlice = backend.messages.filter { it.chatId == 101L }.take(2)
        // Takes the first two of Alice's messages in the backend's order and starts forwarding
        // them.
        component.startForwarding(101, fromAlice.map { it.id })
        component.onChatLongClicked(104)
        // While forwarding, a long press selects nothing.
        assertTrue(state.selectedChatIds.isEmpty())
        // a later tap changes the pick
        val bobsCount = backend.messages.count { it.chatId == 102L }
        component.onChatClicked(102)
        component.onChatClicked(104)
        component.onConfirmForwarding()
        idle()
        // Chat 102 was picked first and then replaced by 104, so 102 receives nothing and 104's
        // last two messages are the forwarded texts in order.
        assertEquals(bobsCount, backend.messages.count { it.chatId == 102L })
        assertEquals(fromAlice.map { it.text }, backend.messages.filter { it.chatId == 104L }.takeLast(2).map { it.text })
        assertFalse(state.isForwarding)
        assertEquals(104L, state.activeChatId)
        // After confirming, forwarding ends, 104 becomes the active chat, and the top row of the
        // main folder shows the last forwarded text.
        assertEquals(fromAlice.last().text, state.chatsByFolder[null]!!.first().lastMessageText)
    }

    @Test fun aClearedChatLeavesNoLastMessageOrUnreadInItsRow() {
        component.onFolderSelected(1)
        graph.root.openChat(103, null)
        idle()
        // ClearHistory is sent to the chat store of chat 103, opened while folder 1 is selected.
        graph.root.chat.value!!.onIntent(Intent.ClearHistory)
        idle()
        val row = state.chatsByFolder[1]!!.first { it.id == 103L }
        // The row in folder 1 must show an empty last message and no unread count.
        assertEquals("" to 0, row.lastMessageText to row.unreadCount)
    }
}
