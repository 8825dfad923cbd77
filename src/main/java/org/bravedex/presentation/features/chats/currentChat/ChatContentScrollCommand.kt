/*
 * Carries out the chat state's pending scroll command on the lazy list, then tells the component
 * that the command was consumed. Message-based commands look up a grouped index by message id,
 * wait through awaitGroupedIndex when the id is not mapped yet, and convert the index to a lazy
 * list index with the leading items count. Bottom and start commands go straight to the staged
 * scroll helpers.
 */
package org.bravedex.presentation.features.chats.currentChat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import org.bravedex.presentation.features.chats.currentChat.chatContent.GroupedMessageItem
import org.bravedex.presentation.features.chats.currentChat.chatContent.chatContentLeadingItemsCount
import org.bravedex.presentation.features.chats.currentChat.chatContent.groupedIndexToLazyIndex

internal suspend fun applyPendingScrollCommand(
    isComments: Boolean,
    scrollState: LazyListState,
    component: ChatComponent,
    stateDelegate: State<ChatState>,
    groupedMessagesDelegate: State<List<GroupedMessageItem>>,
    groupedMessageIndexByIdDelegate: State<Map<Long, Int>>,
) {
    // With no pending command the function returns before anything is consumed.
    val pendingScrollCommand = stateDelegate.value.pendingScrollCommand ?: return
    // showInitialLoading is fixed to false, so the leading count depends only on the loading and
    // bottom flags and on whether grouped items exist. It is counted once the index is known, after
    // any wait, so that it matches the list the index comes from.
    fun leadingItemsCount() = chatContentLeadingItemsCount(
        isComments = isComments,
        showInitialLoading = false,
        isLoadingOlder = stateDelegate.value.isLoadingOlder,
        isLoadingNewer = stateDelegate.value.isLoadingNewer,
        isAtBottom = stateDelegate.value.isAtBottom,
        hasGroupedItems = groupedMessagesDelegate.value.isNotEmpty()
    )
    when (pendingScrollCommand) {
        is ChatScrollCommand.RestoreViewport -> {
            val anchorMessageId = pendingScrollCommand.anchorMessageId
            // A viewport saved at the bottom, or saved without an anchor message, is restored by
            // scrolling to the bottom without animation.
            if (pendingScrollCommand.atBottom || anchorMessageId == null) {
                scrollToChatBottomStaged(scrollState, isComments, animated = false)
            } else {
                // The map is read first; awaitGroupedIndex gets a lambda, so each call reads the
                // delegate's current map, and a null result becomes -1.
                val index = groupedMessageIndexByIdDelegate.value[anchorMessageId]
                    ?: awaitGroupedIndex(anchorMessageId, { groupedMessageIndexByIdDelegate.value })
                    ?: -1
                if (index >= 0) {
                    restoreViewportAtIndex(
                        scrollState = scrollState,
                        targetIndex = groupedIndexToLazyIndex(index, leadingItemsCount()),
                        anchorOffsetPx = pendingScrollCommand.anchorOffsetPx
                    )
                } else {
                    // An anchor that is never found falls back to the bottom instead of leaving
                    // the command unapplied.
                    scrollToChatBottomStaged(scrollState, isComments, animated = false)
                }
            }
        }

        is ChatScrollCommand.JumpToMessage -> {
            val messageId = pendingScrollCommand.messageId
            val index = groupedMessageIndexByIdDelegate.value[messageId]
                ?: awaitGroupedIndex(messageId, { groupedMessageIndexByIdDelegate.value })
                ?: -1
            // A message that never gets an index is skipped, and the command is still consumed
            // below.
            if (index >= 0) {
                val targetIndex = groupedIndexToLazyIndex(index, leadingItemsCount())
                // Animation needs both the command's flag and the chat animations setting; the
                // bottom and start commands use the same rule.
                val shouldAnimate =
                    pendingScrollCommand.animated && stateDelegate.value.isChatAnimationsEnabled
                scrollToMessageIndex(
                    scrollState = scrollState,
                    index = targetIndex,
                    align = pendingScrollCommand.align,
                    animated = shouldAnimate,
                    waitForConvergence = true
                )
            }
        }

        is ChatScrollCommand.ScrollToBottom -> {
            scrollToChatBottomStaged(
                scrollState = scrollState,
                isComments = isComments,
                animated = pendingScrollCommand.animated && stateDelegate.value.isChatAnimationsEnabled
            )
        }

        is ChatScrollCommand.ScrollToStart -> {
            scrollToChatStartStaged(
                scrollState = scrollState,
                animated = pendingScrollCommand.animated && stateDelegate.value.isChatAnimationsEnabled
            )
        }
    }
    // This runs after every branch, so a command is cleared even when its target was not found.
    component.onScrollCommandConsumed()
}
