/*
 * Keeps one chat list for the graph's lifetime and at most one open chat component in a state
 * flow. Opening a chat destroys the previous component before replacing it. The chat reports back
 * through labels. These close it, hand forwarded messages to the list, or open a link through the
 * host-set callback.
 */
package org.bravedex.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.bravedex.presentation.features.chats.chatList.DefaultChatListComponent
import org.bravedex.presentation.features.chats.currentChat.ChatStore
import org.bravedex.presentation.features.chats.currentChat.DefaultChatComponent

/** The program's navigation: the chat list, and the chat opened from it. */
class RootComponent(private val graph: AppGraph) {
    /**
     * Passing ::openChat lets a tap in the list or in search results replace the current chat.
     */
    val chatList = DefaultChatListComponent(graph.chatListRepository, graph.chatSearchRepository, graph.userRepository, graph.scope, ::openChat)

    private val _chat = MutableStateFlow<DefaultChatComponent?>(null)
    val chat: StateFlow<DefaultChatComponent?> = _chat

    /** Set by the host: opens a link outside the program. */
    var openLink: (String) -> Unit = {}

    fun openChat(chatId: Long, messageId: Long?) {
        // The replaced component is destroyed first, so it is not left running beside the new one.
        _chat.value?.destroy()
        // Each chat gets a child SupervisorJob of the graph scope's job. A failure inside the chat
        // then leaves the graph scope alive, while cancelling the graph scope still reaches the
        // chat.
        _chat.value = DefaultChatComponent(
            chatId = chatId,
            repositoryMessage = graph.messageRepository,
            chatRepository = graph.chatRepository,
            botRepository = graph.botRepository,
            preferences = graph.preferences,
            scope = CoroutineScope(graph.scope.coroutineContext + SupervisorJob(graph.scope.coroutineContext[Job])),
            initialMessageId = messageId,
            onLabel = ::onChatLabel,
        )
    }

    fun closeChat() {
        _chat.value?.destroy()
        _chat.value = null
    }

    /** A profile has no screen in this program, so its label is left unanswered. */
    private fun onChatLabel(label: ChatStore.Label) {
        when (label) {
            ChatStore.Label.Back -> closeChat()
            is ChatStore.Label.Forward -> {
                // The chat is closed first, so the list is on screen when forwarding mode starts
                // waiting for a target chat.
                closeChat()
                chatList.startForwarding(label.chatId, label.messageIds)
            }
            is ChatStore.Label.Link -> openLink(label.url)
            is ChatStore.Label.Profile -> Unit
        }
    }
}
