/*
 * A no-argument callback that forwards a search toggle to the chat list component.
 */
package org.bravedex.presentation.features.chats.chatList

import org.bravedex.presentation.features.chats.ChatListComponent

internal class SearchToggleAction(private val component: ChatListComponent) : () -> Unit {
    override fun invoke() {
        component.onSearchToggle()
    }
}
