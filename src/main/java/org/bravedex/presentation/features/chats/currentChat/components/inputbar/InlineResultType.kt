/*
 * Gives null for every numeric index within items; an out-of-range index throws from the list
 * read.
 */
package org.bravedex.presentation.features.chats.currentChat.components.inputbar


class InlineResultType(private val items: List<*>) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return invoke((p1 as Number).toInt())
    }

    fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
