package org.bravedex.domain.models

data class ChatModel(
    val id: Long,
    val title: String,
    val lastMessageText: String = "",
)
