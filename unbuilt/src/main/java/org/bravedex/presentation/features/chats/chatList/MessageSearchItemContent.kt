/*
 * Renders one message-search result. It casts the item at the given index to MessageModel, builds
 * a remembered tap lambda from the component and message, and draws MessageSearchItem. When
 * show-all is on, the index is near enough to the end and the search state allows loading more, it
 * also hands a remembered loadMoreMessages lambda for the component to m39.e with key Unit.
 */
package org.bravedex.presentation.features.chats.chatList

import androidx.compose.runtime.Composer
import org.bravedex.domain.models.MessageModel
import org.bravedex.presentation.features.chats.ChatListComponent
import org.bravedex.presentation.features.chats.chatList.components.MessageSearchItem
import androidx.compose.ui.Modifier
import androidx.compose.runtime.State
import unnamed.m39
import unnamed.t94
import unnamed.yd1
import androidx.compose.runtime.MutableState

class MessageSearchItemContent(
    internal val items: List<Any?>,
    internal val messagesToDisplay: List<MessageModel>,
    internal val component: ChatListComponent,
    internal val showAllMessagesDelegate: MutableState<Any?>,
    internal val searchStateDelegate: State<*>,
) : (t94, Int, Composer, Int) -> Unit {

    override fun invoke(scope: t94, index: Int, composer: Composer, changed: Int) {
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        } else {
            dirty = changed
        }
        if ((changed and 48) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skips the item when neither the scope nor the index changed.
        if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            // Throws ClassCastException if the item at this index is not a MessageModel.
            val messageModel = items[index] as MessageModel
            composer.startReplaceGroup(-236640985)
            // The load-more branch runs only if all three conditions hold. For example, if
            // yd1.j(messagesToDisplay) returns 20, only indices 15 and above qualify.
            if (!getShowAllMessages(showAllMessagesDelegate) || index < yd1.j(messagesToDisplay) - 5 || !getSearchState(searchStateDelegate).canLoadMoreMessages) {
                // This empty group keeps the group structure the same shape in both branches.
                composer.startReplaceGroup(-236434216)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-236554341)
                val changedInstance = composer.changedInstance(component)
                var rememberedValue = composer.rememberedValue()
                // The loader lambda is rebuilt only when the component instance changes.
                if (changedInstance || rememberedValue === Composer.Empty) {
                    rememberedValue = loadMoreMessages(component)
                    composer.updateRememberedValue(rememberedValue)
                }
                m39.e(composer, rememberedValue as Function2<*, *, *>, Unit)
                composer.endReplaceGroup()
            }
            val modifier: Modifier = t94.b(scope)
            // The message is compared with changed, not changedInstance, so an equal but new
            // MessageModel reuses the cached tap lambda.
            val changedInstance2 = composer.changedInstance(component) or composer.changed(messageModel)
            var rememberedValue2 = composer.rememberedValue()
            if (changedInstance2 || rememberedValue2 === Composer.Empty) {
                rememberedValue2 = messageSearchItemClick(component, messageModel)
                composer.updateRememberedValue(rememberedValue2)
            }
            MessageSearchItem(messageModel, rememberedValue2 as () -> Any?, modifier, composer, 0, 0)
            composer.endReplaceGroup()
            return
        }
        composer.skipToGroupEnd()
    }
}
