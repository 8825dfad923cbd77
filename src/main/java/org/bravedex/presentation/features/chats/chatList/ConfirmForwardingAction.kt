/*
 * A no-argument callback that, when invoked, confirms forwarding through the chat list component.
 */
package org.bravedex.presentation.features.chats.chatList

import org.bravedex.presentation.features.chats.ChatListComponent

internal class ConfirmForwardingAction(private val component: ChatListComponent) : () -> Unit {
    override fun invoke() {
        component.onConfirmForwarding()
    }
}
