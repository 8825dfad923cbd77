/*
 * Passes a load-more request for archived messages straight to the component.
 */
package org.bravedex.presentation.features.chats.chatList

import org.bravedex.presentation.features.chats.ChatListComponent

internal fun loadMoreArchivedMessages(component: ChatListComponent) {
    component.loadMoreMessages()
}
