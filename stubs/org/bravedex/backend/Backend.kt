// Stand-in for the messaging server and its client library, which can't be had here: one in-process
// server that keeps users, chats, folders, messages and proxies (Proxies.kt), starts from seed.json beside this file and
// answers the app's remote data sources from its own state.
package org.bravedex.backend

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.bravedex.data.datasource.remote.ChatListRemoteDataSource
import org.bravedex.data.datasource.remote.ProxyRemoteDataSource
import org.bravedex.domain.models.ChatModel
import org.json.JSONArray
import org.json.JSONObject

class Backend(
    seed: String = defaultSeed(),
    proxies: Proxies = Proxies(),
) : ChatListRemoteDataSource, ProxyRemoteDataSource by proxies {

    class User(val id: Long, val name: String)

    class Chat(
        val id: Long,
        var title: String,
        val memberIds: MutableSet<Long>,
        val folderIds: MutableSet<Int>,
        var isArchived: Boolean,
    )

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

    private fun Chat.toModel() = ChatModel(id = id, title = title, lastMessageText = lastMessage(id)?.text ?: "")

    // ChatListRemoteDataSource

    override val chatsChanged: Flow<Unit> = changes

    override suspend fun getChats(folderId: Int?, limit: Int): List<ChatModel> = synchronized(this) {
        chats.values.filter { inFolder(it, folderId) }
            .sortedByDescending { lastMessage(it.id)?.date ?: 0L }
            .take(limit)
            .map { it.toModel() }
    }

    companion object {
        fun defaultSeed(): String =
            Backend::class.java.getResourceAsStream("seed.json")!!.bufferedReader().use { it.readText() }

        private fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }
        private fun JSONArray.longs(): List<Long> = (0 until length()).map { getLong(it) }
    }
}
