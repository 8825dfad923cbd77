package org.bravedex.presentation.features.chats.chatList

import org.bravedex.domain.models.ChatModel
import unnamed.l93
import unnamed.z93

/**
 * Keys come from key, which gets the index and its chat.
 */
class ChatListArchiveKey(
    private val key: z93,
    private val items: List<ChatModel>,
) : l93 {
    fun invoke(
        index: Int,
    ): Any? {
        // An index outside items throws before key runs.
        return key.invoke(index, items[index])
    }

    override fun invoke(p1: Any?): Any? {
        return this.invoke(
            (p1 as Number).toInt()
        )
    }
}
