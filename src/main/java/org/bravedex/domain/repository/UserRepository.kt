/*
 * Declares one suspending call that returns the current user's model.
 */
package org.bravedex.domain.repository

import org.bravedex.domain.models.UserModel

interface UserRepository {
    suspend fun getCurrentUser(): UserModel
}
