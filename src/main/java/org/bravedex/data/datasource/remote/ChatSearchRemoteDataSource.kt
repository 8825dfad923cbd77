/*
 * Server search for chats and messages; ChatSearchRepositoryImpl fixes member and limit for its
 * callers.
 */
package org.bravedex.data.datasource.remote

import org.bravedex.domain.models.ChatModel
import org.bravedex.domain.repository.MessageSearchResult

interface ChatSearchRemoteDataSource {
    suspend fun searchChats(query: String, member: Boolean): List<ChatModel>

    suspend fun searchMessages(query: String, offset: String, limit: Int): MessageSearchResult
}
