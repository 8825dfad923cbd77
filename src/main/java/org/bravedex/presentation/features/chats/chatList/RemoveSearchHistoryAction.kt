/*
 * Wraps removing one chat's id from the component's search history as a no-argument function bound
 * to that chat.
 */
package org.bravedex.presentation.features.chats.chatList

import org.bravedex.domain.models.ChatModel
import org.bravedex.presentation.features.chats.ChatListComponent

internal class RemoveSearchHistoryAction(
    private val component: ChatListComponent,
    private val chat: ChatModel,
) : () -> Unit {
    override fun invoke() = component.onRemoveSearchHistoryItem(chat.id)
}
