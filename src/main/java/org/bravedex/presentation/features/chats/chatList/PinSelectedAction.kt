/*
 * A no-argument callback that forwards a pin-selected request to the chat list component.
 */
package org.bravedex.presentation.features.chats.chatList

import org.bravedex.presentation.features.chats.ChatListComponent

internal class PinSelectedAction(private val component: ChatListComponent) : () -> Unit {
    override fun invoke() {
        component.onPinSelected()
    }
}
