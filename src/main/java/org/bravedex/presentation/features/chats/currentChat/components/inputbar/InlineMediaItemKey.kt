package org.bravedex.presentation.features.chats.currentChat.components.inputbar

import unnamed.l93
import unnamed.z93

/**
 * The key for each position comes from key, which is given both the index and the item at that
 * index.
 */
class InlineMediaItemKey(
    private val key: z93,
    private val items: List<*>
) : l93 {
    fun invoke(index: Int): Any? {
        return key.invoke(index, items[index])
    }

    override fun invoke(p1: Any?): Any? {
        return invoke((p1 as Number).toInt())
    }
}
