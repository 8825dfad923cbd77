package org.bravedex.presentation.features.chats.currentChat.chatContent

public class ChatContentListKt_TopicsList_942rkJo_lambda_1_0_inlined_itemsIndexed_default_2(
    private val items: List<*>,
) : Function1<Int, Any?> {
    /**
     * Always returns null for every topic. The element is still read, so an out-of-range index
     * throws.
     */
    public override operator fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
