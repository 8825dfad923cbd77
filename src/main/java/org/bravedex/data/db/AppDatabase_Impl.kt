/*
 * Room's open and schema logic for the single notification_exceptions table, plus the DAO, which
 * is created lazily. On first creation it builds the table and stores IDENTITY_HASH in
 * room_master_table. On every open it starts the invalidation tracker. Validation compares the
 * live table against the column list below. The CREATE statement, that column list and the hash
 * must change together; otherwise opening fails the hash check or validation.
 */
package org.bravedex.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import org.bravedex.data.db.dao.NotificationExceptionDao
import org.bravedex.data.db.dao.NotificationExceptionDao_Impl
import kotlin.reflect.KClass

/** The database's generated part (Room finds it by name), written by hand in the style of the DAO's _Impl. */
class AppDatabase_Impl : AppDatabase() {
    /**
     * There is one DAO per database instance, built on first use and reused after that.
     */
    private val _notificationExceptionDao: Lazy<NotificationExceptionDao> = lazy { NotificationExceptionDao_Impl(this) }

    /**
     * Version 1, with the same hash as both identity hash and legacy hash. Room compares what
     * room_master_table stored against IDENTITY_HASH.
     */
    override fun createOpenDelegate(): RoomOpenDelegate = object : RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
        override fun createAllTables(connection: SQLiteConnection) {
            connection.execSQL(CREATE_NOTIFICATION_EXCEPTIONS)
            connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // Room reads this row (id 42) on later opens. A different stored hash makes the open
            // fail.
            connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
        }

        override fun dropAllTables(connection: SQLiteConnection) {
            connection.execSQL("DROP TABLE IF EXISTS `notification_exceptions`")
        }

        override fun onCreate(connection: SQLiteConnection) {}

        override fun onOpen(connection: SQLiteConnection) {
            // Without this call, Room queries and flows that read notification_exceptions would
            // not be told about writes.
            internalInitInvalidationTracker(connection)
        }

        override fun onPreMigrate(connection: SQLiteConnection) {}

        override fun onPostMigrate(connection: SQLiteConnection) {}

        override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
            // Each entry mirrors the CREATE statement. notNull matches NOT NULL.
            // primaryKeyPosition is 1 for chatId, 2 for scope and 0 for the rest. Booleans are
            // stored as INTEGER.
            val _columns = mapOf(
                "chatId" to TableInfo.Column("chatId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
                "scope" to TableInfo.Column("scope", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY),
                "title" to TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                "avatarPath" to TableInfo.Column("avatarPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                "personalAvatarPath" to TableInfo.Column("personalAvatarPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                "isMuted" to TableInfo.Column("isMuted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                "isGroup" to TableInfo.Column("isGroup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                "isChannel" to TableInfo.Column("isChannel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                "type" to TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                "updatedAt" to TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            )
            // The empty sets say the table has no foreign keys and no indices. Adding either to
            // the CREATE statement means listing it here too.
            val _expected = TableInfo("notification_exceptions", _columns, emptySet(), emptySet())
            val _existing = TableInfo.read(connection, "notification_exceptions")
            // Any difference, such as a missing column or a nullability change, returns both
            // descriptions and the open fails.
            if (_expected != _existing) {
                return ValidationResult(false, "notification_exceptions\n Expected:\n$_expected\n Found:\n$_existing")
            }
            return ValidationResult(true, null)
        }
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "notification_exceptions")

    override fun clearAllTables() {
        // false means the schema has no foreign keys, so none need switching off before the table
        // is cleared.
        super.performClear(false, "notification_exceptions")
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
        mapOf(NotificationExceptionDao::class to emptyList())

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = emptySet()

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        emptyList()

    override fun notificationExceptionDao(): NotificationExceptionDao = _notificationExceptionDao.value

    private companion object {
        /**
         * The value stored in room_master_table. A schema change needs a new value here, or
         * existing databases fail validation instead of the hash check.
         */
        const val IDENTITY_HASH = "notification_exceptions_v1"
        const val CREATE_NOTIFICATION_EXCEPTIONS =
            "CREATE TABLE IF NOT EXISTS `notification_exceptions` (`chatId` INTEGER NOT NULL, `scope` TEXT NOT NULL, " +
                "`title` TEXT NOT NULL, `avatarPath` TEXT, `personalAvatarPath` TEXT, `isMuted` INTEGER NOT NULL, " +
                "`isGroup` INTEGER NOT NULL, `isChannel` INTEGER NOT NULL, `type` TEXT NOT NULL, " +
                "`updatedAt` INTEGER NOT NULL, PRIMARY KEY(`chatId`, `scope`))"
    }
}
