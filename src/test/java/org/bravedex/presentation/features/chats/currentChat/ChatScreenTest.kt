/*
 * Exercises the opened chat screen end to end on Robolectric. Each test opens a chat through the
 * harness and drives it by taps, long presses, scrolls or direct store intents. It then checks the
 * chat store state, the backend, the clipboard or the activities the screen started. The helpers
 * find the scrollable message list, walk the view tree for WebViews hosting a mini app, and
 * download a file message before it is opened. Steps that fetch files settle longer so downloads
 * finish before the UI is checked.
 */
@file:Suppress("DEPRECATION")

package org.bravedex.presentation.features.chats.currentChat

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent as AndroidIntent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import android.webkit.WebView
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.hasScrollToIndexAction
import org.bravedex.domain.models.MessageContent
import org.bravedex.domain.models.PollDraft
import org.bravedex.domain.models.ReportReason
import org.bravedex.presentation.features.chats.currentChat.ChatStore.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class ChatScreenTest : ChatScreenHarness() {

    /**
     * Settles after the long press so the menu or selection bar it opens exists before the next
     * lookup.
     */
    private fun longPress(text: String) {
        compose.onNodeWithText(text).performTouchInput { longClick() }
        settle()
    }

    /**
     * Depth-first walk of the view tree that collects every WebView. A view that is neither a
     * WebView nor a ViewGroup yields an empty list. Example: a decor view holding one group with a
     * single WebView child returns that one WebView.
     */
    private fun webViews(view: View): List<WebView> =
        if (view is WebView) listOf(view) else (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { webViews(group.getChildAt(it)) } }.orEmpty()

    /**
     * The message list is expected to be the only node that supports scrolling to an index.
     */
    private fun messageList() = compose.onNode(hasScrollToIndexAction())

    /**
     * Downloads the file of the message with this text and settles 600 ms. The cast limits it to
     * messages whose content is a MessageContent.File.
     */
    private fun fetch(text: String) = intent(Intent.DownloadFile((message(text).content as MessageContent.File).fileId), 600)

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun anAlbumPhotoOpensAmongItsPhotos() {
        open(108)
        val album = state.messages.filter { it.mediaAlbumId != 0L }
        // Each album photo's download is started with no settle between intents; one 600 ms settle
        // then lets them all finish.
        album.forEach { intent(Intent.DownloadFile((it.content as MessageContent.Photo).fileId), 0) }
        settle(600)
        messageList().performScrollToNode(hasText("Two from the trip"))
        // The second node with the text Photo is tapped, which opens the viewer on the second of
        // two photos, as the 2 / 2 counter confirms.
        compose.onAllNodesWithText("Photo")[1].performClick()
        settle()
        compose.onNodeWithText("2 / 2").assertExists()
        tap("Previous")
        compose.onNodeWithContentDescription("Two from the trip").assertExists()
        tap("Full size")
        // After Previous, the full-size view must list the album's first photo first.
        assertEquals(album.first().id, state.viewingImageMessageIds.first())
        tap("Close")
        assertNull(state.viewingImages)
    }

    @Test fun aFetchedVideoPlaysWithItsCaption() {
        open(108)
        fetch("Timelapse")
        messageList().performScrollToNode(hasText("Timelapse"))
        tap("Timelapse")
        // The player's path must end with that video's file name.
        assertTrue(state.viewingVideo!!.endsWith("file_9004"))
        // The second Timelapse node is the caption shown in the player, beside the bubble's own
        // text.
        compose.onAllNodesWithText("Timelapse")[1].assertExists()
        tap("Close")
        assertNull(state.viewingVideo)
    }

    @Test fun aMiniAppAsksForItsTermsThenOpensItsPage() {
        open(113)
        // Opening the mini app for bot 5 first asks for its terms, and only Accept opens the page.
        intent(Intent.OpenMiniApp("https://games.example", "Games", 5))
        tap("Accept")
        compose.onNodeWithText("Games").assertExists()
        // Exactly one WebView must be in the window, and its shadow reports the URL it loaded.
        val page = webViews(compose.activity.window.decorView).single()
        assertEquals("https://games.example", shadowOf(page).lastLoadedUrl)
        // Back closes the mini app but must leave the chat open.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        settle()
        assertNull(state.miniAppUrl)
        assertTrue(graph.root.chat.value != null)
    }

    @Test fun aVoteCountShowsItsVoters() {
        open(108)
        tap("○ Sunday")
        // Voting for Sunday adds a count label ending in — 1, and tapping that label opens the
        // voters list.
        messageList().performScrollToNode(hasText(" — 1"))
        tap(" — 1")
        settle()
        compose.onNodeWithText("Voters").assertExists()
        compose.onNodeWithText("Me").assertExists()
        tap("Close")
        assertFalse(state.showPollVoters)
    }

    @Test fun aReportIsSentWithItsReason() {
        open(102)
        tap("More")
        tap("Report")
        tap("Violence")
        tap("Send report")
        assertEquals(ReportReason.VIOLENCE, graph.backend.reports.single().reason)
        assertFalse(state.isReportDialogVisible)
    }

    @Test fun anAdminRestrictsAMembersPermissions() {
        open(108)
        longPress("Welcome to the club")
        tap("Restrict")
        compose.onNodeWithText("Alice").assertExists()
        // The first toggle in the dialog is switched and the second Restrict tap confirms. The
        // backend then stores permissions with canSendMessages false, keyed by chat 108 and user
        // 2.
        compose.onAllNodes(isToggleable())[0].performClick()
        tap("Restrict")
        assertFalse(graph.backend.restrictions.getValue(108L to 2L).first.canSendMessages)
        assertNull(state.showRestrictUserDialog)
    }

    @Test fun aStickerOpensItsSetWhoseStickersCanBeSent() {
        open(108)
        messageList().performScrollToNode(hasText("Sticker 👍"))
        tap("Sticker 👍")
        compose.onNodeWithText("Thumbs").assertExists()
        // The sticker_set tag limits the match to the set's sheet, and the sticker sent from it
        // must carry set id 77.
        compose.onNode(hasText("😂") and hasAnyAncestor(hasTestTag("sticker_set"))).performClick()
        settle(600)
        val sent = graph.backend.messages.last().content as MessageContent.Sticker
        assertEquals(77L to "😂", sent.setId to sent.emoji)
    }

    @Test fun searchInTheChatListsMatchesAndJumpsToOne() {
        open(101)
        tap("More")
        tap("Search")
        // The first text field on screen is the search box. NOON in capitals still finds Yes, at
        // noon, so search ignores case.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("NOON")
        settle()
        compose.onNode(hasText("Yes, at noon") and hasAnyAncestor(hasTestTag("chat_search"))).performClick()
        // Picking a result closes search and highlights that message.
        settle(100)
        assertFalse(state.isSearchActive)
        assertEquals(message("Yes, at noon").id, state.highlightedMessageId)
    }

    @Test fun anErrorIsShownUntilTapped() {
        open(108)
        // The poll is closed before voting, so the vote produces an error that stays until it is
        // tapped.
        intent(Intent.ClosePoll(message("Next meetup?").id))
        tap("○ Sunday")
        tap("the poll is closed")
        compose.onNodeWithText("the poll is closed").assertDoesNotExist()
    }

    @Test fun theMoreMenuActsOnTheChat() {
        open(101)
        tap("More")
        tap("Block user")
        tap("More")
        tap("Add to ad-block whitelist")
        tap("More")
        tap("Copy link")
        assertTrue(2L in graph.backend.blockedUsers)
        assertTrue(state.isAdBlockWhitelisted)
        val clipboard = compose.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // With no message selected, Copy link puts the chat's link on the system clipboard.
        assertEquals("https://bravedex.example/c/101", clipboard.primaryClip!!.getItemAt(0).text.toString())
        tap("More")
        tap("Clear history")
        assertTrue(state.messages.isEmpty())
    }

    @Test fun theSelectionBarReactsAndDeletesForMe() {
        open(101)
        longPress("See you there")
        compose.onNode(hasText("❤") and hasAnyAncestor(hasTestTag("selection_bar"))).performClick()
        settle()
        assertEquals("❤", message("See you there").chosenReaction)
        longPress("See you there")
        tap("Delete")
        // Delete for me removes the message from the screen while the backend keeps it.
        tap("Delete for me")
        assertTrue(state.messages.none { it.text == "See you there" })
        assertTrue(graph.backend.messages.any { it.text == "See you there" })
    }

    @Test fun bubblesToggleReactionsRunPollsAndOpenLinks() {
        open(102)
        tap("https://youtu.be/bravedex")
        // Tapping that link stores it in state.youtubeUrl, and DismissYouTube clears it before the
        // next step.
        assertEquals("https://youtu.be/bravedex", state.youtubeUrl)
        intent(Intent.DismissYouTube)
        // The click lands 8 px in from the right edge of that text, on its link, and the screen
        // opens it with an ACTION_VIEW activity.
        compose.onNodeWithText("Slides are here").performTouchInput { click(centerRight - Offset(8f, 0f)) }
        settle()
        assertEquals(AndroidIntent.ACTION_VIEW to "https://bravedex.example/slides", shadowOf(compose.activity).nextStartedActivity.let { it.action to it.dataString })
        intent(Intent.SendReaction(message("The report is ready").id, "👍"))
        // Tapping the 👍 1 chip that SendReaction added removes the reaction again.
        tap("👍 1")
        assertTrue(message("The report is ready").reactions.isEmpty())
        // The new poll is the backend's last message, which the poll asserts below read.
        intent(Intent.SendPoll(PollDraft("Lunch?", listOf("Yes", "No"))), 600)
        tap("○ Yes")
        tap("Retract vote")
        assertTrue((graph.backend.messages.last().content as MessageContent.Poll).options.none { it.isChosen })
        tap("Close poll")
        assertTrue((graph.backend.messages.last().content as MessageContent.Poll).isClosed)
    }
}
