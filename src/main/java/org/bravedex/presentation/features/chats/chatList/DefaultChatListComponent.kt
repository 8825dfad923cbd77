/*
 * Drives the chat list screen from one MutableStateFlow of ChatListComponent.State that every
 * action updates and the UI observes. On creation it starts collecting folder updates, fetches the
 * folders and the current user, and selects the main list, which loads its first chunk. Selection,
 * forwarding and search are modes held in that same state, and handleBack leaves them in a fixed
 * order. Repository writes are launched on the scope after the state changes, so the screen reacts
 * before the server answers.
 */
package org.bravedex.presentation.features.chats.chatList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.bravedex.domain.repository.ChatListRepository
import org.bravedex.domain.repository.ChatSearchRepository
import org.bravedex.domain.repository.UserRepository
import org.bravedex.presentation.features.chats.ChatListComponent

class DefaultChatListComponent(
    internal val chatListRepository: ChatListRepository,
    internal val chatSearchRepository: ChatSearchRepository,
    userRepository: UserRepository,
    private val scope: CoroutineScope,
    /** Opens a chat, at a message when one is given. */
    private val openChat: (chatId: Long, messageId: Long?) -> Unit,
) : ChatListComponent {
    /**
     * Internal, because the action objects built with this component read and update it.
     */
    internal val _state = MutableStateFlow(ChatListComponent.State())
    override val state: StateFlow<ChatListComponent.State> = _state
    /**
     * Offset of the next message-search page. Empty means there is no further page, and
     * loadMoreMessages then does nothing.
     */
    internal var nextMessagesOffset = ""
    /**
     * Kept so that a new query, or closing search, can cancel the search still running.
     */
    private var searchJob: Job? = null

    init {
        scope.launch { chatListRepository.folderUpdates.collect { FolderChatsUpdateCollector(this@DefaultChatListComponent)(it) } }
        scope.launch {
            val folders = chatListRepository.getFolders()
            val user = userRepository.getCurrentUser()
            _state.update { it.copy(folders = folders, currentUser = user) }
        }
        onFolderSelected(null)
    }

    override fun loadMore(folderId: Int?) {
        scope.launch { LoadMoreAction(folderId, this@DefaultChatListComponent)(this) }
    }

    override fun onFolderSelected(folderId: Int?) {
        _state.update { it.copy(selectedFolderId = folderId) }
        chatListRepository.selectFolder(folderId)
        // selectFolder runs first because the repository loads chunks of the selected folder. Only
        // a folder with no entry yet gets its first chunk, so returning to a loaded folder keeps
        // its chats.
        if (folderId !in _state.value.chatsByFolder) loadMore(folderId)
    }

    override fun updateScrollPosition(folderId: Int?, index: Int, offset: Int) {
        // Map plus replaces the folder's entry, so each folder keeps only its latest position.
        _state.update { it.copy(scrollPositions = it.scrollPositions + (folderId to (index to offset))) }
    }

    override fun onChatClicked(chatId: Long) {
        val state = _state.value
        // Forwarding comes first, and a click there picks the single target. While a selection
        // exists, a click toggles the chat instead of opening it.
        when {
            state.isForwarding -> _state.update { it.copy(selectedChatIds = setOf(chatId)) }
            state.selectedChatIds.isNotEmpty() -> onChatLongClicked(chatId)
            else -> {
                // Only chats opened from search are added to the search history.
                if (state.isSearchActive) rememberSearchedChat(chatId)
                _state.update { it.copy(activeChatId = chatId) }
                openChat(chatId, null)
            }
        }
    }

    override fun onChatLongClicked(chatId: Long) {
        if (_state.value.isForwarding) return
        // Toggles membership: an id already in the set is removed, any other is added.
        _state.update { it.copy(selectedChatIds = if (chatId in it.selectedChatIds) it.selectedChatIds - chatId else it.selectedChatIds + chatId) }
    }

    override fun onMessageClicked(chatId: Long, messageId: Long) {
        _state.update { it.copy(activeChatId = chatId) }
        openChat(chatId, messageId)
    }

    override fun clearSelection() {
        _state.update { it.copy(selectedChatIds = emptySet()) }
    }

    override fun onPinSelected() {
        val ids = _state.value.selectedChatIds
        // Pins unless every selected chat is already pinned. For example, one pinned and one
        // unpinned chat gives pin = true. If no selected chat is found in the loaded folders,
        // all() is true and the action unpins.
        val pin = !selectedChats().all { it.isPinned }
        // The ids were read above, because clearing empties the selection before the launched
        // write runs.
        clearSelection()
        scope.launch { chatListRepository.setPinned(ids, pin) }
    }

    override fun onToggleReadSelected() {
        val ids = _state.value.selectedChatIds
        // Any unread count or unread mark makes the action "read". Only when all are read are they
        // marked unread.
        val read = selectedChats().any { it.unreadCount > 0 || it.isMarkedAsUnread }
        clearSelection()
        scope.launch { chatListRepository.setRead(ids, read) }
    }

    override fun handleBack() {
        val state = _state.value
        when {
            state.selectedChatIds.isNotEmpty() -> clearSelection()
            state.isForwarding -> _state.update { it.copy(forwardFromChatId = null, forwardMessageIds = emptyList()) }
            state.isSearchActive -> onSearchToggle()
            // -2 is the archive, so back from it returns to the main list.
            state.selectedFolderId == -2 -> onFolderSelected(null)
        }
    }

    override fun onSearchToggle() {
        // Cancelling the running search and resetting the offset keeps a late result from landing
        // after the mode has changed.
        searchJob?.cancel()
        nextMessagesOffset = ""
        _state.update {
            it.copy(
                isSearchActive = !it.isSearchActive,
                searchQuery = "",
                chats = emptyList(),
                publicChats = emptyList(),
                searchMessages = emptyList(),
                canLoadMoreMessages = false,
            )
        }
    }

    override fun onSearchQueryChange(query: String) {
        _state.update { it.copy(searchQuery = query) }
        // A newer query cancels the older one, which is still in its wait if typed within 300 ms.
        searchJob?.cancel()
        // The launched job is stored so the next keystroke can cancel it.
        searchJob = scope.launch { SearchQueryAction(query, this@DefaultChatListComponent)(this) }
    }

    override fun loadMoreMessages() {
        val query = _state.value.searchQuery
        val offset = nextMessagesOffset
        if (offset.isEmpty()) return
        scope.launch {
            val page = chatSearchRepository.searchMessages(query, offset)
            // The page is dropped if the query changed, or if another page moved the offset while
            // this one loaded. This stops pages from being mixed or appended twice.
            if (_state.value.searchQuery != query || nextMessagesOffset != offset) return@launch
            nextMessagesOffset = page.nextOffset
            // More pages can load only while the server returns a non-empty offset.
            _state.update { it.copy(searchMessages = it.searchMessages + page.messages, canLoadMoreMessages = page.nextOffset.isNotEmpty()) }
        }
    }

    override fun onRemoveSearchHistoryItem(chatId: Long) {
        _state.update { state -> state.copy(searchHistory = state.searchHistory.filterNot { it.id == chatId }) }
    }

    override fun startForwarding(fromChatId: Long, messageIds: List<Long>) {
        // Clears any selection, so the next click picks the target.
        _state.update { it.copy(forwardFromChatId = fromChatId, forwardMessageIds = messageIds, selectedChatIds = emptySet()) }
    }

    override fun onConfirmForwarding() {
        val state = _state.value
        val fromChatId = state.forwardFromChatId ?: return
        // Forwarding needs exactly one selected chat. Forwarding-mode clicks replace the selection
        // with one id.
        val toChatId = state.selectedChatIds.singleOrNull() ?: return
        // The forward fields are cleared at once, while the local snapshot keeps the message ids
        // for the call below.
        _state.update { it.copy(forwardFromChatId = null, forwardMessageIds = emptyList(), selectedChatIds = emptySet()) }
        scope.launch {
            chatListRepository.forwardMessages(fromChatId, state.forwardMessageIds, toChatId)
            _state.update { it.copy(activeChatId = toChatId) }
            // The target chat opens only after forwardMessages returns.
            openChat(toChatId, null)
        }
    }

    /**
     * A chat can sit in several folders, so entries are deduplicated by id before filtering.
     */
    private fun selectedChats() = _state.value.let { state ->
        state.chatsByFolder.values.flatten().distinctBy { it.id }.filter { it.id in state.selectedChatIds }
    }

    private fun rememberSearchedChat(chatId: Long) {
        val state = _state.value
        // The chat is looked up in search results, public results and loaded folders. If it is not
        // found, no history entry is made.
        val chat = (state.chats + state.publicChats + state.chatsByFolder.values.flatten()).firstOrNull { it.id == chatId } ?: return
        // Moves the chat to the front and drops any older entry with the same id, so the history
        // holds no duplicates.
        _state.update { it.copy(searchHistory = listOf(chat) + it.searchHistory.filterNot { old -> old.id == chatId }) }
    }
}

/** The folder part of the chat list's state, as the screen's folder effects name it. */
typealias FolderState = ChatListComponent.State
