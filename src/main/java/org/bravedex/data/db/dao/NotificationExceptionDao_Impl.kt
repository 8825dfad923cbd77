/*
 * Writes notification exception rows to a Room database. Rows are inserted or replaced through a
 * prepared insert adapter, and they are deleted by scope with a single statement. The scope
 * replacement runs the interface's default body inside one transaction, so its steps commit or
 * roll back together.
 */
package org.bravedex.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import org.bravedex.data.db.model.NotificationExceptionEntity

class NotificationExceptionDao_Impl(private val database: RoomDatabase) : NotificationExceptionDao {
    private val insertionAdapter = object : EntityInsertAdapter<NotificationExceptionEntity>() {
        override fun createQuery(): String {
            // INSERT OR REPLACE makes a row that clashes on a unique or primary key overwrite the
            // existing row instead of failing. The ten placeholders are filled by position in
            // bind.
            return "INSERT OR REPLACE INTO `notification_exceptions` (`chatId`,`scope`,`title`,`avatarPath`,`personalAvatarPath`,`isMuted`,`isGroup`,`isChannel`,`type`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)"
        }

        override fun bind(statement: SQLiteStatement, entity: NotificationExceptionEntity) {
            statement.bindLong(1, entity.chatId)
            statement.bindText(2, entity.scope)
            statement.bindText(3, entity.title)
            val _tmpAvatarPath = entity.avatarPath
            // A null avatar path is bound as SQL NULL, because bindText takes a non-null String.
            if (_tmpAvatarPath == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpAvatarPath)
            }
            val _tmpPersonalAvatarPath = entity.personalAvatarPath
            if (_tmpPersonalAvatarPath == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpPersonalAvatarPath)
            }
            // Booleans are stored as integers, so true binds 1 and false binds 0.
            val _tmp = if (entity.isMuted) 1L else 0L
            statement.bindLong(6, _tmp)
            val _tmp_1 = if (entity.isGroup) 1L else 0L
            statement.bindLong(7, _tmp_1)
            val _tmp_2 = if (entity.isChannel) 1L else 0L
            statement.bindLong(8, _tmp_2)
            statement.bindText(9, entity.type)
            statement.bindLong(10, entity.updatedAt)
        }
    }

    /**
     * The interface's default replaceForScope runs inside one suspending transaction.
     */
    override suspend fun replaceForScope(scope: String, entities: ArrayList<NotificationExceptionEntity>): Unit = performInTransactionSuspending(database) {
        super@NotificationExceptionDao_Impl.replaceForScope(scope, entities)
    }

    override suspend fun deleteForScope(scope: String) {
        val _sql = "DELETE FROM notification_exceptions WHERE scope = ?"
        // The false argument asks for a writable connection and true wraps the delete in a
        // transaction. The statement is closed in finally even if step throws.
        return performSuspending(database, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, scope)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The whole list goes through the adapter on one writable, transactional connection.
     */
    override suspend fun insertAll(entities: List<NotificationExceptionEntity>): Unit = performSuspending(database, false, true) { _connection ->
        insertionAdapter.insert(_connection, entities)
    }

    companion object
}
