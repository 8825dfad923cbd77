/*
 * A no-argument callback that forwards a read-state toggle for the selection to the component.
 */
package org.bravedex.presentation.features.chats.chatList

import org.bravedex.presentation.features.chats.ChatListComponent

internal class ToggleReadSelectedAction(private val component: ChatListComponent) : () -> Unit {
    override fun invoke() {
        component.onToggleReadSelected()
    }
}
