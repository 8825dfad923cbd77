/*
 * Returns null for every numeric index inside items; an index outside the list makes the items
 * read throw first.
 */
package org.bravedex.presentation.features.chats.currentChat.components.inputbar


class InlineMediaItemType(private val items: List<*>) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return invoke((p1 as Number).toInt())
    }

    fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
