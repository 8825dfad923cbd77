/*
 * Runs a chat search for a query after a 300 ms pause and writes the results into the component
 * state. When the selected folder id is -2, it filters that folder's loaded chats locally.
 * Otherwise it asks the search repository for chats, then public chats, then messages, and
 * publishes each result as soon as it arrives. An empty query clears all search results.
 */
package org.bravedex.presentation.features.chats.chatList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class SearchQueryAction(
    private val query: String,
    private val component: DefaultChatListComponent
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The pause comes first, so the selected folder and the loaded chats are read only after
        // it ends.
        delay(300)
        if (query.isNotEmpty()) {
            val localSearchFolderId =
                component._state.value.selectedFolderId
            if (localSearchFolderId == -2) {
                val sourceChats = component._state.value.chatsByFolder[-2] ?: emptyList()
                // The query is trimmed and matched without regard to case against both the title
                // and the last message text, so " Bob " matches the title "bob's chat".
                val filtered = sourceChats.filter { chat ->
                    chat.title.contains(query.trim(), ignoreCase = true) ||
                            chat.lastMessageText.contains(query.trim(), ignoreCase = true)
                }
                component._state.update {
                    it.copy(
                        searchQuery = query,
                        chats = filtered,
                        publicChats = emptyList(),
                        searchMessages = emptyList(),
                        canLoadMoreMessages = false
                    )
                }
                // Local results have no message paging, so the stored message offset is cleared to
                // match canLoadMoreMessages being false.
                component.nextMessagesOffset = ""
            } else {
                val searchedChats = component.chatSearchRepository.searchChats(query)
                component._state.update { state ->
                    state.copy(chats = searchedChats)
                }
                val publicResults = component.chatSearchRepository.searchPublicChats(query)
                component._state.update { state ->
                    state.copy(publicChats = publicResults)
                }
                val messagesResult = component.chatSearchRepository.searchMessages(query)
                // The offset is kept on the component, and an empty offset means there is no
                // further message page, which sets canLoadMoreMessages to false.
                component.nextMessagesOffset = messagesResult.nextOffset
                component._state.update { state ->
                    state.copy(
                        searchMessages = messagesResult.messages,
                        canLoadMoreMessages = component.nextMessagesOffset.isNotEmpty()
                    )
                }
            }
        } else {
            component.nextMessagesOffset = ""
            component._state.update {
                it.copy(
                    searchQuery = query,
                    chats = emptyList(),
                    publicChats = emptyList(),
                    searchMessages = emptyList(),
                    canLoadMoreMessages = false
                )
            }
        }
    }
}
