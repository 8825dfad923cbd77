/*
 * Renders one row of the chat list for a given index. It looks up the GroupedMessageItem and hands
 * it to MessageRowItem together with its neighbouring messages, selection flags, scrolling state
 * and callbacks. The composer change bits for scope and index decide whether the body runs or the
 * previous output is skipped. Inside the replace group it remembers the previous message, the next
 * message and a PendingEntryAnimationRemover, in that order, recomputing each when its inputs
 * change or when its stored slot holds lk1.a. The four-argument untyped invoke unboxes its
 * arguments and forwards them to the typed one.
 */
package org.bravedex.presentation.features.chats.currentChat.chatContent

import org.bravedex.domain.models.MessageModel
import org.bravedex.presentation.core.util.IDownloadUtils
import org.bravedex.presentation.features.chats.currentChat.ChatComponent
import unnamed.ca3
import unnamed.da3
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import unnamed.lk1
import unnamed.mk1
import unnamed.t94

class MessageRowItemContent(
    private val items: List<GroupedMessageItem>,
    private val groupedMessages: List<GroupedMessageItem>,
    private val state: ChatMessageListUiState,
    private val component: ChatComponent,
    private val selectedMessageId: Long?,
    private val onPhotoClick: da3,
    private val onPhotoDownload: (Any?) -> Any?,
    private val onVideoClick: (Any?, Any?, Any?) -> Any?,
    private val onDocumentClick: (Any?) -> Any?,
    private val onAudioClick: (Any?) -> Any?,
    private val onMessageOptionsClick: ca3,
    private val onGoToReply: (Any?) -> Any?,
    private val onMessagePositionChange: (Any?, Any?) -> Any?,
    private val onViaBotClick: (Any?) -> Any?,
    private val toProfile: (Any?) -> Any?,
    private val pendingEntryAnimationIds: SnapshotStateMap<Long, Unit>,
    private val downloadUtils: IDownloadUtils,
    private val isAnyViewerOpen: Boolean,
    private val unreadBoundaryIndex: Int?,
    private val isScrollingDelegate: State<*>,
) : ca3 {
    operator fun invoke(
        scope: t94,
        index: Int,
        composer: mk1,
        changed: Int,
    ) {
        var resolvedChanged = changed
        // When the caller has not set the scope bits (mask 6), this asks the composer and records
        // 4 for changed or 2 for unchanged.
        if (resolvedChanged and 6 == 0) {
            resolvedChanged = resolvedChanged or if (composer.changed(scope)) 4 else 2
        }
        // The index uses mask 48 the same way: 32 means changed and 16 means unchanged.
        if (resolvedChanged and 48 == 0) {
            resolvedChanged = resolvedChanged or if (composer.changed(index)) 32 else 16
        }
        // Example: changed 0 with scope and index both unchanged gives 18, and 18 and 147 is 18,
        // not 146, so the first argument is true.
        if (composer.shouldExecute(resolvedChanged and 147 != 146, resolvedChanged and 1)) {
            val item = items[index]
            // This must be balanced by endReplaceGroup below; the skip branch never opens this
            // group.
            composer.startReplaceGroup(1645463185)
            val indexChangedBits = resolvedChanged and 112 xor 48
            val empty = lk1.a
            // Neighbouring messages are remembered until the list or the index changes.
            val previousMessageInvalid = composer.changed(groupedMessages) or
                (indexChangedBits > 32 && composer.changed(index) || resolvedChanged and 48 == 32)
            // Remembered slots are read by position, so the three rememberedValue calls in this
            // body must keep their order.
            var previousMessageValue = composer.rememberedValue()
            if (previousMessageInvalid || previousMessageValue == empty) {
                previousMessageValue = getMessageAt(groupedMessages, index - 1)
                composer.updateRememberedValue(previousMessageValue)
            }
            // The nullable cast admits a null result from getMessageAt.
            val previousMessage = previousMessageValue as MessageModel?
            val groupedMessagesChanged = composer.changed(groupedMessages)
            val nextMessageInvalid =
                (indexChangedBits > 32 && composer.changed(index) || resolvedChanged and 48 == 32) or groupedMessagesChanged
            var nextMessageValue = composer.rememberedValue()
            if (nextMessageInvalid || nextMessageValue == empty) {
                nextMessageValue = getMessageAt(groupedMessages, index + 1)
                composer.updateRememberedValue(nextMessageValue)
            }
            val nextMessage = nextMessageValue as MessageModel?
            val isSelected = isItemSelected(item, state.selectedMessageIds)
            val hasSelection = state.selectedMessageIds.isNotEmpty()
            val isScrolling: Boolean = `ChatContentList_cedwz7c$lambda$3`(isScrollingDelegate)
            // The lookup uses the item's firstMessageId; the remover deletes entries from this
            // same map by Long id.
            val hasPendingEntryAnimation = pendingEntryAnimationIds.containsKey(item.firstMessageId)
            val pendingIdsChanged = composer.changed(pendingEntryAnimationIds)
            var removerValue = composer.rememberedValue()
            // A new remover is built only when the map instance is reported changed or the slot
            // still holds lk1.a, so MessageRowItem otherwise receives the same callback object.
            if (pendingIdsChanged || removerValue == empty) {
                removerValue = PendingEntryAnimationRemover(pendingEntryAnimationIds)
                composer.updateRememberedValue(removerValue)
            }
            val pendingEntryAnimationRemover = removerValue as (Any?) -> Any?
            MessageRowItem(
                item,
                state,
                component,
                previousMessage,
                nextMessage,
                isSelected,
                hasSelection,
                selectedMessageId,
                onPhotoClick,
                onPhotoDownload,
                onVideoClick,
                onDocumentClick,
                onAudioClick,
                onMessageOptionsClick,
                onGoToReply,
                onMessagePositionChange,
                onViaBotClick,
                toProfile,
                isScrolling,
                hasPendingEntryAnimation,
                pendingEntryAnimationRemover,
                downloadUtils,
                isAnyViewerOpen,
                unreadBoundaryIndex == index,
                state.unreadSeparatorCount,
                composer,
                0,
                0,
                0,
                0,
            )
            composer.endReplaceGroup()
        } else {
            // Skipped rows keep their previous output without reading items or state.
            composer.skipToGroupEnd()
        }
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any {
        // Unboxes the generic arguments, which must be of these types or the casts throw. This
        // always returns Unit.
        invoke(p1 as t94, (p2 as Number).toInt(), p3 as mk1, (p4 as Number).toInt())
        return Unit
    }
}
