/*
 * The server's record of the current user, read through getMe by UserRepositoryImpl.
 */
package org.bravedex.data.datasource.remote

import org.bravedex.domain.models.UserModel

interface UserRemoteDataSource {
    suspend fun getMe(): UserModel
}
