/*
 * Adapts an (index, item) key function to index-only lookups by fetching items[index] first.
 */
package org.bravedex.presentation.features.chats.chatList

class ChatListItemKey(
    internal val key: (Int, Any?) -> Any?,
    internal val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return key(index, items[index])
    }
}
