package org.bravedex.data.db.model

import androidx.room.Entity

/** A chat whose notifications differ from its scope's defaults; one row per chat and scope. */
@Entity(tableName = "notification_exceptions", primaryKeys = ["chatId", "scope"])
data class NotificationExceptionEntity(
    val chatId: Long,
    val scope: String,
    val title: String,
    val avatarPath: String?,
    val personalAvatarPath: String?,
    val isMuted: Boolean,
    val isGroup: Boolean,
    val isChannel: Boolean,
    val type: String,
    val updatedAt: Long,
)
