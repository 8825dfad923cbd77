package org.bravedex.presentation.features.chats.chatList

import org.bravedex.domain.models.ChatModel

/**
 * Every index maps to null, so all rows share one content type; an index outside items still
 * throws.
 */
class ChatListPublicChatsContentType(private val items: List<ChatModel>) : (Any?) -> Any? {
    fun invoke(
        index: Int,
    ): Any? {
        items[index]
        return null
    }

    override fun invoke(p1: Any?): Any? {
        return this.invoke(
            (p1 as Number).toInt()
        )
    }
}
