/*
 * Renders one chat row of a lazy list from the item at the given index, cast to ChatModel. The
 * current user id, the tablet-only active highlight and the display settings come from the state
 * delegates. The click lambda wraps onChatClicked, and the long-click lambda is built from the
 * component. Both are cached in remembered slots keyed on their source and the chat instance.
 * Selection is never consulted, so every row is drawn unselected.
 */
package org.bravedex.presentation.features.chats.chatList

import androidx.compose.runtime.Composer
import org.bravedex.domain.models.ChatModel
import org.bravedex.domain.models.UserModel
import org.bravedex.presentation.features.chats.ChatListComponent
import org.bravedex.presentation.features.chats.chatList.components.ChatListItem
import androidx.compose.ui.Modifier
import androidx.compose.runtime.State
import unnamed.q33
import unnamed.t94

class ChatItemContentWithComponent(
    internal val items: List<Any?>,
    internal val isTablet: Boolean,
    internal val onChatClicked: Function1<*, *>,
    internal val component: ChatListComponent,
    internal val emojiFontFamily: q33,
    internal val uiStateDelegate: State<*>,
    internal val selectionStateDelegate: State<*>,
    internal val messageLinesDelegate: State<*>,
    internal val showPhotosDelegate: State<*>,
) : (t94, Int, Composer, Int) -> Unit {

    override fun invoke(scope: t94, index: Int, composer: Composer, changed: Int) {
        var dirty: Int
        if ((changed and 6) == 0) {
            // An unprobed scope slot gets 4 if changed and 2 if not, and the index slot likewise
            // gets 32 or 16, so with changed=0 and nothing changed, dirty becomes 18.
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        } else {
            dirty = changed
        }
        if ((changed and 48) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skips the item when neither the scope nor the index changed.
        if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            val chatModel = items[index] as ChatModel
            // This replace group must close at endReplaceGroup before returning, which keeps the
            // composer's group stack balanced.
            composer.startReplaceGroup(946933504)
            val modifier: Modifier = t94.b(scope)
            val currentUser: UserModel? = getUiState(uiStateDelegate).currentUser
            val currentUserId: Long? = if (currentUser != null) currentUser.id else null
            val isActive: Boolean
            if (isTablet) {
                val activeChatId: Long? = getSelectionState(selectionStateDelegate).activeChatId
                val id = chatModel.id
                // A null activeChatId, or any non-tablet layout, leaves the row inactive.
                isActive = activeChatId != null && activeChatId == id
            } else {
                isActive = false
            }
            val messageLines = getMessageLines(messageLinesDelegate)
            val showPhotos = getShowPhotos(showPhotosDelegate)
            val clickChanged = composer.changed(onChatClicked) or composer.changedInstance(chatModel)
            var onClick = composer.rememberedValue()
            if (clickChanged || onClick === Composer.Empty) {
                onClick = chatItemClick(onChatClicked, chatModel)
                composer.updateRememberedValue(onClick)
            }
            val onClickAction = onClick as () -> Any?
            val longClickChanged = composer.changedInstance(component) or composer.changedInstance(chatModel)
            var onLongClick = composer.rememberedValue()
            if (longClickChanged || onLongClick === Composer.Empty) {
                onLongClick = chatLongClickFromComponent(component, chatModel)
                composer.updateRememberedValue(onLongClick)
            }
            ChatListItem(chatModel, currentUserId, false, onClickAction, onLongClick as () -> Any?, emojiFontFamily, messageLines, showPhotos, modifier, isActive, composer, 384, 0)
            composer.endReplaceGroup()
            return
        }
        // When the body is skipped, the composer keeps the row's previous output.
        composer.skipToGroupEnd()
    }
}
