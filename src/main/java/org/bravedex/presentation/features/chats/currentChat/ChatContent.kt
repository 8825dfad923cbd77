@file:Suppress("DEPRECATION")

package org.bravedex.presentation.features.chats.currentChat

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.bravedex.presentation.R
import org.bravedex.presentation.features.chats.currentChat.ChatStore.Intent
import org.bravedex.presentation.features.chats.currentChat.chatContent.ChatContentList
import org.bravedex.presentation.features.chats.currentChat.chatContent.messageKind
import org.bravedex.presentation.features.chats.currentChat.components.ChatInputBar
import org.bravedex.presentation.features.chats.currentChat.components.pins.PinnedMessagesSheet
import org.bravedex.presentation.features.chats.currentChat.chatContent.TopicsList

/** The open chat: its bar, pinned message, topics, messages and the input row. */
@Composable
fun ChatContent(component: ChatComponent) {
    val stateDelegate = component.state.collectAsState()
    val state by stateDelegate
    BackHandler { component.onIntent(backIntent(state)) }
    Column(Modifier.fillMaxSize()) {
        if (state.selectedMessageIds.isEmpty()) ChatTopBar(component, state) else SelectionBar(component, state)
        state.pinnedMessage?.let { pinned ->
            Text(
                stringResource(R.string.pinned_message, pinned.text.ifEmpty { null } ?: messageKind(pinned.content).orEmpty()),
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium,
                modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.secondaryContainer)
                    .clickable { component.onIntent(Intent.ShowAllPinnedMessages) }.padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }
        if (state.chat?.isForum == true) {
            TopicsList(state.topics, state.currentTopicId, { component.onIntent(Intent.TopicClick(it.id)) }, Modifier.padding(horizontal = 8.dp))
        }
        state.callbackAnswer?.let { Text(it, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.labelMedium) }
        Box(Modifier.weight(1f).fillMaxWidth()) {
            // A post's comments get a list of their own.
            key(state.threadChatId) { ChatContentList(component, stateDelegate, Modifier.fillMaxSize()) }
            PinnedMessagesSheet(
                isVisible = state.showAllPinnedMessages,
                isLoading = state.isLoadingPinnedMessages,
                pinnedMessages = state.allPinnedMessages,
                allMessages = state.messages,
                isAnyViewerOpen = state.viewingImages != null || state.viewingVideo != null,
                onMessageClick = { component.onIntent(Intent.PinnedMessageClick(it)) },
                onDismissRequest = { component.onIntent(Intent.DismissPinnedMessages) },
            )
        }
        if (state.isMember) ChatInputBar(component, state) else {
            Button(onClick = { component.onIntent(Intent.JoinChat) }, modifier = Modifier.fillMaxWidth().padding(8.dp)) { Text(stringResource(R.string.join)) }
        }
    }
}

/** Back closes what is open over the messages first, then a post's comments, and leaves the chat last. */
private fun backIntent(state: ChatComponent.State): Intent = when {
    state.showAllPinnedMessages -> Intent.DismissPinnedMessages
    state.selectedMessageIds.isNotEmpty() -> Intent.ClearSelection
    state.rootMessage != null -> Intent.CommentsClick(state.rootMessage.id)
    else -> Intent.BackClicked
}

@Composable
private fun ChatTopBar(component: ChatComponent, state: ChatComponent.State) {
    Row(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surfaceVariant).padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { component.onIntent(backIntent(state)) }) { Text(stringResource(R.string.back)) }
        Text(
            state.chat?.title.orEmpty(),
            style = MaterialTheme.typography.titleMedium,
            maxLines = 1,
            modifier = Modifier.weight(1f).clickable { component.onIntent(Intent.ProfileClicked) },
        )
        if (state.chat?.isMuted != null) {
            TextButton(onClick = { component.onIntent(Intent.ToggleMute) }) {
                Text(stringResource(if (state.chat.isMuted) R.string.unmute else R.string.mute))
            }
        }
    }
}

/** What can be done to the selected messages. */
@Composable
private fun SelectionBar(component: ChatComponent, state: ChatComponent.State) {
    val clipboard = LocalClipboardManager.current
    val single = state.messages.singleOrNull { it.id in state.selectedMessageIds }
    Row(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.primaryContainer).padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { component.onIntent(Intent.ClearSelection) }) { Text(stringResource(R.string.clear)) }
        Text(state.selectedMessageIds.size.toString(), Modifier.weight(1f))
        if (single != null) {
            TextButton(onClick = { component.onIntent(Intent.ReplyMessage(single)); component.onIntent(Intent.ClearSelection) }) { Text(stringResource(R.string.reply)) }
            if (single.isOutgoing) TextButton(onClick = { component.onIntent(Intent.EditMessage(single)); component.onIntent(Intent.ClearSelection) }) { Text(stringResource(R.string.edit)) }
            TextButton(onClick = { component.onIntent(if (single.isPinned) Intent.UnpinMessage(single) else Intent.PinMessage(single)); component.onIntent(Intent.ClearSelection) }) {
                Text(stringResource(if (single.isPinned) R.string.unpin else R.string.pin))
            }
        }
        TextButton(onClick = { component.onIntent(Intent.ForwardSelectedMessages) }) { Text(stringResource(R.string.forward)) }
        TextButton(onClick = { component.onIntent(Intent.CopySelectedMessages(clipboard)) }) { Text(stringResource(R.string.copy)) }
        TextButton(onClick = { component.onIntent(Intent.DeleteSelectedMessages(revoke = true)) }) { Text(stringResource(R.string.delete)) }
    }
}
