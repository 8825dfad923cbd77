/*
 * Holds a user's numeric id and name as an immutable value with data-class equality.
 */
package org.bravedex.domain.models

data class UserModel(
    val id: Long,
    val name: String,
)
