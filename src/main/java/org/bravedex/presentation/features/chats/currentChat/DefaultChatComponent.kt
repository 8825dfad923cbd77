/*
 * Runs one chat screen: it owns the screen's state flow and copies each change of it into an
 * MVIKotlin store. It keeps that state filled from the repositories. On creation it starts
 * coroutines in the given scope that track the chat record, its permissions, the thread whose
 * messages are loaded, live message events, and a one-off batch of extras. Message list edits from
 * events run under a mutex, and a sent message's temporary id is remembered so it can be followed
 * to its server id. UI calls become store intents, and destroy ends the store and the scope.
 */
package org.bravedex.presentation.features.chats.currentChat

import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.bravedex.domain.models.ChatModel
import org.bravedex.domain.models.ChatPermissionsModel
import org.bravedex.domain.models.ChatViewportCacheEntry
import org.bravedex.domain.models.MessageModel
import org.bravedex.domain.models.MessageSendingState
import org.bravedex.domain.models.UserModel
import org.bravedex.domain.repository.AppPreferencesProvider
import org.bravedex.domain.repository.BotRepository
import org.bravedex.domain.repository.ChatRepository
import org.bravedex.domain.repository.MessageEvent
import org.bravedex.domain.repository.MessageRepository
import org.bravedex.presentation.features.chats.currentChat.impl.FilterChatIdCollector
import org.bravedex.presentation.features.chats.currentChat.impl.FindChatByStateCollector
import org.bravedex.presentation.features.chats.currentChat.impl.PermissionsCollector
import org.bravedex.presentation.features.chats.currentChat.impl.ThenByMessageId
import org.bravedex.presentation.features.chats.currentChat.impl.ThreadChatIdCollector
import org.bravedex.presentation.features.chats.currentChat.impl.loadChatAround
import org.bravedex.presentation.features.chats.currentChat.impl.updateMessageDownload
import org.bravedex.presentation.features.chats.currentChat.impl.updateMessageProgress

/**
 * Extras and the pinned message are always fetched by chatId, while loaded messages follow the
 * state's threadChatId, which points at a post's comments while they are open.
 */
class DefaultChatComponent(
    val chatId: Long,
    internal val repositoryMessage: MessageRepository,
    internal val chatRepository: ChatRepository,
    internal val botRepository: BotRepository,
    internal val preferences: AppPreferencesProvider,
    internal val scope: CoroutineScope,
    /** The message to open the chat at, if any. */
    initialMessageId: Long? = null,
    private val onLabel: (ChatStore.Label) -> Unit,
) : ChatComponent {
    /**
     * The whitelist flag is read once from the preference's current value, when the component is
     * built.
     */
    internal val _state = MutableStateFlow(ChatComponent.State(isAdBlockWhitelisted = chatId in preferences.adBlockWhitelist.value))
    override val state: StateFlow<ChatComponent.State> = _state

    /** The chat's members, loaded once when a mention is first typed. */
    var allMembers: List<UserModel>? = null
    /**
     * Serializes event edits to the message list; it is internal, so other code in the module can
     * hold the same lock.
     */
    internal val messageMutex = Mutex()
    /**
     * Entries are only ever added, one for each successful send, so an old temporary id stays
     * resolvable for the component's lifetime.
     */
    private val remappedMessageIds = HashMap<Long, Long>()
    /**
     * Created in a property initializer, so the store exists before the init block starts feeding
     * state into it.
     */
    private val store: ChatStore = ChatStoreFactory(DefaultStoreFactory(), this).create()

    /** Messages in the order they were sent. */
    internal val messageOrder: Comparator<MessageModel> = ThenByMessageId(compareBy { it.date })

    init {
        // Every state value, the first included, reaches the store as UpdateState.
        scope.launch { _state.collect { store.accept(ChatStore.Intent.UpdateState(it)) } }
        scope.launch { store.labels.collect { onLabel(it) } }
        // The chat is looked up again when a post's comments open or close; its first unread count marks the unread messages.
        scope.launch {
            // collectLatest drops the previous chat lookup when threadChatId changes. The
            // separator count is set only while no chat is in state. If the first chat has
            // unreadCount 5, the count becomes 5, and a later update to 2 leaves it at 5.
            _state.map { it.threadChatId }.distinctUntilChanged().collectLatest {
                flow<Any?> { chatRepository.chats.collect(FindChatByStateCollector(this, this@DefaultChatComponent)) }
                    .collect { chat ->
                        chat as ChatModel?
                        _state.update { it.copy(chat = chat, unreadSeparatorCount = if (it.chat == null) chat?.unreadCount ?: 0 else it.unreadSeparatorCount) }
                    }
            }
        }
        scope.launch {
            // The collector emits a pair of permissions and membership for each distinct non-null
            // chat.
            flow<Any?> { _state.map { it.chat }.filterNotNull().distinctUntilChanged().collect(PermissionsCollector(this)) }
                .collect { value ->
                    val (permissions, isMember) = value as Pair<*, *>
                    _state.update { it.copy(permissions = permissions as ChatPermissionsModel, isMember = isMember as Boolean) }
                }
        }
        // The messages shown come from the effective thread: this chat, or a post's comments.
        scope.launch {
            // A thread is loaded again only when the effective id really changes.
            flow<Any?> { _state.collect(ThreadChatIdCollector(this, this@DefaultChatComponent)) }
                .distinctUntilChanged()
                .collect { threadChatId ->
                    // A post's comments open at the post.
                    val anchor = if (threadChatId != chatId) null
                    else initialMessageId ?: repositoryMessage.getViewport(chatId)?.takeUnless { it.atBottom }?.anchorMessageId
                    loadChatAround(this@DefaultChatComponent, threadChatId as Long, anchor, jump = anchor != null && anchor == initialMessageId)
                }
        }
        scope.launch {
            // Only the event, the pair's second part, is handled.
            flow<Any?> { repositoryMessage.messageEvents.collect(FilterChatIdCollector(this, this@DefaultChatComponent)) }
                .collect { onMessageEvent((it as Pair<*, *>).second as MessageEvent) }
        }
        scope.launch {
            // The six loads run one after another and land in a single update, so nothing appears
            // until the last returns.
            val topics = chatRepository.getTopics(chatId)
            val pinned = repositoryMessage.getPinnedMessages(chatId).firstOrNull()
            val commands = botRepository.getBotCommands(chatId)
            val draft = repositoryMessage.getDraft(chatId)
            val menuButton = botRepository.getBotMenuButton(chatId)
            val attachBots = botRepository.getAttachBots()
            _state.update {
                it.copy(topics = topics, pinnedMessage = pinned, botCommands = commands, draftText = draft, botMenuButton = menuButton, attachBots = attachBots)
            }
        }
    }

    /** A message's id as it stands now: a sent message's temporary id leads to its server id. */
    fun resolveRemappedMessageId(messageId: Long): Long = remappedMessageIds[messageId] ?: messageId

    private suspend fun onMessageEvent(event: MessageEvent) {
        when (event) {
            is MessageEvent.Download -> updateMessageDownload(event.messageId, event.event)
            is MessageEvent.Upload -> updateMessageProgress(event.messageId, event.progress)
            else -> messageMutex.withLock {
                // A new message is dropped unless the newest page is loaded, its id is absent, and
                // it fits the open topic. With topic 7 open, a message in topic 3 is dropped.
                _state.update { state ->
                    when (event) {
                        is MessageEvent.New -> if (!state.isLatestLoaded || state.messages.any { it.id == event.message.id } ||
                            (state.currentTopicId != null && event.message.topicId != state.currentTopicId)
                        ) state else state.copy(messages = (state.messages + event.message).sortedWith(messageOrder))
                        is MessageEvent.Updated -> state.copy(messages = state.messages.map { if (it.id == event.message.id) event.message else it })
                        is MessageEvent.Deleted -> state.copy(
                            messages = state.messages.filterNot { it.id in event.messageIds },
                            selectedMessageIds = state.selectedMessageIds - event.messageIds.toSet(),
                        )
                        is MessageEvent.SendSucceeded -> {
                            // Recorded first, so resolveRemappedMessageId can follow the temporary
                            // id once it is gone from the list.
                            remappedMessageIds[event.oldMessageId] = event.message.id
                            // The list is sorted again because the server copy's date can differ
                            // from the temporary one's.
                            state.copy(messages = state.messages.map { if (it.id == event.oldMessageId) event.message else it }.sortedWith(messageOrder))
                        }
                        is MessageEvent.SendFailed -> state.copy(messages = state.messages.map {
                            // Only the sending state changes; the message keeps its temporary id
                            // and place.
                            if (it.id == event.oldMessageId) it.copy(sendingState = MessageSendingState.Failed(event.reason)) else it
                        })
                        else -> state
                    }
                }
            }
        }
        // The bar shows the newest pin, whatever was pinned, unpinned, deleted or changed.
        val shownPinId = _state.value.pinnedMessage?.id
        // With pin 12 shown, deleting 12 refetches the pin and deleting 13 does not. Any pinned
        // update, and any update to 12, also refetches it.
        val touchesPins = when (event) {
            is MessageEvent.Updated -> event.message.isPinned || event.message.id == shownPinId
            is MessageEvent.Deleted -> shownPinId in event.messageIds
            else -> false
        }
        if (touchesPins) {
            val pinned = repositoryMessage.getPinnedMessages(chatId).firstOrNull()
            _state.update { it.copy(pinnedMessage = pinned) }
        }
    }

    internal fun publish(label: ChatStore.Label) = onLabel(label)

    override fun onIntent(intent: ChatStore.Intent) = store.accept(intent)

    override fun onBottomReached(isAtBottom: Boolean) = store.accept(ChatStore.Intent.BottomReached(isAtBottom))

    override fun onScrollCommandConsumed() = store.accept(ChatStore.Intent.ScrollCommandConsumed)

    /**
     * Saved under chatId; the thread loader reads it back as its anchor.
     */
    override fun updateViewport(entry: ChatViewportCacheEntry) = repositoryMessage.saveViewport(chatId, entry)

    override fun loadMore() = store.accept(ChatStore.Intent.LoadMore)

    override fun loadNewer() = store.accept(ChatStore.Intent.LoadNewer)

    /**
     * The store goes first, then the caller's scope, which cancels every collector started in
     * init.
     */
    fun destroy() {
        store.dispose()
        scope.cancel()
    }
}
