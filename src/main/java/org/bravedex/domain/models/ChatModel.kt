package org.bravedex.domain.models

data class ChatModel(
    val id: Long,
    val title: String,
    val lastMessageText: String = "",
    val unreadCount: Int = 0,
    val isMarkedAsUnread: Boolean = false,
    val isPinned: Boolean = false,
)
