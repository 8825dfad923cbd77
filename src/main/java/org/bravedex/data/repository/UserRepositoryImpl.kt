/*
 * Reads the current user from the remote source through getMe.
 */
package org.bravedex.data.repository

import org.bravedex.data.datasource.remote.UserRemoteDataSource
import org.bravedex.domain.repository.UserRepository

class UserRepositoryImpl(private val remote: UserRemoteDataSource) : UserRepository {
    override suspend fun getCurrentUser() = remote.getMe()
}
