/*
 * Maps an index to a key by calling key with the index and items[index].
 */
package org.bravedex.presentation.features.chats.currentChat.components.pins

class ItemKeyFunction(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
