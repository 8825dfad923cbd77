/*
 * Renders the archived chat at a given index through ChatListItem. The four-argument invoke casts
 * its arguments and passes them to the typed invoke. The typed invoke folds change flags, then
 * either runs the row inside a replace group or skips to the group end. Each run reads the current
 * user, selection, message-lines and show-photos values from the four State delegates through
 * ChatListContentKt accessors. It also keeps the click and long-click handlers in remembered
 * slots.
 */
package org.bravedex.presentation.features.chats.chatList

import org.bravedex.domain.models.ChatModel
import org.bravedex.presentation.features.chats.chatList.components.ChatListItemKt
import unnamed.ca3
import androidx.compose.runtime.State
import unnamed.lk1
import unnamed.mk1
import unnamed.q33
import unnamed.t94

class ArchivedChatListBodyItem(
    private val items: List<ChatModel>,
    private val isTablet: Boolean,
    private val onChatClicked: (Any?) -> Any?,
    private val onChatLongClicked: (Any?) -> Any?,
    private val emojiFontFamily: q33?,
    private val uiStateDelegate: State<*>,
    private val selectionStateDelegate: State<*>,
    private val messageLinesDelegate: State<*>,
    private val showPhotosDelegate: State<*>,
) : ca3 {
    fun invoke(
        it: t94,
        index: Int,
        composer: mk1,
        i: Int,
    ) {
        // Fold the item scope and the index into the change flags
        var modifier = (if ((i and 6) == 0) (i or (if (composer.changed(it)) 4 else 2)) else i)
        // Nonzero bits 0x30 of i already describe the index; otherwise 32 marks it changed and 16
        // unchanged.
        if ((i and 0x30) == 0) {
            modifier = modifier or (if (composer.changed(index)) 32 else 16)
        }
        // Masking with 0x93 keeps the scope bits, the index bits, 128 and 1, and only 146 makes
        // the first argument false. Example: i = 128 with nothing changed gives 128|2|16 = 146,
        // while a changed index gives 162, which masks to 130, so the row runs.
        if (composer.shouldExecute((modifier and 0x93) != 146, modifier and 1)) {
            // The index must lie within items, or this throws before any group is opened.
            val item = items[index]
            composer.startReplaceGroup(1381840665)
            val detailsModifier = t94.b(it)
            val currentUserId = ChatListContentKt.`ChatListContent$lambda$0`(uiStateDelegate).currentUser?.id
            val isSelected = ChatListContentKt.`ChatListContent$lambda$3`(selectionStateDelegate).selectedChatIds.contains(
                java.lang.Long.valueOf(item.id)
            )
            var isActive = false
            // The active highlight is computed only on tablets; elsewhere isActive stays false
            // even when activeChatId equals the chat id.
            if (isTablet) {
                val activeChatId = ChatListContentKt.`ChatListContent$lambda$3`(selectionStateDelegate).activeChatId
                if (activeChatId != null && activeChatId == item.id) {
                    isActive = true
                }
            }
            val innerItemLines = ChatListContentKt.`ChatListContent$lambda$71`(messageLinesDelegate)
            val innerShowPhotos = ChatListContentKt.`ChatListContent$lambda$72`(showPhotosDelegate)
            // Click handlers are remembered until the callback or the chat changes
            val clicked = composer.changed(onChatClicked) or composer.changedInstance(item)
            var rememberedValue = composer.rememberedValue()
            // A new ArchivedChatClick replaces the stored value when the inputs changed or when
            // the slot holds lk1.a.
            if (clicked || rememberedValue === lk1.a) {
                rememberedValue = ArchivedChatClick(onChatClicked, item)
                composer.updateRememberedValue(rememberedValue)
            }
            val clicked2 = composer.changed(onChatLongClicked) or composer.changedInstance(item)
            var rememberedValue2 = composer.rememberedValue()
            if (clicked2 || rememberedValue2 === lk1.a) {
                rememberedValue2 = ArchivedChatLongClick(onChatLongClicked, item)
                composer.updateRememberedValue(rememberedValue2)
            }
            ChatListItemKt.ChatListItem(
                item,
                currentUserId,
                isSelected,
                rememberedValue as () -> Any?,
                rememberedValue2 as () -> Any?,
                emojiFontFamily,
                innerItemLines,
                innerShowPhotos,
                detailsModifier,
                isActive,
                composer,
                0,
                0
            )
            composer.endReplaceGroup()
            return
        }
        // Skips the group without reading items or any State delegate.
        composer.skipToGroupEnd()
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        this.invoke(
            p1 as t94,
            (p2 as Number).toInt(),
            p3 as mk1,
            (p4 as Number).toInt()
        )
        return Unit
    }
}
