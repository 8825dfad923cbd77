/*
 * A private copy of SearchToggleAction that forwards search toggles and is visible only within
 * this file.
 */
package org.bravedex.presentation.features.chats.chatList

import org.bravedex.presentation.features.chats.ChatListComponent

private class SearchToggleAction2(private val component: ChatListComponent) : () -> Unit {
    override fun invoke() {
        component.onSearchToggle()
    }
}
