package org.bravedex.domain.repository

import org.bravedex.domain.models.ChatModel
import org.bravedex.domain.models.MessageModel

/** One page of found messages; an empty [nextOffset] means there are no more. */
class MessageSearchResult(val messages: List<MessageModel>, val nextOffset: String)

interface ChatSearchRepository {
    /** The user's chats whose title contains the query, ignoring case. */
    suspend fun searchChats(query: String): List<ChatModel>

    /** Chats the user is not in whose title contains the query, ignoring case. */
    suspend fun searchPublicChats(query: String): List<ChatModel>

    suspend fun searchMessages(query: String, offset: String = ""): MessageSearchResult
}
