/*
 * Shows a chat's messages, or a post's comments, as a Compose list and ties the list's scrolling
 * to the component. Rows come from grouping the state's messages. A chat lays them out reversed,
 * with its newest row first and at the bottom, while comments reverse the grouping and lay out
 * normally below the root post. Effects keyed on the list state report the visible range, the
 * newest seen message, paging triggers, bottom visibility and, for a chat, the saved viewport.
 * They read rows and ids through updated-state holders, so new messages do not restart them. Each
 * row sends every user action to the component as an intent.
 */
package org.bravedex.presentation.features.chats.currentChat.chatContent

import android.net.Uri
import android.os.Build
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.withInfiniteAnimationFrameMillis
import androidx.compose.foundation.clickable
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.IntSize
import androidx.compose.runtime.produceState
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.style.TextAlign
import kotlinx.coroutines.delay
import org.bravedex.domain.models.MessageEntity
import org.bravedex.presentation.features.chats.currentChat.components.MessageBubbleReplyHandler
import org.bravedex.presentation.features.chats.currentChat.components.VideoNoteDownloadHandler
import org.bravedex.presentation.features.chats.currentChat.components.chats.LongClickPointerHandler
import org.bravedex.presentation.features.chats.currentChat.components.chats.SpoilerShader
import org.bravedex.presentation.features.chats.currentChat.components.chats.drawSpoilerEffectApi33
import org.bravedex.presentation.features.chats.currentChat.components.rememberVoicePlayer
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import org.bravedex.domain.models.MessageContent
import org.bravedex.domain.models.MessageModel
import org.bravedex.domain.models.MessageSendingState
import org.bravedex.domain.models.TopicModel
import org.bravedex.presentation.R
import org.bravedex.presentation.features.chats.currentChat.BottomVisibilitySnapshot
import org.bravedex.presentation.features.chats.currentChat.ChatComponent
import org.bravedex.presentation.features.chats.currentChat.ChatContentViewportDisposable
import org.bravedex.presentation.features.chats.currentChat.ChatStore.Intent
import org.bravedex.presentation.features.chats.currentChat.ChatVisibleRangeCollector
import org.bravedex.presentation.features.chats.currentChat.ChatVisibleRangeMapper
import org.bravedex.presentation.features.chats.currentChat.applyPendingScrollCommand
import org.bravedex.presentation.features.chats.currentChat.handleBottomVisibility
import org.bravedex.presentation.features.chats.currentChat.observeChatViewport
import androidx.compose.runtime.MutableLongState
import kotlin.jvm.internal.Ref

/** The chat state as the message list reads it. */
typealias ChatMessageListUiState = ChatComponent.State

/**
 * An unchecked cast: a delegate holding anything but the chat state throws ClassCastException.
 */
internal fun latestListState(latestStateDelegate: State<*>): ChatMessageListUiState =
    latestStateDelegate.value as ChatMessageListUiState

/**
 * These accessors read and write the uptime stamps that, with LOAD_TRIGGER_THROTTLE_MS, space out
 * paging requests; both stamps start at 0.
 */
internal fun lastOlderLoadTriggerUptimeMs(lastOlderLoadTriggerUptimeMs: MutableLongState): Long = lastOlderLoadTriggerUptimeMs.longValue

internal fun setLastOlderLoadTriggerUptimeMs(lastOlderLoadTriggerUptimeMs: MutableLongState, value: Long) {
    lastOlderLoadTriggerUptimeMs.longValue = value
}

internal fun lastNewerLoadTriggerUptimeMs(lastNewerLoadTriggerUptimeMs: MutableLongState): Long = lastNewerLoadTriggerUptimeMs.longValue

internal fun setLastNewerLoadTriggerUptimeMs(lastNewerLoadTriggerUptimeMs: MutableLongState, value: Long) {
    lastNewerLoadTriggerUptimeMs.longValue = value
}

/** A row's key is its first message's id. */
private val messageKey: (Any?, Any?) -> Any? = { _, item -> (item as GroupedMessageItem).firstMessageId }

/**
 * Handed to LoadMoreTriggerCollector together with the two stamps of the last older and newer
 * load.
 */
private const val LOAD_TRIGGER_THROTTLE_MS = 300L

/** How long a message jumped to stays highlighted. */
private const val HIGHLIGHT_MS = 1500L

/** The chat's messages, newest at the bottom, with the list's scroll, paging and viewport effects. */
@Composable
fun ChatContentList(component: ChatComponent, stateDelegate: State<ChatComponent.State>, modifier: Modifier = Modifier) {
    val state by stateDelegate
    // A post's comments run from the post at the top down to the newest comment.
    val isComments = state.rootMessage != null
    // asReversed gives a reversed view rather than a copy. Combined with a non-reversed layout, it
    // keeps comments reading downward.
    val groupedMessages = remember(state.messages, isComments) { groupMessages(state.messages).let { if (isComments) it.asReversed() else it } }
    // The effects below are keyed on scrollState. Reading rows and ids through these holders lets
    // them see new values without restarting.
    val groupedMessagesDelegate = rememberUpdatedState(groupedMessages)
    // Every message, album members included, points at its row. An album at row 2 holding messages
    // 10 and 11 gives 10→2 and 11→2.
    val indexById = remember(groupedMessages) {
        buildMap { groupedMessages.forEachIndexed { index, item -> item.messages().forEach { put(it.id, index) } } }
    }
    val indexByIdDelegate = rememberUpdatedState(indexById)
    val scrollState = rememberLazyListState()
    val showInitialLoading = state.isLoading && state.messages.isEmpty()
    // Reassigned on each composition, so the bottom-visibility handler reads the current loading
    // flag.
    val showInitialLoadingDelegate = remember { mutableStateOf(showInitialLoading) }.apply { value = showInitialLoading }
    val showScrollToBottomButton = remember { mutableStateOf(false) }
    val lastOlderLoadTrigger = remember { mutableLongStateOf(0L) }
    val lastNewerLoadTrigger = remember { mutableLongStateOf(0L) }

    // Runs again for each new pending command.
    LaunchedEffect(state.pendingScrollCommand) {
        applyPendingScrollCommand(isComments, scrollState, component, stateDelegate, groupedMessagesDelegate, indexByIdDelegate)
    }
    // The chat's viewport is kept for its next visit; a thread's is not.
    if (!isComments) {
        LaunchedEffect(scrollState) { observeChatViewport(scrollState, stateDelegate, groupedMessagesDelegate, component) }
        DisposableEffect(scrollState) {
            ChatContentViewportDisposable(scrollState, isComments, component, groupedMessagesDelegate, stateDelegate)
        }
    }
    LaunchedEffect(scrollState) {
        snapshotFlow { scrollState.layoutInfo.visibleItemsInfo }
            .collect(ChatVisibleRangeMapper(ChatVisibleRangeCollector(component), stateDelegate, groupedMessagesDelegate))
    }
    // The newest message on screen is read, and with it every older one.
    LaunchedEffect(scrollState) {
        // Reports the highest message id among visible rows, once per new maximum. Rows holding
        // {5} and {8, 9} report 9, and an empty screen reports nothing.
        snapshotFlow { scrollState.layoutInfo.visibleItemsInfo.mapNotNull { groupedMessagesDelegate.value.getOrNull(it.index)?.messages()?.maxOf { m -> m.id } }.maxOrNull() }
            .distinctUntilChanged()
            .collect { newest -> if (newest != null) component.onIntent(Intent.MessageVisible(newest)) }
    }
    LaunchedEffect(scrollState, groupedMessages) {
        // Restarted when rows change, because the collector gets the row list itself rather than a
        // holder.
        ChatContentListMappedFlow(ChatContentListFilteredFlow(snapshotFlow { scrollState.layoutInfo.visibleItemsInfo }, groupedMessages))
            .collect(
                LoadMoreTriggerCollector(
                    groupedMessages, isComments, scrollState, LOAD_TRIGGER_THROTTLE_MS, component, stateDelegate,
                    lastOlderLoadTrigger, lastNewerLoadTrigger,
                )
            )
    }
    LaunchedEffect(scrollState) {
        // Holds the last reported bottom state across emissions, starting as null.
        val lastReportedBottomState = Ref.ObjectRef<Boolean?>()
        snapshotFlow {
            BottomVisibilitySnapshot(
                isAtBottom = if (isComments) !scrollState.canScrollForward else scrollState.firstVisibleItemIndex == 0 && scrollState.firstVisibleItemScrollOffset == 0,
                unreadCount = stateDelegate.value.chat?.unreadCount ?: 0,
                isNearBottom = if (isComments) !scrollState.canScrollForward else scrollState.firstVisibleItemIndex < 3,
            )
        }.distinctUntilChanged().collectLatest {
            // collectLatest drops unfinished handling of an older snapshot when a newer one
            // arrives.
            handleBottomVisibility(it, lastReportedBottomState, component, false, showInitialLoadingDelegate, showScrollToBottomButton)
        }
    }

    // A reply's tap goes to the message it answers, which is highlighted there.
    val onGoToReply: (Long) -> Unit = { replyId -> component.onIntent(Intent.ScrollToMessage(replyId)) }
    // A new highlighted id restarts the effect, so each jump gets the full 1.5 seconds before
    // HighlightConsumed.
    LaunchedEffect(state.highlightedMessageId) {
        if (state.highlightedMessageId == null) return@LaunchedEffect
        delay(HIGHLIGHT_MS)
        component.onIntent(Intent.HighlightConsumed)
    }

    // Messages that arrive while the chat is open enter with an animation, and into view when the list is at its bottom.
    val pendingEntryAnimationIds = remember { mutableStateMapOf<Long, Unit>() }
    // The newest row is the first in a chat and the last in comments, matching how each list is
    // built above.
    val newestId = (if (isComments) groupedMessages.lastOrNull() else groupedMessages.firstOrNull())?.firstMessageId
    val previousNewestId = remember { mutableStateOf<Long?>(null) }
    LaunchedEffect(newestId) {
        val previous = previousNewestId.value
        // Only a new newest row whose predecessor is still loaded animates. This leaves out the
        // first load (no predecessor) and a jump that replaces the loaded page (predecessor gone).
        if (previous != null && newestId != null && newestId != previous && indexById[previous] != null) {
            pendingEntryAnimationIds[newestId] = Unit
            if (stateDelegate.value.isAtBottom) component.onIntent(Intent.ScrollToBottom)
        }
        previousNewestId.value = newestId
    }
    // The first unread message, counted from the newest.
    val unreadBoundaryId = state.messages.getOrNull(state.messages.size - state.unreadSeparatorCount)?.id?.takeIf { state.unreadSeparatorCount > 0 }

    Box(modifier) {
        // Drawn under the list while the first page loads and nothing is in it.
        if (showInitialLoading) Text(stringResource(R.string.loading_text), Modifier.align(Alignment.Center))
        // Reversed for a chat, so its first item sits at the bottom.
        LazyColumn(Modifier.fillMaxSize(), state = scrollState, reverseLayout = !isComments) {
            // Only whether this count is above zero is used here, to show the newer-page row.
            val leading = chatContentLeadingItemsCount(isComments, showInitialLoading, state.isLoadingOlder, state.isLoadingNewer, state.isAtBottom, groupedMessages.isNotEmpty())
            val root = state.rootMessage
            if (root != null) {
                // The root post uses a fixed key, never animates in and ignores the consumed
                // callback.
                item(key = "root") { MessageRowItem(GroupedMessageItem.Single(root), state, component, false, {}, onGoToReply) }
                // In comments the older-page row follows the root post. In a chat it goes last,
                // which the reversed layout puts at the top; the two branches never both add it.
                if (state.isLoadingOlder) item(key = "older") { LoadingRow() }
            } else if (leading > 0) item(key = "newer") { LoadingRow() }
            val key = IndexedItemKeyFunction(messageKey, groupedMessages)
            // The !! throws if a row's key comes back null.
            items(groupedMessages.size, { key(it)!! }, IndexedItemContentTypeFunction(groupedMessages)) { index ->
                val item = groupedMessages[index]
                Column(Modifier.animateItem()) {
                    // The separator shows only when the boundary message opens a row, so an album
                    // member further in gets none.
                    if (item.firstMessageId == unreadBoundaryId) {
                        Text(
                            stringResource(R.string.unread_messages, state.unreadSeparatorCount),
                            Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.secondaryContainer).padding(4.dp),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.labelMedium,
                        )
                    }
                    MessageRowItem(
                        item = item,
                        state = state,
                        component = component,
                        isNewMessage = item.firstMessageId in pendingEntryAnimationIds,
                        onAnimationConsumed = { PendingEntryAnimationRemover(pendingEntryAnimationIds)(it) },
                        onGoToReply = onGoToReply,
                    )
                }
            }
            if (root == null && state.isLoadingOlder) item(key = "older") { LoadingRow() }
        }
        // Toggled by handleBottomVisibility from the bottom snapshots above.
        if (showScrollToBottomButton.value) {
            SmallFloatingActionButton(onClick = { component.onIntent(Intent.ScrollToBottom) }, modifier = Modifier.align(Alignment.BottomEnd).padding(12.dp)) {
                Text(stringResource(R.string.scroll_to_bottom))
            }
        }
    }
}

@Composable
private fun LoadingRow() {
    Text(stringResource(R.string.loading_text), Modifier.fillMaxWidth().padding(8.dp), style = MaterialTheme.typography.labelSmall)
}

/**
 * A single message becomes a one-item list, so callers treat both row kinds alike.
 */
internal fun GroupedMessageItem.messages(): List<MessageModel> = when (this) {
    is GroupedMessageItem.Single -> listOf(message)
    is GroupedMessageItem.Album -> messages
}

/** One row: a message or an album, with its reply, media state and reactions. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun MessageRowItem(
    item: GroupedMessageItem,
    state: ChatMessageListUiState,
    component: ChatComponent,
    isNewMessage: Boolean,
    onAnimationConsumed: (Long) -> Unit,
    onGoToReply: (Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    // first() throws on an album with no messages; selection, replies, reactions and status all
    // follow this first message.
    val messages = item.messages()
    val first = messages.first()
    val isSelected = messages.any { it.id in state.selectedMessageIds }
    val isSelectionMode = state.selectedMessageIds.isNotEmpty()
    // New rows start at 0.8 scale, transparent and 40 px lower. Remembered values keep their place
    // across recompositions.
    val scale = remember { Animatable(if (isNewMessage) 0.8f else 1f) }
    val alpha = remember { Animatable(if (isNewMessage) 0f else 1f) }
    val offsetY = remember { Animatable(if (isNewMessage) 40f else 0f) }
    if (isNewMessage) {
        // The three entry animations run side by side. Only the slide's end clears the pending
        // mark.
        LaunchedEffect(first.id, block = MessageRowScaleIn(scale, 400f))
        LaunchedEffect(first.id, block = MessageRowFadeIn(alpha, 400f))
        LaunchedEffect(first.id) {
            MessageRowSlideIn(offsetY)(this)
            onAnimationConsumed(first.id)
        }
    }
    val colors = MaterialTheme.colorScheme
    val highlighted = messages.any { it.id == state.highlightedMessageId }
    // An album is selected through its first message's id.
    val select = { component.onIntent(Intent.ToggleMessageSelection(first.id)) }
    val outerColumnPosition = remember { mutableStateOf(Offset.Zero) }
    val bubblePosition = remember { mutableStateOf(Offset.Zero) }
    val bubbleSize = remember { mutableStateOf(IntSize.Zero) }
    // A tap beside the bubble replies to it; a long press on the bubble opens the message's options.
    val onReplyClick: (Offset, Offset, IntSize) -> Unit = { _, _, _ ->
        if (isSelectionMode) select() else component.onIntent(Intent.ReplyMessage(first))
    }
    Row(
        modifier
            .fillMaxWidth()
            .graphicsLayer { scaleX = scale.value; scaleY = scale.value; this.alpha = alpha.value; translationY = offsetY.value }
            .background(if (isSelected) colors.primaryContainer else if (highlighted) colors.tertiaryContainer else colors.surface)
            .pointerInput(first.id, isSelectionMode, MessageBubbleReplyHandler(onReplyClick, outerColumnPosition, bubblePosition, bubbleSize))
            .padding(horizontal = 8.dp, vertical = 3.dp),
        horizontalArrangement = if (first.isOutgoing) Arrangement.End else Arrangement.Start,
    ) {
        Column(
            Modifier
                .onGloballyPositioned { bubblePosition.value = it.positionInParent(); bubbleSize.value = it.size }
                // An album's photos take their own taps.
                .onBubbleTap(first, isSelectionMode) { if (isSelectionMode) select() else if (messages.size == 1) onMessageTap(component, first, messages) }
                .pointerInput(first.id, LongClickPointerHandler(object : (Any?) -> Any? {
                    override fun invoke(p1: Any?): Any? = select()
                }))
                .widthIn(max = 280.dp)
                .background(if (first.isOutgoing) colors.secondaryContainer else colors.surfaceVariant, RoundedCornerShape(12.dp))
                .padding(horizontal = 10.dp, vertical = 6.dp),
        ) {
            first.replyToMessageId?.let { replyId ->
                val replied = state.messages.firstOrNull { it.id == replyId }
                Text(
                    "↪ " + (replied?.text?.ifEmpty { null } ?: stringResource(R.string.reply_unavailable)),
                    style = MaterialTheme.typography.labelSmall,
                    color = colors.primary,
                    maxLines = 1,
                    modifier = Modifier.combinedClickable(onLongClick = select) { onGoToReply(replyId) },
                )
            }
            if (first.isForwarded) Text(stringResource(R.string.forwarded), style = MaterialTheme.typography.labelSmall, color = colors.onSurfaceVariant)
            if (messages.size > 1) Text(stringResource(R.string.album, messages.size), style = MaterialTheme.typography.labelMedium)
            messages.forEach { message ->
                MessageContentView(message, component, onTap = if (messages.size > 1 && !isSelectionMode) { { onMessageTap(component, message, messages) } } else null)
            }
            if (first.reactions.isNotEmpty()) {
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // Each reaction shows its count, the chosen one is tinted, and a tap sends
                    // that reaction for the first message.
                    first.reactions.forEach { (reaction, count) ->
                        Text(
                            "$reaction $count",
                            Modifier.clickable { component.onIntent(Intent.SendReaction(first.id, reaction)) },
                            style = MaterialTheme.typography.labelSmall,
                            color = if (reaction == first.chosenReaction) colors.primary else colors.onSurfaceVariant,
                        )
                    }
                }
            }
            // A pending or failed send replaces the pinned and edited marks. Without either, both
            // marks join with a middle dot, and an empty result hides the line.
            val status = when (val sending = first.sendingState) {
                MessageSendingState.Pending -> stringResource(R.string.sending)
                is MessageSendingState.Failed -> stringResource(R.string.send_failed, sending.reason)
                null -> listOfNotNull(
                    stringResource(R.string.pinned).takeIf { first.isPinned },
                    stringResource(R.string.edited).takeIf { first.isEdited },
                ).joinToString(" · ")
            }
            if (status.isNotEmpty()) Text(status, style = MaterialTheme.typography.labelSmall, color = colors.onSurfaceVariant)
            if (first.canGetMessageThread) {
                TextButton(onClick = { component.onIntent(Intent.CommentsClick(first.id)) }) { Text(stringResource(R.string.comments, first.replyCount)) }
            }
            // One button row per inline row; each click carries the message id, the button and the
            // sender.
            first.replyMarkup?.inlineRows?.forEach { row ->
                Row {
                    row.forEach { button ->
                        TextButton(onClick = { component.onIntent(Intent.ReplyMarkupButtonClick(first.id, button, first.senderId)) }) { Text(button.text) }
                    }
                }
            }
        }
    }
}

/**
 * Taps on a bubble, watched before its long-press handler takes the gesture: a press released within the
 * long-press time, without moving, is a tap.
 */
private fun Modifier.onBubbleTap(key1: Any?, key2: Any?, onTap: () -> Unit) = pointerInput(key1, key2) {
    // Runs on the Initial pass and ignores consumption, so it sees the gesture before the
    // long-press handler. It consumes nothing, so that handler still gets it.
    awaitEachGesture {
        val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        // Waits until no pointer is pressed. Holding past the long-press timeout yields null and
        // so no tap.
        val up = withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) {
            var event = awaitPointerEvent(PointerEventPass.Initial)
            while (event.changes.any { it.pressed }) event = awaitPointerEvent(PointerEventPass.Initial)
            event
        }
        val change = up?.changes?.firstOrNull { it.id == down.id }
        // The release is matched to the first pointer, and moving a touch slop or more cancels the
        // tap.
        if (change != null && (change.position - down.position).getDistance() < viewConfiguration.touchSlop) onTap()
    }
}

/**
 * A tap on a failed message sends it again; on a sticker it opens its set; on a media message it fetches or
 * stops its file, and a fetched photo (with the row's other photos) or video opens in its viewer.
 */
private fun onMessageTap(component: ChatComponent, message: MessageModel, row: List<MessageModel>) {
    // A failed message is resent whatever it holds.
    if (message.sendingState is MessageSendingState.Failed) return component.onIntent(Intent.RepeatMessage(message))
    val content = message.content
    // A sticker with set id 0 falls through to the file handling below.
    if (content is MessageContent.Sticker && content.setId != 0L) return component.onIntent(Intent.StickerClick(content.setId))
    // Content that is not a file ends here.
    val media = content as? MessageContent.File ?: return
    val path = media.path
    when {
        // Order matters: a running download is stopped, a missing file is fetched, and only a file
        // on disk opens.
        media.isDownloading -> component.onIntent(Intent.CancelDownloadFile(media.fileId))
        path == null -> component.onIntent(Intent.DownloadFile(media.fileId))
        content is MessageContent.Photo -> {
            // Only photos on disk join the viewer. In a row of three where the second is not
            // downloaded, tapping the third opens two photos at index 1.
            val photos = row.filter { (it.content as? MessageContent.Photo)?.path != null }
            component.onIntent(Intent.OpenImages(photos.map { (it.content as MessageContent.Photo).path!! }, photos.map { it.id }, photos.map { it.text }, photos.indexOf(message), message.id))
        }
        // Other file kinds on disk do nothing when tapped.
        content is MessageContent.Video -> component.onIntent(Intent.OpenVideo(path, content.caption, message.id))
    }
}

@Composable
private fun MessageContentView(message: MessageModel, component: ChatComponent, onTap: (() -> Unit)?) {
    val content = message.content
    if (content is MessageContent.VideoNote) VideoNoteView(message, content, component)
    // The voice player appears only once the file is on disk.
    if (content is MessageContent.Voice && content.path != null) VoicePlayerControls(content.path)
    val kind = messageKind(content)
    if (kind != null) {
        val media = content as? MessageContent.File
        val fileState = when {
            media == null -> null
            // Progress is a fraction cut to whole percent: 0.456 shows 45.
            media.isUploading -> stringResource(R.string.uploading, (media.uploadProgress * 100).toInt())
            media.isDownloading -> stringResource(R.string.downloading, (media.downloadProgress * 100).toInt())
            media.path == null -> stringResource(R.string.tap_to_download)
            else -> null
        }
        // The label joins kind and file state with a middle dot, and is tappable only when a tap
        // action was passed in.
        Text(
            listOfNotNull(kind, fileState).joinToString(" · "),
            Modifier.then(if (onTap != null) Modifier.clickable(onClick = onTap) else Modifier),
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.primary,
        )
    }
    if (content is MessageContent.Poll) {
        // An option's tap votes for it; a tap on its count shows who voted so.
        content.options.forEachIndexed { index, option ->
            Row(Modifier.padding(vertical = 2.dp)) {
                // An option is addressed by its index in the poll: tapping the text votes, and
                // tapping the count shows voters.
                Text((if (option.isChosen) "● " else "○ ") + option.text, Modifier.combinedClickable(onClick = { component.onIntent(Intent.PollOptionClick(message.id, index)) }))
                Text(" — " + option.voterCount, Modifier.clickable { component.onIntent(Intent.ShowVoters(message.id, index)) })
            }
        }
        if (content.isClosed) Text(stringResource(R.string.poll_closed), style = MaterialTheme.typography.labelSmall)
        else Row {
            // Retract appears once any option is chosen, and closing is offered only on the user's
            // own polls.
            if (content.options.any { it.isChosen }) TextButton(onClick = { component.onIntent(Intent.RetractVote(message.id)) }) { Text(stringResource(R.string.poll_retract_vote)) }
            if (message.isOutgoing) TextButton(onClick = { component.onIntent(Intent.ClosePoll(message.id)) }) { Text(stringResource(R.string.poll_close_poll)) }
        }
    }
    // Spoilers come only from text content. When any exist, the whole text is drawn by
    // SpoilerText, without tappable links.
    val spoilers = (content as? MessageContent.Text)?.entities?.filter { it.type == "spoiler" }.orEmpty()
    if (spoilers.isNotEmpty()) SpoilerText(message.text, spoilers)
    else if (message.text.isNotEmpty() && content !is MessageContent.Sticker) LinkedText(message.text, (content as? MessageContent.Text)?.entities.orEmpty(), component)
}

/**
 * Matches http or https followed by a run of non-space characters.
 */
private val webAddress = Regex("https?://\\S+")

/** A message's text whose links, web addresses and link entities, can be tapped: a YouTube link opens in the chat, any other is handed on. */
@Composable
private fun LinkedText(text: String, entities: List<MessageEntity>, component: ChatComponent) {
    // An entity at offset 4 with length 5 covers 4 until 9. Web addresses found in the text are
    // added after the entities.
    val links = entities.mapNotNull { entity -> entity.url?.takeIf { entity.type == "text_link" }?.let { entity.offset until entity.offset + entity.length to it } } +
        webAddress.findAll(text).map { it.range to it.value }
    val linkStyle = TextLinkStyles(SpanStyle(color = MaterialTheme.colorScheme.primary, textDecoration = TextDecoration.Underline))
    val shown = buildAnnotatedString {
        append(text)
        links.forEach { (range, url) ->
            val host = Uri.parse(url).host.orEmpty()
            // youtu.be, youtube.com and any host ending in youtube.com, such as m.youtube.com,
            // open in the chat.
            val intent = if (host == "youtu.be" || host.endsWith("youtube.com")) Intent.OpenYouTube(url) else Intent.LinkClick(url)
            // The range's last index is inclusive, hence the + 1 for the link's exclusive end.
            addLink(LinkAnnotation.Clickable(url, linkStyle) { component.onIntent(intent) }, range.first, range.last + 1)
        }
    }
    Text(shown, style = MaterialTheme.typography.bodyMedium)
}

/** What a message holds, as its row names it; null for text. */
@Composable
internal fun messageKind(content: MessageContent): String? = when (content) {
    is MessageContent.Text -> null
    is MessageContent.Photo -> stringResource(R.string.kind_photo)
    is MessageContent.Video -> stringResource(R.string.kind_video)
    is MessageContent.VideoNote -> stringResource(R.string.kind_video_note)
    is MessageContent.Document -> stringResource(R.string.kind_document, content.fileName)
    is MessageContent.Gif -> stringResource(R.string.kind_gif)
    is MessageContent.Voice -> stringResource(R.string.kind_voice, content.duration)
    is MessageContent.Sticker -> stringResource(R.string.kind_sticker, content.emoji)
    is MessageContent.Poll -> stringResource(R.string.kind_poll)
}

/** A video note: a tap cancels its running download and keeps it from coming back, else opens or fetches it. */
@Composable
private fun VideoNoteView(message: MessageModel, videoNote: MessageContent.VideoNote, component: ChatComponent) {
    val itemPosition = remember { mutableStateOf<Any?>(Offset.Zero) }
    // Only the download handler sets this; its value is compared with true to pick the label.
    val isAutoDownloadSuppressed = remember { mutableStateOf<Any?>(false) }
    val onCancelDownload = object : (Any?) -> Any? {
        // The handler passes the file id, cast to Int here.
        override fun invoke(p1: Any?): Any? = component.onIntent(Intent.CancelDownloadFile(p1 as Int))
    }
    val onVideoClick = object : (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? {
            // With no file on disk, a tap fetches it. Once it is there, the video opens with no
            // caption.
            val path = videoNote.path ?: return component.onIntent(Intent.DownloadFile(videoNote.fileId))
            return component.onIntent(Intent.OpenVideo(path, null, message.id))
        }
    }
    val onLongClick = object : (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? = component.onIntent(Intent.ToggleMessageSelection(message.id))
    }
    Text(
        if (isAutoDownloadSuppressed.value == true) stringResource(R.string.download_stopped) else stringResource(R.string.open_video_note),
        style = MaterialTheme.typography.labelMedium,
        modifier = Modifier
            .onGloballyPositioned { itemPosition.value = it.positionInRoot() }
            .pointerInput(videoNote, VideoNoteDownloadHandler(onLongClick, itemPosition, videoNote, onCancelDownload, onVideoClick, message, isAutoDownloadSuppressed))
            .padding(vertical = 4.dp),
    )
}

/** Play and pause for a downloaded voice message, with how far it has played. */
@Composable
private fun VoicePlayerControls(path: String) {
    val player = rememberVoicePlayer(path)
    // Keeps the player's progress updating while this view is shown.
    player.ProgressUpdater()
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = player::togglePlayPause) { Text(stringResource(if (player.isPlaying) R.string.pause else R.string.play)) }
        // Progress is a fraction shown as whole percent.
        Text("${(player.progress * 100).toInt()}%", style = MaterialTheme.typography.labelSmall)
    }
}

/** Text whose spoiler parts stay hidden under the spoiler effect until a tap reveals them. */
@Composable
private fun SpoilerText(text: String, spoilers: List<MessageEntity>) {
    // Kept only while the text stays in composition, so it is hidden again when it returns.
    var revealed by remember { mutableStateOf(false) }
    var layout by remember { mutableStateOf<TextLayoutResult?>(null) }
    // The shader needs API 33; older devices draw the plain cover.
    val shader = remember { if (Build.VERSION.SDK_INT >= 33) SpoilerShader.create() else null }
    val time by produceState(0f, revealed) {
        // Frame time in seconds drives the effect; the loop ends once the text is revealed.
        while (!revealed) withInfiniteAnimationFrameMillis { value = it / 1000f }
    }
    val shown = buildAnnotatedString {
        append(text)
        // Transparent color hides spoiler characters but keeps their layout, so the cover paths
        // fit them.
        if (!revealed) spoilers.forEach { addStyle(SpanStyle(color = Color.Transparent), it.offset, it.offset + it.length) }
    }
    Text(
        shown,
        style = MaterialTheme.typography.bodyMedium,
        onTextLayout = { layout = it },
        modifier = Modifier
            .drawWithContent {
                // The cover is drawn over the text, and only after its first layout is known.
                drawContent()
                val result = layout ?: return@drawWithContent
                if (!revealed) spoilers.forEach { spoiler ->
                    val end = spoiler.offset + spoiler.length
                    // A software canvas (a screenshot, say) can't run a shader, so it gets the plain cover.
                    if (shader != null && drawContext.canvas.nativeCanvas.isHardwareAccelerated) {
                        // The gray is passed as its packed color value, turned to a Long.
                        drawSpoilerEffectApi33(result, spoiler.offset, end, shader, time, Color.Gray.value.toLong())
                    }
                    else drawPath(result.getPathForRange(spoiler.offset, end), Color.Gray)
                }
            }
            .clickable(enabled = !revealed) { revealed = true },
    )
}

/** A forum's topics; the open one is marked, and its tap shows every topic's messages again. */
@Composable
fun TopicsList(topics: List<TopicModel>, currentTopicId: Long?, onTopicClick: (TopicModel) -> Unit, modifier: Modifier = Modifier) {
    // Topics are keyed by id, so chips keep their state when the list changes.
    val key = TopicListItemKey({ _, topic -> (topic as TopicModel).id }, topics)
    LazyRow(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The !! throws if a topic key comes back null.
        items(topics.size, { key(it)!! }, TopicListItemContentType(topics)) { index ->
            val topic = topics[index]
            // Marked when it matches the open topic id; a null id marks none.
            FilterChip(
                selected = topic.id == currentTopicId,
                onClick = TopicClickAction(onTopicClick, topic),
                label = { Text(topic.title) },
            )
        }
    }
}
