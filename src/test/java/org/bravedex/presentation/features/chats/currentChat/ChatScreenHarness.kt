package org.bravedex.presentation.features.chats.currentChat

import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.bravedex.presentation.App
import org.bravedex.presentation.MainActivity
import org.bravedex.presentation.features.chats.currentChat.ChatStore.Intent
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** MainActivity's screen with a chat opened through the program's root, and the steps the chat screen tests share. */
abstract class ChatScreenHarness {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()
    protected val graph get() = (compose.activity.application as App).graph
    protected val chat get() = graph.root.chat.value!!
    protected val state get() = chat.state.value

    /** Lets the compose clock (LaunchedEffect delays) and the main looper run for [millis]. */
    protected fun settle(millis: Long = 400) {
        compose.mainClock.advanceTimeBy(millis)
        compose.runOnIdle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)) }
        compose.waitForIdle()
    }

    protected fun open(chatId: Long) {
        compose.runOnUiThread { graph.root.openChat(chatId, null) }
        settle()
    }

    protected fun intent(intent: Intent, millis: Long = 400) {
        compose.runOnUiThread { chat.onIntent(intent) }
        settle(millis)
    }

    protected fun tap(text: String) {
        compose.onNodeWithText(text).performClick()
        settle()
    }

    protected fun message(text: String) = state.messages.first { it.text == text }
}
