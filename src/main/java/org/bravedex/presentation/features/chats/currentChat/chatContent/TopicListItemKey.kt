/*
 * Adapts an (index, item) key function for topic rows to index-only calls, passing items[index]
 * along with the index.
 */
package org.bravedex.presentation.features.chats.currentChat.chatContent

public class TopicListItemKey(
    private val key: (Int, Any?) -> Any?,
    private val items: List<*>,
) : Function1<Int, Any?> {
    public override operator fun invoke(index: Int): Any? =
        key.invoke(index, items[index])
}
