package org.bravedex.presentation.features.chats.currentChat.components.inputbar

import unnamed.l93
import unnamed.z93

/**
 * Asks key for the key of each row, passing both the index and the item at that index.
 */
class InlineResultKey(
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
