/*
 * Hosts the UI. It routes the root component's link requests to a system view intent. It shows the
 * open chat when there is one and the chat list otherwise, recomposing whenever the root's chat
 * flow changes.
 */
package org.bravedex.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.bravedex.presentation.features.chats.chatList.ChatListContent
import org.bravedex.presentation.features.chats.currentChat.ChatContent

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = (application as App).graph.root
        // Set before the content is shown, so a chat's link label reaches the system from the
        // start.
        root.openLink = { url -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
        setContent {
            MaterialTheme {
                Surface {
                    val chat by root.chat.collectAsState()
                    // A null chat falls through the elvis to the list, so closing a chat brings
                    // the list back.
                    chat?.let { ChatContent(it) } ?: ChatListContent(root.chatList)
                }
            }
        }
    }
}
