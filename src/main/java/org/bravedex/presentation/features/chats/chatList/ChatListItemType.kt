package org.bravedex.presentation.features.chats.chatList

class ChatListItemType(
    internal val items: List<Any?>,
) : (Int) -> Any? {

    /**
     * An index outside items throws here instead of returning null.
     */
    override fun invoke(index: Int): Any? {
        // Only checks the index; items have no content type.
        items[index]
        return null
    }
}
