package org.bravedex.presentation.features.chats

import kotlinx.coroutines.flow.StateFlow
import org.bravedex.domain.models.ChatModel
import org.bravedex.domain.models.FolderModel
import org.bravedex.domain.models.MessageModel
import org.bravedex.domain.models.UserModel

interface ChatListComponent {
    val state: StateFlow<State>

    /** Loads the next chunk of a folder (null = main list, -2 = archive) while it is the selected one. */
    fun loadMore(folderId: Int?)

    fun onFolderSelected(folderId: Int?)

    fun updateScrollPosition(folderId: Int?, index: Int, offset: Int)

    /** Opens the chat; in selection mode toggles it instead, in forwarding mode picks it as the target. */
    fun onChatClicked(chatId: Long)

    /** Selects the chat, or leaves it out of the selection when it was in. */
    fun onChatLongClicked(chatId: Long)

    fun onMessageClicked(chatId: Long, messageId: Long)

    fun clearSelection()

    /** Pins the selected chats, or unpins them when all of them are pinned. */
    fun onPinSelected()

    /** Marks the selected chats read when any has unread messages, else marks them unread. */
    fun onToggleReadSelected()

    /** Leaves selection first, then forwarding, then search, then the archive. */
    fun handleBack()

    fun onSearchToggle()

    fun onSearchQueryChange(query: String)

    fun loadMoreMessages()

    fun onRemoveSearchHistoryItem(chatId: Long)

    /** Enters forwarding mode: the next picked chat receives these messages. */
    fun startForwarding(fromChatId: Long, messageIds: List<Long>)

    fun onConfirmForwarding()

    data class State(
        val folders: List<FolderModel> = emptyList(),
        val chatsByFolder: Map<Int?, List<ChatModel>> = emptyMap(),
        val selectedFolderId: Int? = null,
        /** Index and offset of each folder's first visible item. */
        val scrollPositions: Map<Int?, Pair<Int, Int>> = emptyMap(),
        val isSearchActive: Boolean = false,
        val searchQuery: String = "",
        val chats: List<ChatModel> = emptyList(),
        val publicChats: List<ChatModel> = emptyList(),
        val searchMessages: List<MessageModel> = emptyList(),
        val canLoadMoreMessages: Boolean = false,
        val searchHistory: List<ChatModel> = emptyList(),
        val selectedChatIds: Set<Long> = emptySet(),
        val activeChatId: Long? = null,
        val forwardFromChatId: Long? = null,
        val forwardMessageIds: List<Long> = emptyList(),
        val currentUser: UserModel? = null,
        val messageLines: Int = 2,
        val showPhotos: Boolean = true,
    ) {
        val isForwarding: Boolean get() = forwardFromChatId != null
    }
}
