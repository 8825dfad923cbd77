package org.bravedex.presentation.features.chats.currentChat.impl

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import org.bravedex.domain.models.MessageModel
import org.bravedex.presentation.features.chats.currentChat.ChatComponent
import org.bravedex.presentation.features.chats.currentChat.ChatScrollCommand
import org.bravedex.presentation.features.chats.currentChat.DefaultChatComponent

/** How many messages one page of history holds. */
internal const val MESSAGE_PAGE_SIZE = 30

/** The chat whose messages are shown: a post's comments when they are open, else the chat itself. */
fun effectiveThreadChatId(state: ChatComponent.State, chatId: Long): Long = state.threadChatId ?: chatId

internal fun DefaultChatComponent.threadChatId() = effectiveThreadChatId(_state.value, chatId)

/** Runs a request on the component's scope; a failure is shown as the state's error and changes nothing else, a success clears it. */
internal fun DefaultChatComponent.launchCatching(block: suspend () -> Unit) {
    scope.launch {
        try {
            block()
            _state.update { it.copy(error = null) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            _state.update { it.copy(error = e.message ?: e.toString()) }
        }
    }
}

/** Loads the newest page, or the messages around [anchorMessageId], and says how the list should scroll. */
internal suspend fun loadChatAround(component: DefaultChatComponent, threadChatId: Long, anchorMessageId: Long?, jump: Boolean) {
    val repository = component.repositoryMessage
    val topicId = component._state.value.currentTopicId
    component._state.update { it.copy(isLoading = true) }
    val older = repository.getHistory(threadChatId, anchorMessageId?.plus(1) ?: 0L, MESSAGE_PAGE_SIZE, topicId)
    val newer = if (anchorMessageId == null) emptyList() else repository.getNewer(threadChatId, anchorMessageId, MESSAGE_PAGE_SIZE, topicId)
    val command = when {
        anchorMessageId == null -> null
        // A new window of messages has nothing to animate from, so the jump is made at once.
        jump -> ChatScrollCommand.JumpToMessage(anchorMessageId, animated = false)
        else -> ChatScrollCommand.RestoreViewport(anchorMessageId, repository.getViewport(component.chatId)?.anchorOffsetPx ?: 0, false)
    }
    component.messageMutex.withLock {
        component._state.update {
            it.copy(
                messages = (older + newer).sortedWith(component.messageOrder),
                isLoading = false,
                isOldestLoaded = older.size < MESSAGE_PAGE_SIZE,
                isLatestLoaded = newer.size < MESSAGE_PAGE_SIZE,
                pendingScrollCommand = command,
                highlightedMessageId = if (jump) anchorMessageId else it.highlightedMessageId,
            )
        }
    }
}

private fun List<MessageModel>.serverIds() = map { it.id }.filter { it > 0 }

fun loadMoreMessages(component: DefaultChatComponent) {
    val state = component._state.value
    if (state.isLoading || state.isLoadingOlder || state.isOldestLoaded) return
    component._state.update { it.copy(isLoadingOlder = true) }
    component.launchCatching {
        try {
            val oldest = state.messages.serverIds().minOrNull() ?: 0L
            val page = component.repositoryMessage.getHistory(component.threadChatId(), oldest, MESSAGE_PAGE_SIZE, state.currentTopicId)
            component.messageMutex.withLock {
                component._state.update { s ->
                    s.copy(messages = (page + s.messages).distinctBy { it.id }.sortedWith(component.messageOrder), isOldestLoaded = page.size < MESSAGE_PAGE_SIZE)
                }
            }
        } finally {
            component._state.update { it.copy(isLoadingOlder = false) }
        }
    }
}

fun loadNewerMessages(component: DefaultChatComponent) {
    val state = component._state.value
    if (state.isLoading || state.isLoadingNewer || state.isLatestLoaded) return
    component._state.update { it.copy(isLoadingNewer = true) }
    component.launchCatching {
        try {
            val newest = state.messages.serverIds().maxOrNull() ?: 0L
            val page = component.repositoryMessage.getNewer(component.threadChatId(), newest, MESSAGE_PAGE_SIZE, state.currentTopicId)
            component.messageMutex.withLock {
                component._state.update { s ->
                    s.copy(messages = (s.messages + page).distinctBy { it.id }.sortedWith(component.messageOrder), isLatestLoaded = page.size < MESSAGE_PAGE_SIZE)
                }
            }
        } finally {
            component._state.update { it.copy(isLoadingNewer = false) }
        }
    }
}

/** Scrolls to the newest message, loading it first when the newest page is not loaded. */
fun scrollToBottomInternal(component: DefaultChatComponent) {
    if (component._state.value.isLatestLoaded) {
        component._state.update { it.copy(pendingScrollCommand = ChatScrollCommand.ScrollToBottom(animated = true)) }
        return
    }
    component.launchCatching {
        loadChatAround(component, component.threadChatId(), null, jump = false)
        component._state.update { it.copy(pendingScrollCommand = ChatScrollCommand.ScrollToBottom(animated = false)) }
    }
}

/** Jumps to a message and highlights it, loading the messages around it when it is not loaded. */
fun scrollToMessageInternal(component: DefaultChatComponent, messageId: Long) {
    if (component._state.value.messages.any { it.id == messageId }) {
        component._state.update { it.copy(pendingScrollCommand = ChatScrollCommand.JumpToMessage(messageId), highlightedMessageId = messageId) }
        return
    }
    component.launchCatching { loadChatAround(component, component.threadChatId(), messageId, jump = true) }
}

/** A message on screen is read. */
fun handleMessageVisible(component: DefaultChatComponent, messageId: Long) {
    if (messageId <= 0) return
    component.launchCatching { component.repositoryMessage.viewMessages(component.threadChatId(), listOf(messageId)) }
}

/** Shows one topic's messages; the open topic's own tap shows them all again. */
fun handleTopicClick(component: DefaultChatComponent, topicId: Long) {
    component._state.update { it.copy(currentTopicId = topicId.takeUnless { id -> id == it.currentTopicId }) }
    component.launchCatching { loadChatAround(component, component.threadChatId(), null, jump = false) }
}

/**
 * Opens a post's comments: its thread in the channel's discussion chat, under the post. The open post's own
 * tap closes them again.
 */
fun handleCommentsClick(component: DefaultChatComponent, messageId: Long) {
    val state = component._state.value
    if (state.rootMessage?.id == messageId) {
        component._state.update { it.copy(threadChatId = null, rootMessage = null, currentTopicId = null, selectedMessageIds = emptySet()) }
        return
    }
    val discussionChatId = state.chat?.discussionChatId ?: return
    val post = state.messages.firstOrNull { it.id == messageId && it.canGetMessageThread } ?: return
    component._state.update {
        it.copy(threadChatId = discussionChatId, rootMessage = post, currentTopicId = post.id, messages = emptyList(), selectedMessageIds = emptySet())
    }
}
