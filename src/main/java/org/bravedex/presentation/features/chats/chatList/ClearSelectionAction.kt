/*
 * A reusable no-argument callback that asks the component to clear the chat selection.
 */
package org.bravedex.presentation.features.chats.chatList

import org.bravedex.presentation.features.chats.ChatListComponent

internal class ClearSelectionAction(private val component: ChatListComponent) : () -> Unit {
    override fun invoke() {
        component.clearSelection()
    }
}
