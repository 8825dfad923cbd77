/*
 * Maps a list index to a content-type tag by casting the element to GroupedMessageItem and
 * returning "single" or "album".
 */
package org.bravedex.presentation.features.chats.currentChat.chatContent

public class MessageListItemContentType(
    private val items: List<*>,
) : Function1<Int, Any?> {
    public override operator fun invoke(index: Int): Any? {
        // A non-GroupedMessageItem element or an out-of-range index throws here.
        val item = items[index] as GroupedMessageItem
        return when (item) {
            is GroupedMessageItem.Single -> "single"
            is GroupedMessageItem.Album -> "album"
        }
    }
}
