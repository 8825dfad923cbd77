package org.bravedex.presentation.features.chats.currentChat.components.pins

class NullItemContent(
    private val items: List<Any>
) : Function1<Int, Any?> {
    // Every item gets a null content type.
    override fun invoke(index: Int): Any? {
        // Read only for its bounds check, so an out-of-range index still throws.
        items[index]
        return null
    }
}
