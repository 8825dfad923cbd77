/*
 * Drives the chat input bar through Compose on Robolectric, using the harness's open, tap and
 * settle steps. Results are checked in the backend's message list or the chat store state.
 * Attachment flows start an activity for result. The test takes that request from the shadow
 * activity, feeds a result back on the UI thread, then settles so the bar reacts. Each test opens
 * a chat first, because sent() filters by chat id and state reads whichever chat is open.
 */
package org.bravedex.presentation.features.chats.currentChat

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent as AndroidIntent
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import org.bravedex.domain.models.MessageContent
import org.bravedex.presentation.features.chats.currentChat.ChatStore.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ChatInputBarTest : ChatScreenHarness() {
    /**
     * Shadow of the test activity; its queue of activities started for result shows which picker
     * or camera the bar launched.
     */
    private val host get() = shadowOf(compose.activity)

    private fun field() = compose.onNode(hasSetTextAction())

    /**
     * Messages the backend holds for one chat in stored order, so takeLast and last pick the
     * newest sends.
     */
    private fun sent(chatId: Long) = graph.backend.messages.filter { it.chatId == chatId }

    /** The host answers the activity the bar started for a result. */
    private fun answer(result: AndroidIntent?, ok: Boolean = true): AndroidIntent {
        // Takes the next activity started for result, so the tap that launched the picker must
        // come before this call.
        val started = host.nextStartedActivityForResult
        // The result goes back on the UI thread as RESULT_OK or RESULT_CANCELED depending on ok,
        // and settle lets the bar handle it. The launching intent is returned so callers can check
        // what the bar asked for.
        compose.runOnUiThread { host.receiveResult(started.intent, if (ok) Activity.RESULT_OK else Activity.RESULT_CANCELED, result) }
        settle()
        return started.intent
    }

    /**
     * Writes the file's own name as its content, so the file exists and is non-empty in the
     * activity's files directory.
     */
    private fun hostFile(name: String) = File(compose.activity.filesDir, name).apply { writeText(name) }

    @Test fun pickedPhotosAndVideosWaitInTheBarAndGoAsOneAlbum() {
        open(104)
        tap("Attach")
        tap("Photo or video")
        // Both files become file URIs. The photo is the first ClipData item and the video is added
        // as the second, giving a result that holds two picked items.
        val (photo, video) = listOf(hostFile("beach.jpg"), hostFile("waves.mp4")).map(Uri::fromFile)
        val asked = answer(AndroidIntent().apply { clipData = ClipData.newRawUri("", photo).apply { addItem(ClipData.Item(video)) } })
        // The picker request must ask for images and videos, in that order.
        assertEquals(listOf("image/*", "video/*"), asked.getStringArrayExtra(AndroidIntent.EXTRA_MIME_TYPES)!!.toList())
        compose.onNodeWithText("beach.jpg").assertExists()
        // A Caption field is shown while attachments wait in the bar; the text typed next goes
        // with the album.
        compose.onNodeWithText("Caption").assertExists()
        field().performTextInput("Holidays")
        tap("Send")
        // The longer settle gives the send time to reach the backend.
        settle(600)
        val album = sent(104).takeLast(2)
        // Only the first album item carries the caption and the second has empty text. Both must
        // have a nonzero album id, and the second must be a video.
        assertEquals(listOf("Holidays", ""), album.map { it.text })
        assertTrue(album.all { it.mediaAlbumId != 0L } && album[1].content is MessageContent.Video)
        compose.onNodeWithText("beach.jpg").assertDoesNotExist()
    }

    @Test fun theCameraAddsAPhotoAndRecordsAVideoMessage() {
        open(104)
        tap("Attach")
        tap("Take a photo")
        // The capture intent is read without answering yet, because the file must be written first
        // at the output location the bar chose.
        val photoTarget = host.nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, photoTarget.action)
        // The output URI's last path segment names a file under cacheDir/camera, where the bar
        // expects the captured photo.
        val photo = File(File(compose.activity.cacheDir, "camera"), (photoTarget.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT))!!.lastPathSegment!!)
        photo.writeText("jpeg")
        // A null result intent with RESULT_OK is delivered; the photo then shows in the bar by its
        // file name.
        compose.runOnUiThread { host.receiveResult(photoTarget, Activity.RESULT_OK, null) }
        settle()
        compose.onNodeWithText(photo.name).assertExists()
        tap("Attach")
        tap("Video message")
        val videoTarget = host.nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, videoTarget.action)
        File(File(compose.activity.cacheDir, "camera"), videoTarget.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!).writeText("mp4")
        compose.runOnUiThread { host.receiveResult(videoTarget, Activity.RESULT_OK, null) }
        settle(600)
        // The recorded video is sent right away as a video note rather than waiting in the bar.
        assertTrue(sent(104).last().content is MessageContent.VideoNote)
    }

    @Test fun aVoiceMessageIsRecordedAndSentWithItsLength() {
        // RECORD_AUDIO is granted on the shadow application so the Voice tap can start recording.
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        open(104)
        tap("Voice")
        // Advancing both clocks by 2000 ms is what gives the recording the duration of at least 2
        // asserted below.
        settle(2000)
        tap("Send recording")
        val voice = state.messages.last().content as MessageContent.Voice
        // The voice message must also carry a waveform and a file path inside the activity's cache
        // directory.
        assertTrue(voice.duration >= 2 && voice.waveform != null && voice.path!!.startsWith(compose.activity.cacheDir.path))
    }

    @Test fun stickerAndGifPanelsSendWhatTheyOffer() {
        open(108)
        tap("GIFs")
        compose.onNodeWithText("No saved GIFs").assertExists()
        tap("GIFs")
        tap("Stickers")
        // The emoji may match more than one node, so the lookup is limited to nodes under the
        // sticker_panel tag.
        compose.onNode(hasText("😂") and hasAnyAncestor(hasTestTag("sticker_panel"))).performClick()
        settle(600)
        assertEquals("😂", (sent(108).last().content as MessageContent.Sticker).emoji)
        // A GIF already in the chat is downloaded and then saved through store intents, which
        // gives the GIF panel one entry to offer.
        val gif = state.messages.first { it.content is MessageContent.Gif }.content as MessageContent.Gif
        compose.runOnUiThread { chat.onIntent(Intent.DownloadFile(gif.fileId)) }
        settle(600)
        // AddToGifs takes the downloaded path from the backend's file table, so it must come after
        // the download has settled.
        compose.runOnUiThread { chat.onIntent(Intent.AddToGifs(graph.backend.files.getValue(gif.fileId).path!!)) }
        tap("Stickers")
        tap("GIFs")
        // The saved GIF is found by the text file_ followed by its file id.
        tap("file_${gif.fileId}")
        settle(600)
        assertEquals(gif.fileId, (sent(108).last().content as MessageContent.Gif).fileId)
    }

    @Test fun aPollNeedsAQuestionAndTwoOptions() {
        open(104)
        tap("Attach")
        tap("Poll")
        // Send is looked up inside the poll_form tag so it is not confused with the bar's own
        // Send.
        val send = compose.onNode(hasText("Send") and hasAnyAncestor(hasTestTag("poll_form")))
        compose.onNode(hasSetTextAction() and hasText("Question")).performTextInput("Where to?")
        compose.onNode(hasSetTextAction() and hasText("Option 1")).performTextInput("Park")
        // With a question and only one option Send stays disabled; filling the second option
        // enables it.
        send.assertIsNotEnabled()
        compose.onNode(hasSetTextAction() and hasText("Option 2")).performTextInput("Lake")
        send.performClick()
        settle(600)
        val poll = sent(104).last().content as MessageContent.Poll
        assertEquals(listOf("Park", "Lake"), poll.options.map { it.text })
    }

    @Test fun aLongPressOnSendSchedulesAndShowsTheScheduled() {
        open(102)
        field().performTextInput("Tomorrow's agenda")
        // A long press on Send opens the send menu instead of sending.
        compose.onNodeWithText("Send").performTouchInput { longClick() }
        tap("Schedule message")
        tap("OK")
        tap("OK")
        assertEquals(listOf("Tomorrow's agenda"), state.scheduledMessages.map { it.text })
        // The scheduled text must not appear among the backend's sent messages.
        assertTrue(sent(102).none { it.text == "Tomorrow's agenda" })
        compose.onNodeWithText("Send").performTouchInput { longClick() }
        tap("Scheduled messages")
        compose.onNodeWithText("Tomorrow's agenda").assertExists()
    }

    @Test fun theBotsKeyboardAnswersWithAButton() {
        open(113)
        tap("Large")
        settle(300)
        val answer = sent(113).last()
        assertEquals("Large", answer.text)
        // The button's answer must reply to the bot message that asked the question.
        assertEquals(sent(113).first { it.text == "Which size?" }.id, answer.replyToMessageId)
    }

    @Test fun theMenuButtonAndAttachBotsOpenTheirMiniApp() {
        open(113)
        tap("Shop")
        // Tapping the menu button only sets a pending mini app, which waits for its terms to be
        // answered.
        assertEquals("https://shop.bravedex.example", state.pendingMiniApp?.url)
        tap("Decline")
        tap("Attach")
        // Shop matches more than one node once the attach menu is open, so the last match is
        // tapped.
        compose.onAllNodesWithText("Shop").onLast().performClick()
        settle()
        assertEquals(5L, state.pendingMiniApp?.botUserId)
    }

    @Test fun channelsRestrictionsAndClosedTopicsTakeTheFieldsPlace() {
        open(111)
        compose.onNodeWithText("You can't send messages here").assertExists()
        open(114)
        // Chat 114's banner includes the time the restriction ends.
        compose.onNodeWithText("You can't send messages here until 2033-05-18 03:33").assertExists()
        open(110)
        // Switching to topic 2 of chat 110 replaces the text field with a closed-topic notice.
        compose.runOnUiThread { chat.onIntent(Intent.TopicClick(2)) }
        settle()
        compose.onNodeWithText("This topic is closed").assertExists()
        field().assertDoesNotExist()
    }
}
