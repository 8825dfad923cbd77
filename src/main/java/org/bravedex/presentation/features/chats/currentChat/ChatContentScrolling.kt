package org.bravedex.presentation.features.chats.currentChat

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import org.bravedex.domain.models.ChatViewportCacheEntry
import org.bravedex.presentation.features.chats.currentChat.chatContent.GroupedMessageItem
import org.bravedex.presentation.features.chats.currentChat.chatContent.chatContentLeadingItemsCount
import org.bravedex.presentation.features.chats.currentChat.chatContent.groupedIndexToLazyIndex

/** The chat state under the names the content and scroll pieces use. */
typealias ChatState = ChatComponent.State
typealias ChatContentState = ChatComponent.State
typealias ChatMessageGroup = GroupedMessageItem

/** A scroll the chat list still has to make; the list consumes it once made. */
sealed class ChatScrollCommand {
    data class RestoreViewport(val anchorMessageId: Long?, val anchorOffsetPx: Int, val atBottom: Boolean) : ChatScrollCommand()
    data class JumpToMessage(val messageId: Long, val align: ScrollAlign = ScrollAlign.Center, val animated: Boolean = true) : ChatScrollCommand()
    data class ScrollToBottom(val animated: Boolean) : ChatScrollCommand()
    data class ScrollToStart(val animated: Boolean) : ChatScrollCommand()
}

enum class ScrollAlign { Start, Center }

data class BottomVisibilitySnapshot(val isAtBottom: Boolean, val unreadCount: Int, val isNearBottom: Boolean)

/** How far a staged scroll jumps before it animates the rest of the way. */
private const val STAGE_ITEMS = 8

/** The newest messages: the first lazy index of a chat, whose list runs from the bottom up. */
internal suspend fun scrollToChatBottomStaged(scrollState: LazyListState, isComments: Boolean, animated: Boolean) {
    val target = if (isComments) (scrollState.layoutInfo.totalItemsCount - 1).coerceAtLeast(0) else 0
    scrollStaged(scrollState, target, animated)
}

internal suspend fun scrollToChatStartStaged(scrollState: LazyListState, animated: Boolean) {
    scrollStaged(scrollState, (scrollState.layoutInfo.totalItemsCount - 1).coerceAtLeast(0), animated)
}

private suspend fun scrollStaged(scrollState: LazyListState, target: Int, animated: Boolean) {
    if (!animated) return scrollState.scrollToItem(target)
    // A long way is jumped first, so that the animation covers only the last few items.
    val current = scrollState.firstVisibleItemIndex
    if (kotlin.math.abs(current - target) > STAGE_ITEMS) {
        scrollState.scrollToItem(if (current > target) target + STAGE_ITEMS else target - STAGE_ITEMS)
    }
    scrollState.animateScrollToItem(target)
}

/** Waits a little for a message to reach the grouped list; null when it never does. */
internal suspend fun awaitGroupedIndex(messageId: Long, indexById: () -> Map<Long, Int>): Int? =
    withTimeoutOrNull(2_000) { snapshotFlow { indexById()[messageId] }.filterNotNull().first() }

internal suspend fun restoreViewportAtIndex(scrollState: LazyListState, targetIndex: Int, anchorOffsetPx: Int) {
    scrollState.scrollToItem(targetIndex, anchorOffsetPx)
}

/** Brings a lazy index into view; centred, it is moved again until it stands in the middle. */
internal suspend fun scrollToMessageIndex(
    scrollState: LazyListState,
    index: Int,
    align: ScrollAlign,
    animated: Boolean,
    waitForConvergence: Boolean,
) {
    if (animated) scrollState.animateScrollToItem(index) else scrollState.scrollToItem(index)
    if (align != ScrollAlign.Center) return
    repeat(if (waitForConvergence) 3 else 1) {
        val layout = scrollState.layoutInfo
        val item = layout.visibleItemsInfo.firstOrNull { it.index == index } ?: return
        val centre = (layout.viewportStartOffset + layout.viewportEndOffset) / 2
        val delta = (item.offset + item.size / 2 - centre).toFloat()
        if (kotlin.math.abs(delta) < 1f) return
        // Offsets count from the list's start, which is the bottom of a list laid out from the bottom up.
        scrollState.scrollBy(delta)
    }
}

/** Where the list stands: its first visible message and how far that is scrolled. */
internal fun buildViewportSnapshot(
    scrollState: LazyListState,
    groupedMessages: List<ChatMessageGroup>,
    isComments: Boolean,
    isLatestLoaded: Boolean,
    isLoadingOlder: Boolean,
    isLoadingNewer: Boolean,
    isAtBottom: Boolean,
    showInitialLoading: Boolean,
): ChatViewportCacheEntry? = viewportEntry(
    scrollState.layoutInfo.visibleItemsInfo, groupedMessages, isComments, isLatestLoaded, isLoadingOlder, isLoadingNewer, isAtBottom, showInitialLoading,
)

private fun viewportEntry(
    visibleItems: List<LazyListItemInfo>,
    groupedMessages: List<ChatMessageGroup>,
    isComments: Boolean,
    isLatestLoaded: Boolean,
    isLoadingOlder: Boolean,
    isLoadingNewer: Boolean,
    isAtBottom: Boolean,
    showInitialLoading: Boolean,
): ChatViewportCacheEntry? {
    if (groupedMessages.isEmpty() || showInitialLoading) return null
    val leading = chatContentLeadingItemsCount(isComments, false, isLoadingOlder, isLoadingNewer, isAtBottom, true)
    val first = visibleItems.firstOrNull { groupedMessages.getOrNull(it.index - leading) != null } ?: return null
    val anchor = groupedMessages[first.index - leading]
    return ChatViewportCacheEntry(anchor.firstMessageId, -first.offset, isAtBottom && isLatestLoaded)
}

/** Turns each visible-items list into the viewport it shows. */
internal class ChatContentViewportMapper(
    private val collector: FlowCollector<ChatViewportCacheEntry>,
    private val stateDelegate: State<ChatContentState>,
    private val groupedMessagesDelegate: State<List<ChatMessageGroup>>,
) : FlowCollector<List<LazyListItemInfo>> {
    override suspend fun emit(value: List<LazyListItemInfo>) {
        val state = stateDelegate.value
        viewportEntry(value, groupedMessagesDelegate.value, false, state.isLatestLoaded, state.isLoadingOlder, state.isLoadingNewer, state.isAtBottom, state.isLoading)
            ?.let { collector.emit(it) }
    }
}
