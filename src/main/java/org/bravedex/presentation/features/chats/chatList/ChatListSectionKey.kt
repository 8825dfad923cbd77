package org.bravedex.presentation.features.chats.chatList

import org.bravedex.domain.models.ChatModel

/**
 * Keys come from key, which gets the index and its chat; an index outside items throws.
 */
class ChatListSectionKey(
    private val key: (Any?, Any?) -> Any?,
    private val items: List<ChatModel>,
) : (Any?) -> Any? {
    fun invoke(
        index: Int,
    ): Any? {
        return key.invoke(index, items[index])
    }

    override fun invoke(p1: Any?): Any? {
        return this.invoke(
            (p1 as Number).toInt()
        )
    }
}
