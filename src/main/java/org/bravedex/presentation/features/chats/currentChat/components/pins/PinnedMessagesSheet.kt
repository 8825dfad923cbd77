/*
 * Shows the chat's pinned messages in a full-size sheet moved vertically by a pixel offset, where
 * 0 is fully shown and HIDDEN_OFFSET_PX is out of view. On each change of isVisible, an effect
 * hands that offset and a hide callback to animatePinnedSheetVisibility. isShown keeps the sheet
 * composed until that callback fires. Pinned messages are sorted by id and grouped into single or
 * album rows. A tap on a row goes through SingleMessageHandler or AlbumMessageHandler to
 * onMessageClick, and a tap on a reply line goes through ReplyClickForwarder. Dragging the title
 * moves the offset, and handlePinnedSheetDragEnd receives the final velocity and thresholds.
 */
package org.bravedex.presentation.features.chats.currentChat.components.pins

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import org.bravedex.domain.models.MessageModel
import org.bravedex.presentation.R
import org.bravedex.presentation.features.chats.currentChat.chatContent.GroupedMessageItem
import org.bravedex.presentation.features.chats.currentChat.chatContent.groupMessages
import kotlin.math.roundToInt

/** How far the sheet slides out of view when hidden. */
private const val HIDDEN_OFFSET_PX = 2000f

/**
 * The chat's pinned messages over the list: a tap on one (or on its reply) goes to it; dragged down past its
 * threshold, or flung, the sheet goes away.
 */
@Composable
fun PinnedMessagesSheet(
    isVisible: Boolean,
    isLoading: Boolean,
    pinnedMessages: List<MessageModel>,
    allMessages: List<MessageModel>,
    isAnyViewerOpen: Boolean,
    onMessageClick: (MessageModel) -> Unit,
    onDismissRequest: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    // Starts at the hidden offset, so the sheet first appears from out of view.
    val dismissOffsetY = remember { mutableFloatStateOf(HIDDEN_OFFSET_PX) }
    val isAnimationReady = remember { mutableStateOf(true) }
    // Kept apart from isVisible so the sheet stays composed while it slides out. Only the callback
    // passed to animatePinnedSheetVisibility sets it back to false.
    val isShown = remember { mutableStateOf(false) }
    // The drag-end handler reads this, so a drag always reaches the latest onDismissRequest.
    val currentOnDismissRequest by rememberUpdatedState(onDismissRequest)
    // Restarting on each isVisible change cancels any running animation. isShown is set before the
    // animation so the sheet is composed while it slides in.
    LaunchedEffect(isVisible) {
        if (isVisible) isShown.value = true
        animatePinnedSheetVisibility(isVisible, HIDDEN_OFFSET_PX, { isShown.value = false }, isAnimationReady, dismissOffsetY)
    }
    // The effect above is registered before this early return, so it still runs while nothing is
    // drawn.
    if (!isShown.value) return
    // Sorted by ascending id before grouping. The grouping is recomputed only when pinnedMessages
    // changes by equals.
    val rows = remember(pinnedMessages) { groupMessages(pinnedMessages.sortedBy { it.id }) }
    val onMessage = MessageClickForwarder(onMessageClick)
    val onReply = ReplyClickForwarder(onMessageClick)
    Column(
        Modifier
            .fillMaxSize()
            .offset { IntOffset(0, dismissOffsetY.floatValue.roundToInt()) }
            .background(MaterialTheme.colorScheme.surface)
            .testTag("pinned_sheet"),
    ) {
        // Only the title takes drags, so the list below scrolls on its own. Each delta moves the
        // offset down and is clamped at 0, so the sheet can't rise above its resting place. At
        // drag end, 120.dp and 1000.dp are converted to pixels with the current density and passed
        // along with isAnyViewerOpen and the velocity.
        Text(
            stringResource(R.string.pinned_messages),
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier
                .fillMaxWidth()
                .draggable(
                    orientation = Orientation.Vertical,
                    state = rememberDraggableState { delta -> dismissOffsetY.floatValue = (dismissOffsetY.floatValue + delta).coerceAtLeast(0f) },
                    onDragStopped = { velocity ->
                        handlePinnedSheetDragEnd(
                            scope, isAnyViewerOpen, with(density) { 120.dp.toPx() }, with(density) { 1000.dp.toPx() },
                            currentOnDismissRequest, dismissOffsetY, velocity,
                        )
                    },
                )
                .padding(16.dp),
        )
        // The loading text sits above the list and does not hide it.
        if (isLoading) Text(stringResource(R.string.loading_text), Modifier.padding(16.dp))
        LazyColumn {
            // Rows are keyed by their first message id, so their remembered state, such as the
            // measured size, follows them when the list changes.
            items(rows.size, ItemKeyFunction({ _, item -> (item as GroupedMessageItem).firstMessageId }, rows), NullItemContent(rows)) { index ->
                val item = rows[index]
                // Dispatches by row kind, passing the tap offset twice along with the row size.
                val onTap: (androidx.compose.ui.geometry.Offset, IntSize) -> Unit = { offset, size ->
                    when (item) {
                        is GroupedMessageItem.Single -> SingleMessageHandler(onMessage, item)(offset, size, offset)
                        is GroupedMessageItem.Album -> AlbumMessageHandler(onMessage, item)(offset, size, offset)
                    }
                }
                // An album row uses its first message for the reply line and the label.
                val first = when (item) {
                    is GroupedMessageItem.Single -> item.message
                    is GroupedMessageItem.Album -> item.messages.first()
                }
                Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
                    // A reply line appears only when the replied-to id is found in allMessages.
                    // Tapping it opens the replied message, not the pinned one.
                    first.replyToMessageId?.let { replyId -> allMessages.firstOrNull { it.id == replyId } }?.let { replied ->
                        Text(
                            "↪ " + replied.text,
                            style = MaterialTheme.typography.labelSmall,
                            color = MaterialTheme.colorScheme.primary,
                            modifier = Modifier.pointerInput(replied.id) { detectTapGestures(onTap = { onReply(replied) }) },
                        )
                    }
                    // Updated by onSizeChanged and read at tap time, so handlers get the row's
                    // current measured size.
                    var size by remember { mutableStateOf(IntSize.Zero) }
                    // A message with empty text shows the album string with its count, where a
                    // single row counts as 1.
                    Text(
                        first.text.ifEmpty { stringResource(R.string.album, (item as? GroupedMessageItem.Album)?.messages?.size ?: 1) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .onSizeChanged { size = it }
                            .pointerInput(first.id) {
                                // The gesture block restarts only when first.id changes. size is
                                // read through its state delegate at tap time, so it is never
                                // stale.
                                detectTapGestures(onTap = { onTap(it, size) }, onLongPress = { LongNoOpHandler(first.id) })
                            },
                    )
                }
            }
        }
    }
}
