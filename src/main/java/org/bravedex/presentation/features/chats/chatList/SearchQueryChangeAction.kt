/*
 * A one-argument callback that passes each new search query text unchanged to the component.
 */
package org.bravedex.presentation.features.chats.chatList

import org.bravedex.presentation.features.chats.ChatListComponent

internal class SearchQueryChangeAction(private val component: ChatListComponent) : (String) -> Unit {
    override fun invoke(query: String) {
        component.onSearchQueryChange(query)
    }
}
