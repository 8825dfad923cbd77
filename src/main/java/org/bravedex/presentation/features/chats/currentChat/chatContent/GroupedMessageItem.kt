package org.bravedex.presentation.features.chats.currentChat.chatContent

import org.bravedex.domain.models.MessageModel

/** One row of the chat: a message, or the messages of one album. */
sealed class GroupedMessageItem {
    abstract val firstMessageId: Long

    data class Single(val message: MessageModel) : GroupedMessageItem() {
        override val firstMessageId get() = message.id
    }

    data class Album(val messages: List<MessageModel>) : GroupedMessageItem() {
        override val firstMessageId get() = messages.first().id
    }
}

/** Groups messages (oldest first) into rows, newest first; an album's messages stay in their order. */
fun groupMessages(messages: List<MessageModel>): List<GroupedMessageItem> {
    val rows = ArrayList<GroupedMessageItem>()
    var i = 0
    while (i < messages.size) {
        val albumId = messages[i].mediaAlbumId
        var end = i + 1
        if (albumId != 0L) while (end < messages.size && messages[end].mediaAlbumId == albumId) end++
        rows += if (end - i > 1) GroupedMessageItem.Album(messages.subList(i, end).toList()) else GroupedMessageItem.Single(messages[i])
        i = end
    }
    return rows.asReversed()
}

/** The items shown before the grouped messages: the newer-page indicator, or a thread's root post. */
fun chatContentLeadingItemsCount(
    isComments: Boolean,
    showInitialLoading: Boolean,
    isLoadingOlder: Boolean,
    isLoadingNewer: Boolean,
    isAtBottom: Boolean,
    hasGroupedItems: Boolean,
): Int = when {
    showInitialLoading || !hasGroupedItems -> 0
    isComments -> 1 + if (isLoadingOlder) 1 else 0
    isLoadingNewer && !isAtBottom -> 1
    else -> 0
}

fun groupedIndexToLazyIndex(groupedIndex: Int, leadingItemsCount: Int): Int = groupedIndex + leadingItemsCount
