/*
 * Adapts an (index, item) key function to index-only calls by fetching items[index] and passing
 * both on.
 */
package org.bravedex.presentation.features.chats.currentChat.chatContent

public class MessageListItemKey(
    private val key: (Int, Any?) -> Any?,
    private val items: List<*>,
) : Function1<Int, Any?> {
    public override operator fun invoke(index: Int): Any? = key.invoke(index, items[index])
}
