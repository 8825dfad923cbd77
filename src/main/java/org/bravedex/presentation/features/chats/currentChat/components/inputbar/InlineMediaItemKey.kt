/*
 * Maps a numeric position to a key by calling key with the Int index and the element of items at
 * that index.
 */
package org.bravedex.presentation.features.chats.currentChat.components.inputbar


class InlineMediaItemKey(
    private val key: (Any?, Any?) -> Any?,
    private val items: List<*>
) : (Any?) -> Any? {
    fun invoke(index: Int): Any? {
        return key.invoke(index, items[index])
    }

    override fun invoke(p1: Any?): Any? {
        return invoke((p1 as Number).toInt())
    }
}
