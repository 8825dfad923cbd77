/*
 * Room database holding the single notification_exceptions table, reached through its one DAO.
 */
package org.bravedex.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import org.bravedex.data.db.dao.NotificationExceptionDao
import org.bravedex.data.db.model.NotificationExceptionEntity

@Database(entities = [NotificationExceptionEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun notificationExceptionDao(): NotificationExceptionDao

    companion object {
        /**
         * Each call builds a new instance backed by the file bravedex.db. Room creates it through
         * AppDatabase_Impl.
         */
        fun create(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, "bravedex.db").build()
    }
}
