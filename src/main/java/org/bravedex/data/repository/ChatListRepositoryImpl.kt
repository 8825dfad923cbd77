/*
 * Pages the chat list of the selected folder and publishes snapshots of it on a shared flow.
 * loadNextChunk raises the selected folder's count and refetches that many chats. A server change
 * refetches every folder loaded so far, each with its own count. selectFolder must be called
 * first; otherwise chunks go to the main list (null).
 */
package org.bravedex.data.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.bravedex.data.datasource.remote.ChatListRemoteDataSource
import org.bravedex.domain.repository.ChatListRepository
import org.bravedex.domain.repository.FolderChatsUpdate

class ChatListRepositoryImpl(
    private val remote: ChatListRemoteDataSource,
    scope: CoroutineScope,
) : ChatListRepository {
    /**
     * Maps folder id to how many chats have been asked for. Insertion order decides the order in
     * which folders are republished.
     */
    private val loadedCounts = LinkedHashMap<Int?, Int>()
    private var selectedFolderId: Int? = null
    /**
     * There is no replay, so updates emitted while nobody collects are lost. Up to 64 updates wait
     * for slow collectors before emit suspends.
     */
    private val updates = MutableSharedFlow<FolderChatsUpdate>(extraBufferCapacity = 64)

    override val folderUpdates: Flow<FolderChatsUpdate> = updates

    init {
        // A change on the server publishes every folder loaded so far again.
        scope.launch {
            remote.chatsChanged.collect {
                // The loop runs over a copy, so entries added during the suspending publish calls
                // do not disturb it.
                for ((folderId, count) in loadedCounts.toList()) publish(folderId, count)
            }
        }
    }

    override fun selectFolder(folderId: Int?) {
        selectedFolderId = folderId
    }

    override suspend fun loadNextChunk(limit: Int) {
        val folderId = selectedFolderId
        // Each chunk refetches the whole list. For example, loading with limit 20 twice ends with
        // getChats(folderId, 40).
        val count = (loadedCounts[folderId] ?: 0) + limit
        loadedCounts[folderId] = count
        publish(folderId, count)
    }

    override suspend fun getFolders() = remote.getFolders()

    override suspend fun setPinned(chatIds: Collection<Long>, pinned: Boolean) = remote.setPinned(chatIds, pinned)

    override suspend fun setRead(chatIds: Collection<Long>, read: Boolean) = remote.setRead(chatIds, read)

    override suspend fun forwardMessages(fromChatId: Long, messageIds: List<Long>, toChatId: Long) =
        remote.forwardMessages(fromChatId, messageIds, toChatId)

    private suspend fun publish(folderId: Int?, count: Int) {
        updates.emit(FolderChatsUpdate(folderId, remote.getChats(folderId, count)))
    }
}
