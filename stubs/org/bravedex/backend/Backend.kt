// Stand-in for the messaging server and its client library, which can't be had here: one in-process
// server that keeps users, chats, folders, messages, files and proxies (Proxies.kt), starts from
// seed.json beside this file and answers the app's remote data sources from its own state.
package org.bravedex.backend

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.bravedex.data.datasource.remote.BotRemoteDataSource
import org.bravedex.data.datasource.remote.ChatListRemoteDataSource
import org.bravedex.data.datasource.remote.ChatRemoteDataSource
import org.bravedex.data.datasource.remote.ChatSearchRemoteDataSource
import org.bravedex.data.datasource.remote.MessageRemoteDataSource
import org.bravedex.data.datasource.remote.ProxyRemoteDataSource
import org.bravedex.data.datasource.remote.UserRemoteDataSource
import org.bravedex.domain.models.AttachBotModel
import org.bravedex.domain.models.BotCommandModel
import org.bravedex.domain.models.BotMenuButtonModel
import org.bravedex.domain.models.ChatModel
import org.bravedex.domain.models.ChatPermissionsModel
import org.bravedex.domain.models.FolderModel
import org.bravedex.domain.models.GifModel
import org.bravedex.domain.models.InlineKeyboardButtonModel
import org.bravedex.domain.models.InlineQueryResultModel
import org.bravedex.domain.models.KeyboardButtonModel
import org.bravedex.domain.models.MessageContent
import org.bravedex.domain.models.MessageDownloadEvent
import org.bravedex.domain.models.MessageEntity
import org.bravedex.domain.models.MessageModel
import org.bravedex.domain.models.MessageSendingState
import org.bravedex.domain.models.PollOption
import org.bravedex.domain.models.ReplyMarkupModel
import org.bravedex.domain.models.ReportReason
import org.bravedex.domain.models.SendOptions
import org.bravedex.domain.models.StickerModel
import org.bravedex.domain.models.StickerSetModel
import org.bravedex.domain.models.TopicModel
import org.bravedex.domain.models.UserModel
import org.bravedex.domain.repository.InlineBotResultsModel
import org.bravedex.domain.repository.MessageEvent
import org.bravedex.domain.repository.MessageSearchResult
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.PI
import kotlin.math.sin

class Backend(
    /** Where the server's own work runs: file transfers and message delivery. */
    private val scope: CoroutineScope,
    /** Where downloaded files are written. */
    private val filesDir: File,
    seed: String = defaultSeed(),
    proxies: Proxies = Proxies(),
) : ChatListRemoteDataSource, ChatSearchRemoteDataSource, UserRemoteDataSource, ChatRemoteDataSource,
    MessageRemoteDataSource, BotRemoteDataSource, ProxyRemoteDataSource by proxies {

    class User(val id: Long, val name: String)

    class Chat(
        val id: Long,
        var title: String,
        val memberIds: MutableSet<Long>,
        val folderIds: MutableSet<Int>,
        var isArchived: Boolean,
        val isGroup: Boolean,
        val isChannel: Boolean,
        val isForum: Boolean,
        val topics: List<TopicModel>,
        val isBot: Boolean = false,
        val discussionChatId: Long? = null,
        val slowModeDelay: Int = 0,
        val adminIds: Set<Long> = emptySet(),
        /** A bot's chat: the button that opens the bot's mini app. */
        val menuButton: BotMenuButtonModel = BotMenuButtonModel(),
    ) {
        var isPinned = false
        var isMarkedAsUnread = false
        var isMuted = false
        /** The newest message the user has read. */
        var lastReadId = 0L
    }

    /** A file on the server; [path] is where the user's copy lies once downloaded. */
    class Report(val chatId: Long, val messageIds: List<Long>, val reason: ReportReason)

    class FileRecord(val id: Int, var path: String?) {
        var transfer: Job? = null
    }

    val meId: Long
    val users = LinkedHashMap<Long, User>()
    val folders = LinkedHashMap<Int, String>()
    val chats = LinkedHashMap<Long, Chat>()
    val messages = ArrayList<MessageModel>()
    val files = HashMap<Int, FileRecord>()
    val drafts = HashMap<Long, String>()
    /** Messages waiting for their schedule date, with it (seconds). */
    val scheduled = ArrayList<Pair<MessageModel, Int>>()
    /** Messages deleted only for the user. */
    val deletedForMe = HashSet<Long>()
    /** Poll message id to each voter's chosen options. */
    val pollVotes = HashMap<Long, MutableMap<Long, List<Int>>>()
    val blockedUsers = HashSet<Long>()
    /** (chat, user) to the permissions left and until when. */
    val restrictions = HashMap<Pair<Long, Long>, Pair<ChatPermissionsModel, Int>>()
    val reports = ArrayList<Report>()
    val savedGifs = ArrayList<String>()
    val stickerSets = LinkedHashMap<Long, StickerSetModel>()
    val botCommands = HashMap<Long, List<BotCommandModel>>()
    /** Inline bots by username: the articles they answer queries from. */
    val inlineArticles = HashMap<String, List<InlineQueryResultModel>>()
    val miniAppTermsAccepted = HashSet<Long>()
    /** Bots that offer their mini app in the attachment menu. */
    val attachBots = ArrayList<AttachBotModel>()
    private val callbackPresses = HashMap<String, Int>()
    private var nextInlineQueryId = 1L
    private var clock = 0L
    private var nextMessageId = 1L
    private var nextTempId = -1L
    private var nextFileId = 100_000
    private val changes = MutableSharedFlow<Unit>(extraBufferCapacity = 64)
    private val events = MutableSharedFlow<Pair<Long, MessageEvent>>(extraBufferCapacity = 256)

    init {
        val root = JSONObject(seed)
        meId = root.getLong("me")
        root.getJSONArray("users").objects().forEach { users[it.getLong("id")] = User(it.getLong("id"), it.getString("name")) }
        root.optJSONArray("folders")?.objects()?.forEach { folders[it.getInt("id")] = it.getString("title") }
        root.optJSONArray("stickerSets")?.objects()?.forEach { set ->
            val stickers = set.getJSONArray("stickers").objects().map { StickerModel(it.getLong("id"), it.getString("emoji"), fileId = it.getInt("file")) }
            stickers.forEach { files[it.fileId] = FileRecord(it.fileId, null) }
            stickerSets[set.getLong("id")] = StickerSetModel(set.getLong("id"), set.getString("title"), stickers)
        }
        root.optJSONObject("inline")?.let { inline ->
            for (bot in inline.keys()) inlineArticles[bot] = inline.getJSONArray(bot).objects().map {
                InlineQueryResultModel(it.getString("id"), it.getString("title"), it.getString("text"))
            }
        }
        root.optJSONArray("attachBots")?.objects()?.forEach { attachBots += AttachBotModel(it.getLong("bot"), it.getString("name"), it.getString("url")) }
        root.getJSONArray("chats").objects().forEach { c ->
            val chat = Chat(
                id = c.getLong("id"),
                title = c.getString("title"),
                memberIds = c.getJSONArray("members").longs().toMutableSet(),
                folderIds = (c.optJSONArray("folders")?.longs() ?: emptyList()).map { it.toInt() }.toMutableSet(),
                isArchived = c.optBoolean("archived"),
                isGroup = c.optBoolean("group"),
                isChannel = c.optBoolean("channel"),
                isForum = c.optBoolean("forum"),
                topics = c.optJSONArray("topics")?.objects()?.map { TopicModel(it.getLong("id"), it.getString("title"), it.optBoolean("closed")) } ?: emptyList(),
                isBot = c.optBoolean("bot"),
                discussionChatId = if (c.has("discussion")) c.getLong("discussion") else null,
                slowModeDelay = c.optInt("slowmode"),
                adminIds = c.optJSONArray("admins")?.longs()?.toSet() ?: emptySet(),
                menuButton = c.optJSONObject("menu")?.let { BotMenuButtonModel(it.getString("text"), it.getString("url"), c.getJSONArray("members").longs().first { id -> id != meId }) }
                    ?: BotMenuButtonModel(),
            )
            // The user restricted in the chat until then (seconds), from sending anything.
            if (c.has("restricted")) restrictions[chat.id to meId] = ChatPermissionsModel(false, false, false, false) to c.getInt("restricted")
            c.optJSONArray("commands")?.objects()?.let { commands ->
                botCommands[chat.id] = commands.map { BotCommandModel(it.getString("command"), it.getString("description")) }
            }
            chats[chat.id] = chat
            c.optJSONArray("messages")?.objects()?.forEach { m -> store(seedMessage(chat.id, m)) }
            val chatMessages = messages.filter { it.chatId == chat.id }
            chat.lastReadId = chatMessages.getOrNull(chatMessages.size - 1 - c.optInt("unread"))?.id ?: 0L
        }
    }

    private fun seedMessage(chatId: Long, m: JSONObject): MessageModel {
        fun file(key: String) = m.getInt(key).also { files[it] = FileRecord(it, null) }
        val caption = m.optString("caption")
        val content = when {
            m.has("photo") -> MessageContent.Photo(file("photo"), caption = caption)
            m.has("video") -> MessageContent.Video(file("video"), caption = caption, duration = m.optInt("duration"))
            m.has("videonote") -> MessageContent.VideoNote(file("videonote"), duration = m.optInt("duration"))
            m.has("voice") -> MessageContent.Voice(file("voice"), duration = m.optInt("duration"))
            m.has("document") -> MessageContent.Document(file("document"), m.getString("name"), caption = caption)
            m.has("gif") -> MessageContent.Gif(file("gif"), caption = caption)
            m.has("sticker") -> MessageContent.Sticker(file("sticker"), m.getLong("set"), m.getString("emoji"))
            m.has("poll") -> MessageContent.Poll(m.getString("poll"), m.getJSONArray("options").strings().map { PollOption(it) })
            else -> MessageContent.Text(m.getString("text"), listOfNotNull(
                m.optJSONArray("spoiler")?.let { MessageEntity(it.getInt(0), it.getInt(1), "spoiler") },
                m.optJSONArray("link")?.let { MessageEntity(it.getInt(0), it.getInt(1), "text_link", it.getString(2)) },
            ))
        }
        val inlineRows = m.optJSONArray("buttons")?.let { rows ->
            (0 until rows.length()).map { r ->
                rows.getJSONArray(r).objects().map { InlineKeyboardButtonModel(it.getString("text"), it.optString("data").ifEmpty { null }, it.optString("url").ifEmpty { null }, it.optString("switch").ifEmpty { null }) }
            }
        }
        val keyboardRows = m.optJSONArray("keyboard")?.let { rows -> (0 until rows.length()).map { r -> rows.getJSONArray(r).strings().map(::KeyboardButtonModel) } }
        val markup = if (inlineRows == null && keyboardRows == null) null else ReplyMarkupModel(inlineRows.orEmpty(), keyboardRows.orEmpty())
        val senderId = m.getLong("from")
        // A comment hangs from its post: the post's id is the comment's thread.
        val post = if (m.has("post")) messages.filter { it.chatId == chats.values.first { c -> c.discussionChatId == chatId }.id }[m.getInt("post")].id else null
        return MessageModel(
            id = nextMessageId++, chatId = chatId, senderId = senderId, date = ++clock, content = content,
            isOutgoing = senderId == meId, mediaAlbumId = m.optLong("album"), isPinned = m.optBoolean("pinned"),
            topicId = if (m.has("topic")) m.getLong("topic") else post, replyMarkup = markup,
            canGetMessageThread = chats[chatId]?.discussionChatId != null,
        )
    }

    /** Stores a message the server accepted and tells the chat list. */
    private fun store(message: MessageModel) {
        synchronized(this) {
            messages += message
            if (message.senderId == meId) chats[message.chatId]?.let { it.lastReadId = maxOf(it.lastReadId, message.id) }
        }
        changed()
    }

    private fun changed() {
        changes.tryEmit(Unit)
    }

    private fun updateMessage(chatId: Long, messageId: Long, change: (MessageModel) -> MessageModel): MessageModel {
        val updated = synchronized(this) {
            val index = messages.indexOfFirst { it.id == messageId && it.chatId == chatId }
            require(index >= 0) { "message $messageId not found in chat $chatId" }
            change(messages[index]).also { messages[index] = it }
        }
        events.tryEmit(chatId to MessageEvent.Updated(updated))
        changed()
        return updated
    }

    private fun lastMessage(chatId: Long): MessageModel? = messages.lastOrNull { it.chatId == chatId && it.id !in deletedForMe }

    private fun inFolder(chat: Chat, folderId: Int?): Boolean = meId in chat.memberIds && when (folderId) {
        null -> !chat.isArchived
        -2 -> chat.isArchived
        else -> folderId in chat.folderIds
    }

    private fun Chat.toModel() = ChatModel(
        id = id,
        title = title,
        lastMessageText = lastMessage(id)?.text ?: "",
        unreadCount = messages.count { it.chatId == id && it.id > lastReadId && it.senderId != meId && it.id !in deletedForMe },
        isMarkedAsUnread = isMarkedAsUnread,
        isPinned = isPinned,
        isMember = meId in memberIds,
        permissions = myPermissions(),
        isChannel = isChannel,
        isGroup = isGroup,
        isForum = isForum,
        isMuted = isMuted,
        isBot = isBot,
        discussionChatId = discussionChatId,
        slowModeDelay = slowModeDelay,
        isAdmin = meId in adminIds,
        restrictedUntilDate = myRestriction()?.second ?: 0,
    )

    /** The user's restriction in the chat while it lasts (until 0: for good). */
    private fun Chat.myRestriction() = restrictions[id to meId]?.takeIf { it.second == 0 || it.second > System.currentTimeMillis() / 1000 }

    /** An admin may do everything, others nothing in a channel, and a restricted member what is left to them. */
    private fun Chat.myPermissions(): ChatPermissionsModel = when {
        meId in adminIds -> ChatPermissionsModel()
        isChannel -> ChatPermissionsModel(false, false, false, false)
        else -> myRestriction()?.first ?: ChatPermissionsModel()
    }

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
        for (original in forwarded) {
            val copy = synchronized(this) {
                original.copy(id = nextMessageId++, chatId = toChatId, senderId = meId, date = ++clock, isOutgoing = true,
                    isPinned = false, reactions = emptyMap(), chosenReaction = null, replyToMessageId = null, isForwarded = true)
            }
            store(copy)
            events.tryEmit(toChatId to MessageEvent.New(copy))
        }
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
        MessageSearchResult(found.subList(minOf(start, end), end), if (end < found.size) end.toString() else "")
    }

    // UserRemoteDataSource

    override suspend fun getMe(): UserModel = synchronized(this) { users.getValue(meId).let { UserModel(it.id, it.name) } }

    // ChatRemoteDataSource

    override suspend fun getAllChats(): List<ChatModel> = synchronized(this) { chats.values.map { it.toModel() } }

    override suspend fun getTopics(chatId: Long): List<TopicModel> = synchronized(this) { chat(chatId).topics }

    override suspend fun getMembers(chatId: Long): List<UserModel> = synchronized(this) {
        chat(chatId).memberIds.mapNotNull { users[it] }.map { UserModel(it.id, it.name) }
    }

    // MessageRemoteDataSource

    override val messageEvents: Flow<Pair<Long, MessageEvent>> = events

    private fun inThread(message: MessageModel, chatId: Long, topicId: Long?) =
        message.chatId == chatId && (topicId == null || message.topicId == topicId)

    /** A channel post with its comment count: the comments in the discussion chat whose thread it is. */
    private fun withReplies(message: MessageModel): MessageModel {
        val discussionChatId = chats[message.chatId]?.discussionChatId ?: return message
        return message.copy(replyCount = messages.count { it.chatId == discussionChatId && it.topicId == message.id && it.id !in deletedForMe })
    }

    override suspend fun getHistory(chatId: Long, fromMessageId: Long, limit: Int, topicId: Long?): List<MessageModel> = synchronized(this) {
        chat(chatId)
        messages.filter { inThread(it, chatId, topicId) && it.id !in deletedForMe && (fromMessageId == 0L || it.id < fromMessageId) }
            .sortedByDescending { it.id }
            .take(limit)
            .map(::withReplies)
    }

    override suspend fun getNewer(chatId: Long, afterMessageId: Long, limit: Int, topicId: Long?): List<MessageModel> = synchronized(this) {
        chat(chatId)
        messages.filter { inThread(it, chatId, topicId) && it.id !in deletedForMe && it.id > afterMessageId }.sortedBy { it.id }.take(limit).map(::withReplies)
    }

    override suspend fun getMessage(chatId: Long, messageId: Long): MessageModel? = synchronized(this) {
        messages.firstOrNull { it.id == messageId && it.chatId == chatId }
    }

    override suspend fun sendMessage(
        chatId: Long,
        content: MessageContent,
        replyToMessageId: Long?,
        options: SendOptions,
        topicId: Long?,
        mediaAlbumId: Long,
    ): MessageModel {
        val pending = synchronized(this) {
            chat(chatId)
            MessageModel(
                id = nextTempId--, chatId = chatId, senderId = meId, date = ++clock, content = knownSticker(content), isOutgoing = true,
                sendingState = MessageSendingState.Pending, replyToMessageId = replyToMessageId, mediaAlbumId = mediaAlbumId,
                topicId = topicId,
            )
        }
        val scheduleDate = options.scheduleDate
        if (scheduleDate != null) {
            synchronized(this) { scheduled += pending.copy(sendingState = null) to scheduleDate }
            return pending.copy(sendingState = null)
        }
        events.tryEmit(chatId to MessageEvent.New(pending))
        scope.launch { deliverSent(pending) }
        return pending
    }

    /** A sticker sent from a set's sticker file is that sticker, with its set and emoji, and needs no upload. */
    private fun knownSticker(content: MessageContent): MessageContent {
        val sticker = content as? MessageContent.Sticker ?: return content
        val fileId = files.values.firstOrNull { it.path != null && it.path == sticker.path }?.id ?: return content
        val set = stickerSets.values.firstOrNull { set -> set.stickers.any { it.fileId == fileId } } ?: return content
        return sticker.copy(fileId = fileId, setId = set.id, emoji = set.stickers.first { it.fileId == fileId }.emoji)
    }

    /** Uploads the message's file, if it has one, then gives the message its server id. */
    private suspend fun deliverSent(pending: MessageModel) {
        delay(TRANSFER_STEP_MS)
        val chat = chat(pending.chatId)
        val localPath = localPath(pending.content)
        val failure = when {
            meId !in chat.memberIds -> "not a member of this chat"
            !chat.myPermissions().canSendMessages -> "sending messages is not allowed here"
            chat.memberIds.any { it in blockedUsers } && !chat.isGroup -> "the user is blocked"
            localPath != null && !File(localPath).isFile -> "file not found: $localPath"
            else -> null
        }
        if (failure != null) {
            events.tryEmit(pending.chatId to MessageEvent.SendFailed(pending.id, failure))
            return
        }
        var content = pending.content
        if (localPath != null) {
            for (step in 1..UPLOAD_STEPS) {
                delay(TRANSFER_STEP_MS)
                events.tryEmit(pending.chatId to MessageEvent.Upload(pending.id, step.toFloat() / UPLOAD_STEPS))
            }
            val fileId = synchronized(this) { nextFileId++ }
            files[fileId] = FileRecord(fileId, localPath)
            content = withFile(content, fileId, localPath)
        }
        val sent = synchronized(this) { pending.copy(id = nextMessageId++, date = ++clock, content = content, sendingState = null) }
        store(sent)
        events.tryEmit(pending.chatId to MessageEvent.SendSucceeded(pending.id, sent))
    }

    override suspend fun viewMessages(chatId: Long, messageIds: List<Long>) {
        synchronized(this) { chat(chatId).let { it.lastReadId = maxOf(it.lastReadId, messageIds.maxOrNull() ?: 0L) } }
        changed()
    }

    override suspend fun pinMessage(chatId: Long, messageId: Long, pinned: Boolean) {
        updateMessage(chatId, messageId) { it.copy(isPinned = pinned) }
    }

    override suspend fun getPinnedMessages(chatId: Long): List<MessageModel> = synchronized(this) {
        messages.filter { it.chatId == chatId && it.isPinned && it.id !in deletedForMe }.sortedByDescending { it.id }
    }

    override suspend fun downloadFile(fileId: Int) {
        val file = synchronized(this) {
            val file = files[fileId] ?: throw IllegalArgumentException("file $fileId not found")
            if (file.transfer?.isActive == true) return
            file
        }
        // A file that is already here is done at once.
        file.path?.let { return fileReady(fileId, it) }
        file.transfer = scope.launch {
            for (step in 1..DOWNLOAD_STEPS) {
                delay(TRANSFER_STEP_MS)
                val progress = MessageDownloadEvent.Progress(step.toFloat() / DOWNLOAD_STEPS)
                messagesWithFile(fileId).forEach { events.tryEmit(it.chatId to MessageEvent.Download(it.id, progress)) }
            }
            val path = File(filesDir.apply { mkdirs() }, "file_$fileId").apply { writeBytes(fileBytes(fileId)) }.absolutePath
            file.path = path
            fileReady(fileId, path)
        }
    }

    private fun fileReady(fileId: Int, path: String) {
        messagesWithFile(fileId).forEach { message -> updateMessage(message.chatId, message.id) { it.copy(content = withFile(it.content, fileId, path)) } }
    }

    override suspend fun cancelDownload(fileId: Int) {
        files[fileId]?.transfer?.cancel()
    }

    override suspend fun editMessage(chatId: Long, messageId: Long, text: String, entities: List<MessageEntity>) {
        updateMessage(chatId, messageId) { message ->
            require(message.senderId == meId) { "only the sender edits a message" }
            val content = when (val c = message.content) {
                is MessageContent.Text -> c.copy(text = text, entities = entities)
                is MessageContent.Photo -> c.copy(caption = text)
                is MessageContent.Video -> c.copy(caption = text)
                is MessageContent.Document -> c.copy(caption = text)
                is MessageContent.Gif -> c.copy(caption = text)
                else -> throw IllegalArgumentException("this message has no text to edit")
            }
            message.copy(content = content, isEdited = true)
        }
    }

    override suspend fun deleteMessages(chatId: Long, messageIds: List<Long>, revoke: Boolean) {
        synchronized(this) {
            if (revoke) messages.removeAll { it.chatId == chatId && it.id in messageIds } else deletedForMe += messageIds
        }
        events.tryEmit(chatId to MessageEvent.Deleted(messageIds))
        changed()
    }

    override suspend fun setReaction(chatId: Long, messageId: Long, reaction: String) {
        updateMessage(chatId, messageId) { message ->
            val reactions = message.reactions.toMutableMap()
            message.chosenReaction?.let { old -> reactions[old] = (reactions[old] ?: 1) - 1 }
            val chosen = reaction.takeIf { it != message.chosenReaction }
            chosen?.let { reactions[it] = (reactions[it] ?: 0) + 1 }
            message.copy(reactions = reactions.filterValues { it > 0 }, chosenReaction = chosen)
        }
    }

    override suspend fun getMessageLink(chatId: Long, messageId: Long?): String = synchronized(this) {
        chat(chatId)
        if (messageId == null) return "https://bravedex.example/c/$chatId"
        requireNotNull(messages.firstOrNull { it.chatId == chatId && it.id == messageId }) { "message $messageId not found" }
        "https://bravedex.example/c/$chatId/$messageId"
    }

    override suspend fun searchChatMessages(chatId: Long, query: String): List<MessageModel> = synchronized(this) {
        messages.filter { it.chatId == chatId && it.id !in deletedForMe && it.text.contains(query, ignoreCase = true) }.sortedByDescending { it.id }
    }

    override suspend fun getDraft(chatId: Long): String = synchronized(this) { drafts[chatId].orEmpty() }

    override suspend fun saveDraft(chatId: Long, text: String) {
        synchronized(this) { if (text.isEmpty()) drafts.remove(chatId) else drafts[chatId] = text }
    }

    override suspend fun getScheduledMessages(chatId: Long): List<MessageModel> = synchronized(this) {
        scheduled.filter { it.first.chatId == chatId }.sortedBy { it.second }.map { it.first }
    }

    override suspend fun sendScheduledNow(chatId: Long, messageId: Long) {
        val message = synchronized(this) {
            val entry = scheduled.first { it.first.chatId == chatId && it.first.id == messageId }
            scheduled.remove(entry)
            entry.first.copy(sendingState = MessageSendingState.Pending, date = ++clock)
        }
        events.tryEmit(chatId to MessageEvent.New(message))
        scope.launch { deliverSent(message) }
    }

    private fun poll(message: MessageModel): MessageContent.Poll =
        message.content as? MessageContent.Poll ?: throw IllegalArgumentException("message ${message.id} is no poll")

    override suspend fun votePoll(chatId: Long, messageId: Long, optionIds: List<Int>) {
        updateMessage(chatId, messageId) { message ->
            val poll = poll(message)
            require(!poll.isClosed) { "the poll is closed" }
            val votes = pollVotes.getOrPut(messageId) { HashMap() }
            val old = votes[meId].orEmpty()
            if (optionIds.isEmpty()) votes.remove(meId) else votes[meId] = optionIds
            message.copy(content = poll.copy(options = poll.options.mapIndexed { i, option ->
                option.copy(
                    voterCount = option.voterCount - (if (i in old) 1 else 0) + (if (i in optionIds) 1 else 0),
                    isChosen = i in optionIds,
                )
            }))
        }
    }

    override suspend fun closePoll(chatId: Long, messageId: Long) {
        updateMessage(chatId, messageId) { message -> message.copy(content = poll(message).copy(isClosed = true)) }
    }

    override suspend fun getPollVoters(chatId: Long, messageId: Long, optionId: Int): List<UserModel> = synchronized(this) {
        pollVotes[messageId].orEmpty().filterValues { optionId in it }.keys.mapNotNull { users[it] }.map { UserModel(it.id, it.name) }
    }

    // ChatRemoteDataSource: what members do to a chat

    override suspend fun joinChat(chatId: Long) {
        synchronized(this) { chat(chatId).memberIds += meId }
        changed()
    }

    override suspend fun setMuted(chatId: Long, muted: Boolean) {
        synchronized(this) { chat(chatId).isMuted = muted }
        changed()
    }

    override suspend fun clearHistory(chatId: Long) {
        val ids = synchronized(this) { messages.filter { it.chatId == chatId }.map { it.id }.also { deletedForMe += it } }
        events.tryEmit(chatId to MessageEvent.Deleted(ids))
        changed()
    }

    override suspend fun deleteChat(chatId: Long) {
        synchronized(this) {
            chat(chatId).memberIds -= meId
            deletedForMe += messages.filter { it.chatId == chatId }.map { it.id }
        }
        changed()
    }

    override suspend fun blockUser(userId: Long) {
        synchronized(this) {
            require(userId in users) { "user $userId not found" }
            blockedUsers += userId
        }
    }

    override suspend fun restrictMember(chatId: Long, userId: Long, permissions: ChatPermissionsModel, untilDate: Int) {
        synchronized(this) {
            require(userId in chat(chatId).memberIds) { "user $userId is not in chat $chatId" }
            restrictions[chatId to userId] = permissions to untilDate
        }
    }

    override suspend fun reportChat(chatId: Long, messageIds: List<Long>, reason: ReportReason) {
        synchronized(this) { reports += Report(chat(chatId).id, messageIds, reason) }
    }

    // BotRemoteDataSource

    override suspend fun getBotCommands(chatId: Long): List<BotCommandModel> = synchronized(this) { botCommands[chatId].orEmpty() }

    /** A bot counts the presses of each of its callback buttons and says so. */
    override suspend fun answerCallback(chatId: Long, messageId: Long, data: String): String = synchronized(this) {
        val presses = (callbackPresses["$messageId:$data"] ?: 0) + 1
        callbackPresses["$messageId:$data"] = presses
        "$data: pressed $presses time" + if (presses == 1) "" else "s"
    }

    override suspend fun getInlineResults(botUsername: String, query: String, offset: String): InlineBotResultsModel = synchronized(this) {
        val articles = inlineArticles[botUsername] ?: throw IllegalArgumentException("no inline bot @$botUsername")
        val found = articles.filter { it.title.contains(query, ignoreCase = true) || it.text.contains(query, ignoreCase = true) }
        val start = offset.toIntOrNull() ?: 0
        val end = minOf(start + INLINE_PAGE, found.size)
        InlineBotResultsModel(nextInlineQueryId++, found.subList(minOf(start, end), end), if (end < found.size) end.toString() else "")
    }

    override suspend fun sendInlineResult(chatId: Long, queryId: Long, resultId: String): MessageModel {
        val article = synchronized(this) { inlineArticles.values.flatten().first { it.id == resultId } }
        return sendMessage(chatId, MessageContent.Text(article.text), null, SendOptions(), null, 0L)
    }

    override suspend fun isMiniAppTermsAccepted(botUserId: Long): Boolean = synchronized(this) { botUserId in miniAppTermsAccepted }

    override suspend fun acceptMiniAppTerms(botUserId: Long) {
        synchronized(this) { miniAppTermsAccepted += botUserId }
    }

    override suspend fun getStickerSet(setId: Long): StickerSetModel = synchronized(this) {
        stickerSets[setId] ?: throw IllegalArgumentException("sticker set $setId not found")
    }

    override suspend fun getStickerFile(fileId: Int): String {
        downloadFile(fileId)
        files.getValue(fileId).transfer?.join()
        return files.getValue(fileId).path ?: throw IllegalStateException("file $fileId was not fetched")
    }

    override suspend fun getStickerSets(): List<StickerSetModel> = synchronized(this) { stickerSets.values.toList() }

    /** A saved GIF that is one of the server's files goes by that file. */
    override suspend fun getSavedGifs(): List<GifModel> = synchronized(this) {
        savedGifs.map { path -> GifModel(files.values.firstOrNull { it.path == path }?.id ?: 0, path) }
    }

    override suspend fun getBotMenuButton(chatId: Long): BotMenuButtonModel = synchronized(this) { chat(chatId).menuButton }

    override suspend fun getAttachBots(): List<AttachBotModel> = synchronized(this) { attachBots.toList() }

    override suspend fun addSavedGif(path: String) {
        synchronized(this) { if (path !in savedGifs) savedGifs.add(0, path) }
    }

    /**
     * A voice message's file is its recording (a WAV of its duration), a photo's a small picture of one colour
     * (a BMP); other files are plain bytes.
     */
    private fun fileBytes(fileId: Int): ByteArray {
        val holders = messagesWithFile(fileId)
        if (holders.any { it.content is MessageContent.Photo }) return picture(fileId)
        val voice = holders.firstNotNullOfOrNull { it.content as? MessageContent.Voice }
            ?: return "server file $fileId".toByteArray()
        val rate = 8000
        val samples = rate * voice.duration.coerceAtLeast(1)
        val wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        wav.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVE".toByteArray())
        wav.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
        wav.put("data".toByteArray()).putInt(samples * 2)
        // A quiet 440 Hz tone.
        for (i in 0 until samples) wav.putShort((sin(2 * PI * 440 * i / rate) * 2000).toInt().toShort())
        return wav.array()
    }

    /** An 8×8 picture, 24 bits a pixel, in a colour of its own. */
    private fun picture(fileId: Int): ByteArray {
        val side = 8
        val bmp = ByteBuffer.allocate(54 + side * side * 3).order(ByteOrder.LITTLE_ENDIAN)
        bmp.put("BM".toByteArray()).putInt(bmp.capacity()).putInt(0).putInt(54)
        bmp.putInt(40).putInt(side).putInt(side).putShort(1).putShort(24).putInt(0).putInt(side * side * 3).putInt(2835).putInt(2835).putInt(0).putInt(0)
        val colour = (fileId * 2654435761L).toInt()
        repeat(side * side) { bmp.put(colour.toByte()).put((colour shr 8).toByte()).put((colour shr 16).toByte()) }
        return bmp.array()
    }

    private fun messagesWithFile(fileId: Int) = synchronized(this) { messages.filter { (it.content as? MessageContent.File)?.fileId == fileId } }

    companion object {
        private const val TRANSFER_STEP_MS = 100L
        private const val DOWNLOAD_STEPS = 4
        private const val UPLOAD_STEPS = 2
        private const val INLINE_PAGE = 5

        fun defaultSeed(): String =
            Backend::class.java.getResourceAsStream("seed.json")!!.bufferedReader().use { it.readText() }

        /** A file the user is sending: content with file id 0 and a local path. */
        private fun localPath(content: MessageContent): String? = (content as? MessageContent.File)?.takeIf { it.fileId == 0 }?.path

        private fun withFile(content: MessageContent, fileId: Int, path: String): MessageContent = when (content) {
            is MessageContent.Photo -> content.copy(fileId = fileId, path = path, isDownloading = false, isUploading = false)
            is MessageContent.Video -> content.copy(fileId = fileId, path = path, isDownloading = false, isUploading = false)
            is MessageContent.VideoNote -> content.copy(fileId = fileId, path = path, isDownloading = false, isUploading = false)
            is MessageContent.Document -> content.copy(fileId = fileId, path = path, isDownloading = false, isUploading = false)
            is MessageContent.Gif -> content.copy(fileId = fileId, path = path, isDownloading = false, isUploading = false)
            is MessageContent.Voice -> content.copy(fileId = fileId, path = path, isDownloading = false, isUploading = false)
            is MessageContent.Sticker -> content.copy(fileId = fileId, path = path, isDownloading = false)
            else -> content
        }

        private fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }
        private fun JSONArray.longs(): List<Long> = (0 until length()).map { getLong(it) }
        private fun JSONArray.strings(): List<String> = (0 until length()).map { getString(it) }
    }
}
