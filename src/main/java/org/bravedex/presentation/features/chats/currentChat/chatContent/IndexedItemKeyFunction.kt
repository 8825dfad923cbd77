package org.bravedex.presentation.features.chats.currentChat.chatContent

import unnamed.l93
import unnamed.z93

class IndexedItemKeyFunction(
    private val key: z93,
    private val items: List<GroupedMessageItem>,
) : l93 {
    /**
     * index must lie within items. The key function receives both the index and the item.
     */
    operator fun invoke(index: Int): Any? {
        val item = items[index]
        return key(index, item)
    }

    override fun invoke(value: Any?): Any? {
        return invoke((value as Number).toInt())
    }
}
