/*
 * Draws the open chat screen from the component's state flow and turns every tap into an Intent
 * sent to component.onIntent. The column stacks several parts from top to bottom: the top bar (or
 * the selection bar while any message is selected), the error, pinned and topic strips, a weighted
 * message area and the input row. ChatOverlays is drawn last in the outer Box, so it covers all of
 * them. Both system back and the bar's back button go through backIntent, which first asks
 * openOverlayDismiss for the topmost open layer, so one press closes one thing. Menus and the
 * delete dialog keep their open flags in remembered local state, while everything else is read
 * from the component's state.
 */
@file:Suppress("DEPRECATION")

package org.bravedex.presentation.features.chats.currentChat

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.bravedex.domain.models.MessageContent
import org.bravedex.presentation.R
import org.bravedex.presentation.features.chats.currentChat.ChatStore.Intent
import org.bravedex.presentation.features.chats.currentChat.chatContent.ChatContentList
import org.bravedex.presentation.features.chats.currentChat.chatContent.messageKind
import org.bravedex.presentation.features.chats.currentChat.components.ChatInputBar
import org.bravedex.presentation.features.chats.currentChat.components.pins.PinnedMessagesSheet
import org.bravedex.presentation.features.chats.currentChat.chatContent.TopicsList

/** The open chat: its bar, pinned message, topics, messages and the input row, and what opens over them. */
@Composable
fun ChatContent(component: ChatComponent) {
    // Both the State object and its value are kept. This function reads fields through the
    // delegate below, while ChatContentList is handed the State itself rather than a single
    // snapshot of it.
    val stateDelegate = component.state.collectAsState()
    val state by stateDelegate
    // The handler is always enabled, so system back never leaves the screen on its own. backIntent
    // yields an intent for every state, ending with BackClicked.
    BackHandler { component.onIntent(backIntent(state)) }
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            // While a selection exists, the normal bar is replaced, and with it the search field
            // and the more menu. The normal bar returns once ClearSelection empties the set.
            if (state.selectedMessageIds.isEmpty()) ChatTopBar(component, state) else SelectionBar(component, state)
            state.error?.let { error ->
                // A tapped error is put away until the next one.
                var hidden by remember(error) { mutableStateOf(false) }
                // The flag is keyed on the error text, so a different error shows again. An equal
                // text set again without a null in between stays hidden. An error that goes null
                // and then comes back is shown afresh, because the remembered flag left
                // composition.
                if (!hidden) {
                    Text(
                        error,
                        color = MaterialTheme.colorScheme.onErrorContainer,
                        modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.errorContainer).clickable { hidden = true }.padding(horizontal = 16.dp, vertical = 8.dp),
                    )
                }
            }
            // A pinned message without text is labelled by its kind instead; for example, a
            // captionless photo shows messageKind's label. When that is null too, the format gets
            // an empty value. Tapping the strip opens the sheet of all pinned messages.
            state.pinnedMessage?.let { pinned ->
                Text(
                    stringResource(R.string.pinned_message, pinned.text.ifEmpty { null } ?: messageKind(pinned.content).orEmpty()),
                    maxLines = 1,
                    style = MaterialTheme.typography.labelMedium,
                    modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.secondaryContainer)
                        .clickable { component.onIntent(Intent.ShowAllPinnedMessages) }.padding(horizontal = 16.dp, vertical = 8.dp),
                )
            }
            // Comparing with true also covers a chat that is not loaded yet, which shows no
            // topics.
            if (state.chat?.isForum == true) {
                TopicsList(state.topics, state.currentTopicId, { component.onIntent(Intent.TopicClick(it.id)) }, Modifier.padding(horizontal = 8.dp))
            }
            state.callbackAnswer?.let { Text(it, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.labelMedium) }
            // The weighted box takes whatever height the bars and input row leave. Its children
            // are layered in order, so the search results and the sticker panel draw over the
            // pinned sheet, which draws over the list.
            Box(Modifier.weight(1f).fillMaxWidth()) {
                // A post's comments get a list of their own.
                key(state.threadChatId) { ChatContentList(component, stateDelegate, Modifier.fillMaxSize()) }
                // Besides the pinned messages, the sheet gets the whole loaded message list and is
                // told whether an image or video viewer is open. The viewers themselves are drawn
                // by ChatOverlays above this box.
                PinnedMessagesSheet(
                    isVisible = state.showAllPinnedMessages,
                    isLoading = state.isLoadingPinnedMessages,
                    pinnedMessages = state.allPinnedMessages,
                    allMessages = state.messages,
                    isAnyViewerOpen = state.viewingImages != null || state.viewingVideo != null,
                    onMessageClick = { component.onIntent(Intent.PinnedMessageClick(it)) },
                    onDismissRequest = { component.onIntent(Intent.DismissPinnedMessages) },
                )
                // Results cover the list only while search is active; with a blank query their
                // list is empty.
                if (state.isSearchActive) ChatSearchResults(component, state.searchQuery)
                StickerSetPanel(component, state)
            }
            // Someone who is not a member gets a join button in place of the input row.
            if (state.isMember) ChatInputBar(component, state) else {
                Button(onClick = { component.onIntent(Intent.JoinChat) }, modifier = Modifier.fillMaxWidth().padding(8.dp)) { Text(stringResource(R.string.join)) }
            }
        }
        // Drawn after the column inside the same Box, so any open overlay covers the bars and the
        // input row too.
        ChatOverlays(component, state)
    }
}

/** Back closes what is open over the messages first, then a post's comments, and leaves the chat last. */
private fun backIntent(state: ChatComponent.State): Intent = openOverlayDismiss(state) ?: when {
    // Precedence runs: overlays and search from openOverlayDismiss, then the pinned sheet, then
    // the selection, then the comments view, then leaving. For example, with an image open in a
    // post's comments, the first back sends DismissImages, the second sends CommentsClick with the
    // root message id, and the third sends BackClicked.
    state.showAllPinnedMessages -> Intent.DismissPinnedMessages
    state.selectedMessageIds.isNotEmpty() -> Intent.ClearSelection
    state.rootMessage != null -> Intent.CommentsClick(state.rootMessage.id)
    else -> Intent.BackClicked
}

/**
 * A bar with two modes. While search is active, it shows only the search back button, the query
 * field and clear, then returns early from the Row so the title, mute button and menu are skipped.
 */
@Composable
private fun ChatTopBar(component: ChatComponent, state: ChatComponent.State) {
    Row(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surfaceVariant).padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
        if (state.isSearchActive) {
            TextButton(onClick = { component.onIntent(Intent.SearchToggle) }) { Text(stringResource(R.string.cd_back)) }
            TextField(
                value = state.searchQuery,
                onValueChange = { component.onIntent(Intent.SearchQueryChange(it)) },
                placeholder = { Text(stringResource(R.string.search_messages_hint)) },
                singleLine = true,
                modifier = Modifier.weight(1f),
            )
            // Clearing sends an empty query and keeps search open; only the button on the left
            // closes it, through SearchToggle.
            TextButton(onClick = { component.onIntent(Intent.SearchQueryChange("")) }) { Text(stringResource(R.string.action_clear)) }
            return@Row
        }
        // This button sends the same intent as system back. It may therefore close an overlay, the
        // selection or the comments instead of leaving the chat.
        TextButton(onClick = { component.onIntent(backIntent(state)) }) { Text(stringResource(R.string.back)) }
        Text(
            state.chat?.title.orEmpty(),
            style = MaterialTheme.typography.titleMedium,
            maxLines = 1,
            modifier = Modifier.weight(1f).clickable { component.onIntent(Intent.ProfileClicked) },
        )
        // The mute button appears only once the chat's mute flag is known. Its label names the
        // action that flips the current flag.
        if (state.chat?.isMuted != null) {
            TextButton(onClick = { component.onIntent(Intent.ToggleMute) }) {
                Text(stringResource(if (state.chat.isMuted) R.string.unmute else R.string.mute))
            }
        }
        MoreMenu(component, state)
    }
}

/** The chat's actions: search, clear, delete, report, its link, blocking the other user and the ad-block whitelist. */
@Composable
private fun MoreMenu(component: ChatComponent, state: ChatComponent.State) {
    // The clipboard is read here in composition and carried inside the intent, since onIntent runs
    // from click callbacks where composition locals cannot be read.
    val clipboard = LocalClipboardManager.current
    var open by remember { mutableStateOf(false) }
    val chat = state.chat
    // In a private chat with a user, the one who writes to the user.
    val otherUserId = state.messages.firstOrNull { !it.isOutgoing }?.senderId?.takeIf { chat != null && !chat.isGroup && !chat.isChannel && !chat.isBot }
    Box {
        TextButton(onClick = { open = true }) { Text(stringResource(R.string.menu_more)) }
        DropdownMenu(open, { open = false }) {
            // listOfNotNull drops the block entry when no other user is known, as in a group or
            // while no incoming message is loaded. The ad-block entry is always present and offers
            // add or remove according to the current whitelist flag. Each item closes the menu
            // before its intent is sent.
            listOfNotNull(
                R.string.action_search to Intent.SearchToggle,
                R.string.clear_history to Intent.ClearHistory,
                R.string.delete_chat to Intent.DeleteChat,
                R.string.report to Intent.Report,
                R.string.copy_link to Intent.CopyLink(clipboard),
                otherUserId?.let { R.string.block_user to Intent.BlockUser(it) },
                if (state.isAdBlockWhitelisted) R.string.adblock_remove to Intent.RemoveFromAdBlockWhitelist
                else R.string.adblock_add to Intent.AddToAdBlockWhitelist,
            ).forEach { (label, intent) ->
                DropdownMenuItem(text = { Text(stringResource(label)) }, onClick = { open = false; component.onIntent(intent) })
            }
        }
    }
}

/**
 * The quick reactions offered when exactly one message is selected.
 */
private val standardReactions = listOf("👍", "❤", "😂")

/** What can be done to the selected messages. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun SelectionBar(component: ChatComponent, state: ChatComponent.State) {
    val clipboard = LocalClipboardManager.current
    // singleOrNull returns null both when no loaded message matches and when several do. The
    // single-message actions below therefore show only when exactly one selected id is found among
    // state.messages. With two selected, only forward, copy and delete remain.
    val single = state.messages.singleOrNull { it.id in state.selectedMessageIds }
    var confirmDelete by remember { mutableStateOf(false) }
    // Actions sent through act also clear the selection afterwards. Forward and copy below call
    // onIntent directly and leave the selection as it is here.
    val act = { intent: Intent -> component.onIntent(intent); component.onIntent(Intent.ClearSelection) }
    FlowRow(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.primaryContainer).padding(4.dp).testTag("selection_bar"), verticalArrangement = Arrangement.Center) {
        TextButton(onClick = { component.onIntent(Intent.ClearSelection) }) { Text(stringResource(R.string.clear)) }
        Text(state.selectedMessageIds.size.toString(), Modifier.align(Alignment.CenterVertically).padding(horizontal = 8.dp))
        if (single != null) {
            TextButton(onClick = { act(Intent.ReplyMessage(single)) }) { Text(stringResource(R.string.reply)) }
            // Only outgoing messages can be edited. The pin button shows pin or unpin according to
            // the message's current flag.
            if (single.isOutgoing) TextButton(onClick = { act(Intent.EditMessage(single)) }) { Text(stringResource(R.string.edit)) }
            TextButton(onClick = { act(if (single.isPinned) Intent.UnpinMessage(single) else Intent.PinMessage(single)) }) {
                Text(stringResource(if (single.isPinned) R.string.unpin else R.string.pin))
            }
        }
        TextButton(onClick = { component.onIntent(Intent.ForwardSelectedMessages) }) { Text(stringResource(R.string.forward)) }
        TextButton(onClick = { component.onIntent(Intent.CopySelectedMessages(clipboard)) }) { Text(stringResource(R.string.copy)) }
        // Delete only opens the confirmation; nothing is sent until a choice is made there.
        TextButton(onClick = { confirmDelete = true }) { Text(stringResource(R.string.delete)) }
        if (single != null) {
            TextButton(onClick = { act(Intent.ReportMessage(single)) }) { Text(stringResource(R.string.report)) }
            // Restricting needs an incoming message in a group where the user is admin. The sender
            // of that message is the one restricted.
            if (!single.isOutgoing && state.chat?.isGroup == true && state.chat.isAdmin) {
                TextButton(onClick = { act(Intent.RestrictUser(single.senderId)) }) { Text(stringResource(R.string.action_restrict)) }
            }
            // Saving is offered only for GIF content that has a path.
            val gifPath = (single.content as? MessageContent.Gif)?.path
            if (gifPath != null) TextButton(onClick = { act(Intent.AddToGifs(gifPath)) }) { Text(stringResource(R.string.save_gif)) }
            standardReactions.forEach { reaction -> TextButton(onClick = { act(Intent.SendReaction(single.id, reaction)) }) { Text(reaction) } }
        }
    }
    // The dialog has no confirm button; its two choices sit in the body, with false for deleting
    // for yourself and true for everyone. With one message, DeleteMessage is sent, otherwise
    // DeleteSelectedMessages, and act then clears the selection.
    if (confirmDelete) {
        // The flag is reset before the intent goes out, so the dialog closes whichever choice was
        // taken.
        val delete = { revoke: Boolean ->
            confirmDelete = false
            act(if (single != null) Intent.DeleteMessage(single, revoke) else Intent.DeleteSelectedMessages(revoke))
        }
        AlertDialog(
            onDismissRequest = { confirmDelete = false },
            text = {
                Column {
                    TextButton(onClick = { delete(false) }) { Text(stringResource(R.string.delete_for_me)) }
                    TextButton(onClick = { delete(true) }) { Text(stringResource(R.string.delete_for_everyone)) }
                }
            },
            confirmButton = {},
            dismissButton = { TextButton(onClick = { confirmDelete = false }) { Text(stringResource(R.string.cancel_button)) } },
        )
    }
}
