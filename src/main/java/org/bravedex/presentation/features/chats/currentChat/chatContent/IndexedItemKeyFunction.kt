/*
 * Builds the list key for an index by passing the index and the GroupedMessageItem at that
 * position to the supplied key function. Untyped calls unbox a Number index first.
 */
package org.bravedex.presentation.features.chats.currentChat.chatContent


class IndexedItemKeyFunction(
    private val key: (Any?, Any?) -> Any?,
    private val items: List<GroupedMessageItem>,
) : (Any?) -> Any? {
    operator fun invoke(index: Int): Any? {
        val item = items[index]
        return key(index, item)
    }

    override fun invoke(value: Any?): Any? {
        return invoke((value as Number).toInt())
    }
}
