/*
 * Gives the content type for a list index: "single" or "album", depending on the
 * GroupedMessageItem subtype at that index. The untyped overload unboxes a Number index first.
 */
package org.bravedex.presentation.features.chats.currentChat.chatContent


class IndexedItemContentTypeFunction(
    private val items: List<GroupedMessageItem>,
) : (Any?) -> Any? {
    operator fun invoke(index: Int): Any {
        return when (items[index]) {
            is GroupedMessageItem.Single -> "single"
            is GroupedMessageItem.Album -> "album"
        }
    }

    override fun invoke(value: Any?): Any {
        return invoke((value as Number).toInt())
    }
}
