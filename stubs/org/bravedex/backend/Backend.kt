// Stand-in for the messaging server and its client library, which can't be had here: one in-process
// server that keeps users, chats, folders, messages and proxies (Proxies.kt), starts from seed.json beside this file and
// answers the app's remote data sources from its own state.
package org.bravedex.backend

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.bravedex.data.datasource.remote.ChatListRemoteDataSource
import org.bravedex.data.datasource.remote.ChatSearchRemoteDataSource
import org.bravedex.data.datasource.remote.UserRemoteDataSource
import org.bravedex.data.datasource.remote.ProxyRemoteDataSource
import org.bravedex.domain.models.ChatModel
import org.bravedex.domain.models.FolderModel
import org.bravedex.domain.models.MessageModel
import org.bravedex.domain.models.UserModel
import org.bravedex.domain.repository.MessageSearchResult
import org.json.JSONArray
import org.json.JSONObject

class Backend(
    seed: String = defaultSeed(),
    proxies: Proxies = Proxies(),
) : ChatListRemoteDataSource, ChatSearchRemoteDataSource, UserRemoteDataSource, ProxyRemoteDataSource by proxies {

    class User(val id: Long, val name: String)

    class Chat(
        val id: Long,
        var title: String,
        val memberIds: MutableSet<Long>,
        val folderIds: MutableSet<Int>,
        var isArchived: Boolean,
    ) {
        var isPinned = false
        var isMarkedAsUnread = false
        /** The newest message the user has read. */
        var lastReadId = 0L
    }

    class Message(val id: Long, val chatId: Long, val senderId: Long, var text: String, val date: Long)

    val meId: Long
    val users = LinkedHashMap<Long, User>()
    val folders = LinkedHashMap<Int, String>()
    val chats = LinkedHashMap<Long, Chat>()
    val messages = ArrayList<Message>()
    private var clock = 0L
    private var nextMessageId = 1L
    private val changes = MutableSharedFlow<Unit>(extraBufferCapacity = 64)

    init {
        val root = JSONObject(seed)
        meId = root.getLong("me")
        root.getJSONArray("users").objects().forEach { users[it.getLong("id")] = User(it.getLong("id"), it.getString("name")) }
        root.optJSONArray("folders")?.objects()?.forEach { folders[it.getInt("id")] = it.getString("title") }
        root.getJSONArray("chats").objects().forEach { c ->
            val chat = Chat(
                id = c.getLong("id"),
                title = c.getString("title"),
                memberIds = c.getJSONArray("members").longs().toMutableSet(),
                folderIds = (c.optJSONArray("folders")?.longs() ?: emptyList()).map { it.toInt() }.toMutableSet(),
                isArchived = c.optBoolean("archived"),
            )
            chats[chat.id] = chat
            c.optJSONArray("messages")?.objects()?.forEach { m -> addMessage(chat.id, m.getLong("from"), m.getString("text")) }
            val chatMessages = messages.filter { it.chatId == chat.id }
            chat.lastReadId = chatMessages.getOrNull(chatMessages.size - 1 - c.optInt("unread"))?.id ?: 0L
        }
    }

    @Synchronized
    fun addMessage(chatId: Long, senderId: Long, text: String): Message {
        val message = Message(nextMessageId++, chatId, senderId, text, ++clock)
        messages += message
        changed()
        return message
    }

    private fun changed() {
        changes.tryEmit(Unit)
    }

    private fun lastMessage(chatId: Long): Message? = messages.lastOrNull { it.chatId == chatId }

    private fun inFolder(chat: Chat, folderId: Int?): Boolean = meId in chat.memberIds && when (folderId) {
        null -> !chat.isArchived
        -2 -> chat.isArchived
        else -> folderId in chat.folderIds
    }

    private fun Chat.toModel() = ChatModel(
        id = id,
        title = title,
        lastMessageText = lastMessage(id)?.text ?: "",
        unreadCount = messages.count { it.chatId == id && it.id > lastReadId && it.senderId != meId },
        isMarkedAsUnread = isMarkedAsUnread,
        isPinned = isPinned,
    )

    private fun Message.toModel() = MessageModel(id = id, chatId = chatId, senderId = senderId, text = text, date = date)

    private fun chat(chatId: Long): Chat = chats[chatId] ?: throw IllegalArgumentException("chat $chatId not found")

    // ChatListRemoteDataSource

    override val chatsChanged: Flow<Unit> = changes

    override suspend fun getChats(folderId: Int?, limit: Int): List<ChatModel> = synchronized(this) {
        chats.values.filter { inFolder(it, folderId) }
            .sortedWith(compareByDescending<Chat> { it.isPinned }.thenByDescending { lastMessage(it.id)?.date ?: 0L })
            .take(limit)
            .map { it.toModel() }
    }

    override suspend fun getFolders(): List<FolderModel> = synchronized(this) {
        listOf(FolderModel(null, "All chats")) + folders.map { (id, title) -> FolderModel(id, title) }
    }

    override suspend fun setPinned(chatIds: Collection<Long>, pinned: Boolean) {
        synchronized(this) { chatIds.forEach { chat(it).isPinned = pinned } }
        changed()
    }

    override suspend fun setRead(chatIds: Collection<Long>, read: Boolean) {
        synchronized(this) {
            for (chat in chatIds.map(::chat)) {
                chat.isMarkedAsUnread = !read
                if (read) chat.lastReadId = lastMessage(chat.id)?.id ?: 0L
            }
        }
        changed()
    }

    override suspend fun forwardMessages(fromChatId: Long, messageIds: List<Long>, toChatId: Long) {
        val forwarded = synchronized(this) {
            chat(toChatId)
            messageIds.map { id -> messages.first { it.id == id && it.chatId == fromChatId } }
        }
        forwarded.forEach { addMessage(toChatId, meId, it.text) }
    }

    // ChatSearchRemoteDataSource

    override suspend fun searchChats(query: String, member: Boolean): List<ChatModel> = synchronized(this) {
        chats.values.filter { (meId in it.memberIds) == member && it.title.contains(query, ignoreCase = true) }.map { it.toModel() }
    }

    override suspend fun searchMessages(query: String, offset: String, limit: Int): MessageSearchResult = synchronized(this) {
        val found = messages.filter { meId in chat(it.chatId).memberIds && it.text.contains(query, ignoreCase = true) }
            .sortedByDescending { it.date }
        val start = offset.toIntOrNull() ?: 0
        val end = minOf(start + limit, found.size)
        MessageSearchResult(found.subList(minOf(start, end), end).map { it.toModel() }, if (end < found.size) end.toString() else "")
    }

    // UserRemoteDataSource

    override suspend fun getMe(): UserModel = synchronized(this) { users.getValue(meId).let { UserModel(it.id, it.name) } }

    companion object {
        fun defaultSeed(): String =
            Backend::class.java.getResourceAsStream("seed.json")!!.bufferedReader().use { it.readText() }

        private fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }
        private fun JSONArray.longs(): List<Long> = (0 until length()).map { getLong(it) }
    }
}
