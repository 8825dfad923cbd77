/*
 * The same back callback as HandleBackAction, but private, so only this file can use it.
 */
package org.bravedex.presentation.features.chats.chatList

import org.bravedex.presentation.features.chats.ChatListComponent

private class HandleBackAction2(private val component: ChatListComponent) : () -> Unit {
    override fun invoke() {
        component.handleBack()
    }
}
