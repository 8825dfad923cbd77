package org.bravedex.domain.models

data class MessageModel(
    val id: Long,
    val chatId: Long,
    val senderId: Long,
    val text: String,
    val date: Long,
)
