package org.bravedex.presentation.features.chats.currentChat.chatContent

/**
 * Returns the key for the row at an index by passing both the index and that element to the key
 * function.
 */
public class ChatContentListKt_ChatContentList_cedwz7c_lambda_23_0_inlined_itemsIndexed_4(
    private val key: (Int, Any?) -> Any?,
    private val items: List<*>,
) : Function1<Int, Any?> {
    public override operator fun invoke(index: Int): Any? = key.invoke(index, items[index])
}
