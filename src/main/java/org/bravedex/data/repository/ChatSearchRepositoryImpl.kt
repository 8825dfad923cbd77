/*
 * Chat and message search, with the remote's member flag and page size fixed for each call.
 */
package org.bravedex.data.repository

import org.bravedex.data.datasource.remote.ChatSearchRemoteDataSource
import org.bravedex.domain.repository.ChatSearchRepository

class ChatSearchRepositoryImpl(private val remote: ChatSearchRemoteDataSource) : ChatSearchRepository {
    /**
     * searchChats passes member = true and searchPublicChats passes member = false; nothing else
     * differs.
     */
    override suspend fun searchChats(query: String) = remote.searchChats(query, member = true)

    override suspend fun searchPublicChats(query: String) = remote.searchChats(query, member = false)

    /**
     * Every page asks for PAGE_SIZE (20) results. The offset string is passed through untouched.
     */
    override suspend fun searchMessages(query: String, offset: String) = remote.searchMessages(query, offset, PAGE_SIZE)

    private companion object {
        const val PAGE_SIZE = 20
    }
}
