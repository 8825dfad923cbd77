package org.bravedex.presentation.features.chats.chatList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.bravedex.domain.repository.ChatListRepository
import org.bravedex.presentation.features.chats.ChatListComponent

class DefaultChatListComponent(
    internal val chatListRepository: ChatListRepository,
    private val scope: CoroutineScope,
) : ChatListComponent {
    internal val _state = MutableStateFlow(ChatListComponent.State())
    override val state: StateFlow<ChatListComponent.State> = _state

    init {
        scope.launch { chatListRepository.folderUpdates.collect { FolderChatsUpdateCollector(this@DefaultChatListComponent)(it) } }
        chatListRepository.selectFolder(_state.value.selectedFolderId)
        loadMore(_state.value.selectedFolderId)
    }

    override fun loadMore(folderId: Int?) {
        scope.launch { LoadMoreAction(folderId, this@DefaultChatListComponent)(this) }
    }
}
