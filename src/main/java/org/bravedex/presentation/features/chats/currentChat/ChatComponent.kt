/*
 * Declares the contract between a chat screen and its logic: one state flow the UI renders, a
 * catch-all intent entry that goes to ChatStore, and direct calls for scrolling and paging. State
 * gathers everything the screen can show, including the message window and its loading flags,
 * composer state, selection, pinned messages, media and web viewers, dialogs, bot data, topics and
 * threads. Most fields default to empty, null or false, and isLoading starts true, so a fresh
 * State is a chat still loading with nothing open.
 */
package org.bravedex.presentation.features.chats.currentChat

import kotlinx.coroutines.flow.StateFlow
import org.bravedex.domain.models.AttachBotModel
import org.bravedex.domain.models.BotCommandModel
import org.bravedex.domain.models.BotMenuButtonModel
import org.bravedex.domain.models.ChatModel
import org.bravedex.domain.models.ChatPermissionsModel
import org.bravedex.domain.models.ChatViewportCacheEntry
import org.bravedex.domain.models.MessageModel
import org.bravedex.domain.models.StickerSetModel
import org.bravedex.domain.models.TopicModel
import org.bravedex.domain.models.UserModel
import org.bravedex.domain.repository.InlineBotResultsModel

interface ChatComponent {
    val state: StateFlow<State>

    /** Hands any intent to the chat's store. */
    fun onIntent(intent: ChatStore.Intent)

    fun onBottomReached(isAtBottom: Boolean)

    fun onScrollCommandConsumed()

    /**
     * Takes a ChatViewportCacheEntry, the same type MessageRepository keeps per chat through
     * saveViewport and getViewport.
     */
    fun updateViewport(entry: ChatViewportCacheEntry)

    /** Loads older messages. */
    fun loadMore()

    /**
     * isLatestLoaded and isLoadingNewer describe this direction, while isOldestLoaded and
     * isLoadingOlder describe loadMore's.
     */
    fun loadNewer()

    /**
     * Messages are kept oldest first, while MessageRepository.getHistory returns pages newest
     * first, so those pages need reversing before they join this list. slowModeUntil is on the
     * elapsed-realtime clock, so it is compared with elapsed realtime, not wall time. When
     * threadChatId is set, the shown messages come from that chat rather than this one.
     */
    data class State(
        val chat: ChatModel? = null,
        /** Loaded messages, oldest first. */
        val messages: List<MessageModel> = emptyList(),
        val isLoading: Boolean = true,
        val isLoadingOlder: Boolean = false,
        val isLoadingNewer: Boolean = false,
        val isOldestLoaded: Boolean = false,
        val isLatestLoaded: Boolean = true,
        val isAtBottom: Boolean = true,
        val isChatAnimationsEnabled: Boolean = true,
        /** The post a comment thread hangs from. */
        val rootMessage: MessageModel? = null,
        val unreadSeparatorCount: Int = 0,
        val pendingScrollCommand: ChatScrollCommand? = null,
        val scrollToMessageId: Long? = null,
        val highlightedMessageId: Long? = null,
        val replyingToMessage: MessageModel? = null,
        val editingMessage: MessageModel? = null,
        val draftText: String = "",
        val selectedMessageIds: Set<Long> = emptySet(),
        val pinnedMessage: MessageModel? = null,
        val showAllPinnedMessages: Boolean = false,
        val isLoadingPinnedMessages: Boolean = false,
        val allPinnedMessages: List<MessageModel> = emptyList(),
        val viewingStickerSet: StickerSetModel? = null,
        val showPollVoters: Boolean = false,
        val pollVoters: List<UserModel> = emptyList(),
        val instantViewUrl: String? = null,
        val youtubeUrl: String? = null,
        val miniAppUrl: String? = null,
        val miniAppName: String? = null,
        val miniAppBotUserId: Long = 0L,
        /** A mini app waiting for its terms of service to be accepted. */
        val pendingMiniApp: PendingMiniApp? = null,
        val webApp: String? = null,
        val viewingImages: List<String>? = null,
        val viewingImageMessageIds: List<Long> = emptyList(),
        val viewingImageCaptions: List<String?> = emptyList(),
        val viewingImageStartIndex: Int = 0,
        val openedFromMessageId: Long? = null,
        val viewingVideo: String? = null,
        val viewingVideoCaption: String? = null,
        val isSearchActive: Boolean = false,
        val searchQuery: String = "",
        val isReportDialogVisible: Boolean = false,
        val reportingMessageIds: List<Long> = emptyList(),
        val isBotCommandsDialogVisible: Boolean = false,
        val botCommands: List<BotCommandModel> = emptyList(),
        /** A bot's chat: the button that opens its mini app. */
        val botMenuButton: BotMenuButtonModel = BotMenuButtonModel(),
        /** Bots that offer their mini app in the attachment menu. */
        val attachBots: List<AttachBotModel> = emptyList(),
        val showRestrictUserDialog: Long? = null,
        val permissions: ChatPermissionsModel = ChatPermissionsModel(),
        val isMember: Boolean = true,
        val topics: List<TopicModel> = emptyList(),
        val currentTopicId: Long? = null,
        /** The chat whose messages are shown when it is not this one: a channel post's comments. */
        val threadChatId: Long? = null,
        val scheduledMessages: List<MessageModel> = emptyList(),
        val mentionSuggestions: List<UserModel> = emptyList(),
        val inlineBotResults: InlineBotResultsModel? = null,
        val currentInlineBotUsername: String? = null,
        val currentInlineQuery: String? = null,
        val isInlineBotLoading: Boolean = false,
        val callbackAnswer: String? = null,
        val isAdBlockWhitelisted: Boolean = false,
        val invoiceStatus: String? = null,
        /** When slow mode lets the user send again (elapsed realtime, ms). */
        val slowModeUntil: Long = 0L,
        val error: String? = null,
    )

    /**
     * Holds what is needed to open the mini app once its terms are accepted. botUserId is the id
     * that BotRepository's terms calls take.
     */
    data class PendingMiniApp(val url: String, val name: String, val botUserId: Long)
}
