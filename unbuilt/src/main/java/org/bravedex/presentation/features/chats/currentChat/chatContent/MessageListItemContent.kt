/*
 * Renders one row of the chat message list: it casts the entry at the index to GroupedMessageItem,
 * looks up neighbouring messages in groupedMessages, derives selection, scrolling and new-message
 * flags, and hands everything to MessageRowItem. The neighbours and the animation-consumed
 * callback live in the composer's remembered slots and are rebuilt only when their inputs change.
 * pendingEntryAnimationIds is shared mutable state: a row counts as new while its firstMessageId
 * is a key there, and the callback given to the row removes an id, after which that row no longer
 * counts as new.
 */
package org.bravedex.presentation.features.chats.currentChat.chatContent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import org.bravedex.domain.models.MessageModel
import org.bravedex.presentation.core.util.IDownloadUtils
import org.bravedex.presentation.features.chats.currentChat.ChatComponent

public class MessageListItemContent(
    private val items: List<*>,
    private val groupedMessages: List<*>,
    private val state: ChatMessageListUiState,
    private val component: ChatComponent,
    private val selectedMessageId: Long?,
    private val onPhotoClick: (MessageModel, String, String?, String?, String?) -> Unit,
    private val onPhotoDownload: (MessageModel) -> Unit,
    private val onVideoClick: (MessageModel, String?, String?) -> Unit,
    private val onDocumentClick: (MessageModel) -> Unit,
    private val onAudioClick: (MessageModel) -> Unit,
    private val onMessageOptionsClick: (MessageModel, Offset, Rect?, Float?) -> Unit,
    private val onGoToReply: (MessageModel) -> Unit,
    private val onMessagePositionChange: (Long, Rect) -> Unit,
    private val onViaBotClick: (String) -> Unit,
    private val toProfile: (Long) -> Unit,
    private val pendingEntryAnimationIds: MutableMap<Long, Unit>,
    private val downloadUtils: IDownloadUtils,
    private val isAnyViewerOpen: Boolean,
    private val unreadBoundaryIndex: Int?,
    private val isScrolling: MutableState<Boolean>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    public override operator fun invoke(
        `$this$itemsIndexed`: LazyItemScope,
        index: Int,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // For each parameter whose bits are 0 in $changed, the composer is asked whether that
        // parameter changed, and the answer is ORed in: 4 or 2 for the scope, 32 or 16 for the
        // index.
        var `$dirty` = `$changed`
        if (`$changed` and 6 == 0) {
            `$dirty` = `$dirty` or (if (`$composer`.changed(`$this$itemsIndexed`)) 4 else 2)
        }
        if (`$changed` and 48 == 0) {
            `$dirty` = `$dirty` or (if (`$composer`.changed(index)) 32 else 16)
        }
        // The body runs only when shouldExecute approves. Otherwise skipToGroupEnd keeps whatever
        // this item emitted last time.
        if (`$composer`.shouldExecute(`$dirty` and 147 != 146, `$dirty` and 1)) {
            // Throws ClassCastException if the list holds anything other than a
            // GroupedMessageItem.
            val item = items[index] as GroupedMessageItem
            `$composer`.startReplaceGroup(-50289446)
            // Neighbour lookups are recomputed when the grouped list or the index changes
            val messageAboveInvalid = `$composer`.changed(groupedMessages) or
                ((((`$dirty` and 112) xor 48) > 32 && `$composer`.changed(index)) || (`$dirty` and 48) == 32)
            // rememberedValue returns Composer.Empty on first composition, so the lookup always
            // runs at least once. It reads entry index + 1; for example, index 3 reads entry 4.
            var messageAbove = `$composer`.rememberedValue()
            if (messageAboveInvalid || messageAbove === Composer.Empty) {
                messageAbove = ChatContentListKt.getMessageAt(groupedMessages, index + 1)
                `$composer`.updateRememberedValue(messageAbove)
            }
            val groupedMessagesChanged = `$composer`.changed(groupedMessages)
            // Remembered slots are consumed in call order, so these reads and the ones above must
            // stay in the same sequence on every pass.
            val messageBelowInvalid =
                ((((`$dirty` and 112) xor 48) > 32 && `$composer`.changed(index)) || (`$dirty` and 48) == 32) or
                    groupedMessagesChanged
            var messageBelow = `$composer`.rememberedValue()
            if (messageBelowInvalid || messageBelow === Composer.Empty) {
                // At index 0 the lookup is made with -1, so the result at the list edge depends on
                // getMessageAt.
                messageBelow = ChatContentListKt.getMessageAt(groupedMessages, index - 1)
                `$composer`.updateRememberedValue(messageBelow)
            }
            // Selection is recomputed on every pass rather than remembered, and selection mode is
            // on whenever any id is selected.
            val isSelected = ChatContentListKt.isItemSelected(item, state.selectedMessageIds)
            val isSelectionMode = state.selectedMessageIds.isEmpty().not()
            // Reading isScrolling.value during composition subscribes this row to it, so a change
            // in scrolling recomposes the row.
            val isScrollingNow = isScrolling.value
            val isNewMessage = pendingEntryAnimationIds.containsKey(item.firstMessageId)
            val pendingChanged = `$composer`.changed(pendingEntryAnimationIds)
            var onAnimationConsumed = `$composer`.rememberedValue()
            // The callback is rebuilt only when the map is reported changed. It mutates the shared
            // map in place rather than copying it.
            if (pendingChanged || onAnimationConsumed === Composer.Empty) {
                onAnimationConsumed = fun(id: Long) {
                    pendingEntryAnimationIds.remove(id)
                }
                `$composer`.updateRememberedValue(onAnimationConsumed)
            }
            // The unread-boundary flag is true only for the row whose index equals
            // unreadBoundaryIndex, and a null boundary never matches.
            ChatContentListKt.MessageRowItem(
                item,
                state,
                component,
                messageAbove as MessageModel?,
                messageBelow as MessageModel?,
                isSelected,
                isSelectionMode,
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
                isScrollingNow,
                isNewMessage,
                onAnimationConsumed as (Long) -> Unit,
                downloadUtils,
                isAnyViewerOpen,
                unreadBoundaryIndex == index,
                state.unreadSeparatorCount,
                `$composer`,
                0,
                0,
                0,
                0,
            )
            `$composer`.endReplaceGroup()
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
