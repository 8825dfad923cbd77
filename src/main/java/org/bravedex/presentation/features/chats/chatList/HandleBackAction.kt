/*
 * A no-argument callback that passes a back action to the chat list component.
 */
package org.bravedex.presentation.features.chats.chatList

import org.bravedex.presentation.features.chats.ChatListComponent

internal class HandleBackAction(private val component: ChatListComponent) : () -> Unit {
    override fun invoke() {
        component.handleBack()
    }
}
