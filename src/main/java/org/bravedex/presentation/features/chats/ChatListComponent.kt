package org.bravedex.presentation.features.chats

import kotlinx.coroutines.flow.StateFlow
import org.bravedex.domain.models.ChatModel

interface ChatListComponent {
    val state: StateFlow<State>

    /** Loads the next chunk of a folder (null = main list, -2 = archive) while it is the selected one. */
    fun loadMore(folderId: Int?)

    data class State(
        val chatsByFolder: Map<Int?, List<ChatModel>> = emptyMap(),
        val selectedFolderId: Int? = null,
    )
}
