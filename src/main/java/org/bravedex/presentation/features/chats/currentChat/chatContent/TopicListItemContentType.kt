/*
 * Content-type lookup for topic rows that returns null for every index, so every topic reports the
 * same type.
 */
package org.bravedex.presentation.features.chats.currentChat.chatContent

public class TopicListItemContentType(
    private val items: List<*>,
) : Function1<Int, Any?> {
    public override operator fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
