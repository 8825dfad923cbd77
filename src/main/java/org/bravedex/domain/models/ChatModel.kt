package org.bravedex.domain.models

data class ChatModel(
    val id: Long,
    val title: String,
    val lastMessageText: String = "",
    val unreadCount: Int = 0,
    val isMarkedAsUnread: Boolean = false,
    val isPinned: Boolean = false,
    val isMember: Boolean = true,
    val permissions: ChatPermissionsModel = ChatPermissionsModel(),
    val isChannel: Boolean = false,
    val isGroup: Boolean = false,
    val isBot: Boolean = false,
    val isForum: Boolean = false,
    val isMuted: Boolean = false,
    val isAdmin: Boolean = false,
    /** When the user's restriction in the chat ends (seconds); 0 when it does not. */
    val restrictedUntilDate: Int = 0,
    val slowModeDelay: Int = 0,
    /** The chat whose messages are this channel's comments, when it has one. */
    val discussionChatId: Long? = null,
)

/** What members may do in a chat; the default allows everything. */
data class ChatPermissionsModel(
    val canSendMessages: Boolean = true,
    val canSendMedia: Boolean = true,
    val canSendPolls: Boolean = true,
    val canPinMessages: Boolean = true,
)

data class TopicModel(val id: Long, val title: String, val isClosed: Boolean = false)

/** Where a chat's list stood when it was left: the message at the anchor and its offset. */
data class ChatViewportCacheEntry(val anchorMessageId: Long?, val anchorOffsetPx: Int, val atBottom: Boolean)
