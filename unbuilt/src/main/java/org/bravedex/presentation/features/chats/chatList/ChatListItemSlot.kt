/*
 * Renders one chat row of a lazy list from an index into items. The four-argument invoke casts its
 * untyped arguments and forwards them to the typed invoke. That invoke records whether the scope
 * and index changed, then either composes the row or skips the group. When it composes, it reads
 * the current user, the selection, the active chat, the line count and the photo setting through
 * the held state holders. It keeps the click and long-click actions in the composer's remembered
 * slots and passes everything to ChatListItem.
 */
package org.bravedex.presentation.features.chats.chatList

import org.bravedex.domain.models.ChatModel
import org.bravedex.presentation.features.chats.chatList.components.ChatListItem
import unnamed.ComposerCompanion
import unnamed.FontFamilyRef
import unnamed.ListItemScope
import unnamed.NullaryFunction
import unnamed.QuaternaryFunction
import unnamed.StateHolder
import unnamed.UiComposer
import unnamed.UnaryFunction
import unnamed.UnitResult

class ChatListItemSlot(
    private val items: List<ChatModel>,
    private val isTablet: Boolean,
    private val onChatClicked: UnaryFunction,
    private val onChatLongClicked: UnaryFunction,
    private val emojiFontFamily: FontFamilyRef?,
    private val uiStateDelegate: StateHolder,
    private val selectionStateDelegate: StateHolder,
    private val messageLinesDelegate: StateHolder,
    private val showPhotosDelegate: StateHolder
) : QuaternaryFunction {
    fun invoke(
        itemScope: ListItemScope,
        index: Int,
        composer: UiComposer,
        changed: Int
    ) {
        // Mark which of the scope and index parameters changed since the last composition.
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // When shouldExecute returns false, the else branch calls skipToGroupEnd. The row's reads,
        // remembered slots and ChatListItem call then run only in the true branch, between
        // startReplaceGroup and endReplaceGroup.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // items[index] throws IndexOutOfBoundsException for an index outside the list.
            val chat = items[index]
            composer.startReplaceGroup(1224239040)
            val animatedItem = ListItemScope.animatedModifier(itemScope)
            // myUserId is null when there is no current user.
            val myUserId = uiState(uiStateDelegate).currentUser?.id
            val selected = selectionState(selectionStateDelegate).selectedChatIds.contains(chat.id)
            // The row is active only on tablets, and only when an active chat id is set and equals
            // this chat's id.
            val active = if (isTablet) {
                val activeChatId = selectionState(selectionStateDelegate).activeChatId
                activeChatId != null && activeChatId == chat.id
            } else {
                false
            }
            val lineCount = messageLines(messageLinesDelegate)
            val photosVisible = showPhotos(showPhotosDelegate)

            // Reuse the remembered click handlers unless the callback or the chat changed.
            val clickChanged = composer.changed(onChatClicked) or composer.changedInstance(chat)
            var onClick = composer.rememberedValue()
            val empty = ComposerCompanion.EMPTY
            // EMPTY in the slot also forces a new action. The two slots are read in this order:
            // click first, then long click.
            if (clickChanged || onClick === empty) {
                onClick = ChatClickAction(onChatClicked, chat)
                composer.updateRememberedValue(onClick)
            }
            val longClickChanged = composer.changed(onChatLongClicked) or composer.changedInstance(chat)
            var onLongClick = composer.rememberedValue()
            if (longClickChanged || onLongClick === empty) {
                onLongClick = ChatLongClickAction(onChatLongClicked, chat)
                composer.updateRememberedValue(onLongClick)
            }
            ChatListItem(
                chat,
                myUserId,
                selected,
                onClick as NullaryFunction,
                onLongClick as NullaryFunction,
                emojiFontFamily,
                lineCount,
                photosVisible,
                animatedItem,
                active,
                composer,
                0,
                0
            )
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Untyped entry point. The scope and the composer must be of their types, and the index and
     * flags may be any Number; a wrong type throws ClassCastException. It always returns
     * UnitResult.INSTANCE.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        invoke(o as ListItemScope, (o1 as Number).toInt(), o2 as UiComposer, (o3 as Number).toInt())
        return UnitResult.INSTANCE
    }
}
