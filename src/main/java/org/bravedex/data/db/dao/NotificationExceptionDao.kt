/*
 * Room access to notification exceptions, grouped by scope: a scope's rows are removed and
 * rewritten as one set.
 */
package org.bravedex.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import org.bravedex.data.db.model.NotificationExceptionEntity

@Dao
interface NotificationExceptionDao {
    @Query("DELETE FROM notification_exceptions WHERE scope = :scope")
    suspend fun deleteForScope(scope: String)

    /**
     * A row whose (chatId, scope) already exists is overwritten. If the list holds the same key
     * twice, the later entry wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<NotificationExceptionEntity>)

    /** The scope's exceptions become exactly [entities]. */
    @Transaction
    suspend fun replaceForScope(scope: String, entities: ArrayList<NotificationExceptionEntity>) {
        // Delete and insert run in one transaction. Readers never see the scope half-written, a
        // failed insert rolls the delete back, and an empty list leaves the scope with no rows.
        deleteForScope(scope)
        insertAll(entities)
    }
}
