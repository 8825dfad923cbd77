/*
 * Checks the notification exception DAO against the application's Room database. Entities go in
 * through replaceForScope, and rows come back through raw SQL on the open helper with every column
 * read as a string, so the assertions see exactly what is stored, including nulls and the 0 or 1
 * that SQLite keeps for booleans.
 */
package org.bravedex.data

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.bravedex.data.db.model.NotificationExceptionEntity
import org.bravedex.presentation.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationExceptionDaoTest {
    private val database = ApplicationProvider.getApplicationContext<App>().graph.database
    private val dao = database.notificationExceptionDao()

    /**
     * Builds a muted private row with null avatar paths and updatedAt 7; the title defaults to
     * "chat <id>".
     */
    private fun entity(chatId: Long, scope: String, title: String = "chat $chatId") =
        NotificationExceptionEntity(chatId, scope, title, null, null, isMuted = true, isGroup = false, isChannel = false, type = "private", updatedAt = 7)

    /**
     * Reads one scope's rows in chatId order; generateSequence ends when moveToNext returns false,
     * and isNull keeps SQL null apart from text.
     */
    private fun rows(scope: String): List<List<Any?>> =
        database.openHelper.readableDatabase.query(
            "SELECT chatId, title, avatarPath, personalAvatarPath, isMuted, isGroup, isChannel, type, updatedAt " +
                "FROM notification_exceptions WHERE scope = ? ORDER BY chatId", arrayOf(scope),
        ).use { c ->
            generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { i -> if (c.isNull(i)) null else c.getString(i) } else null }.toList()
        }

    @Test fun replacingAScopeLeavesExactlyTheGivenRows() = runBlocking {
        dao.replaceForScope("private", arrayListOf(entity(1, "private"), entity(2, "private")))
        dao.replaceForScope("group", arrayListOf(entity(1, "group")))
        // Both entities have chatId 3, and only one row is expected afterwards, holding the later
        // title "renamed"; the rows from the first call for this scope are gone too.
        dao.replaceForScope("private", arrayListOf(entity(3, "private"), entity(3, "private", title = "renamed")))
        assertEquals(listOf(listOf("3", "renamed")), rows("private").map { it.take(2) })
        assertEquals(listOf("1"), rows("group").map { it[0] })
        // An empty list empties the scope and leaves the other scope's single row alone.
        dao.replaceForScope("group", arrayListOf())
        assertEquals(emptyList<Any>(), rows("group"))
        assertEquals(1, rows("private").size)
    }

    @Test fun nullablePathsAndFlagsComeBackAsStored() = runBlocking {
        dao.replaceForScope("channel", arrayListOf(
            NotificationExceptionEntity(5, "channel", "News", "/a.jpg", null, isMuted = false, isGroup = true, isChannel = true, type = "channel", updatedAt = 42),
            entity(6, "channel"),
        ))
        // Expected rows: isMuted false comes back "0", isGroup and isChannel true come back "1",
        // and updatedAt 42 as "42".
        assertEquals(
            listOf(
                listOf("5", "News", "/a.jpg", null, "0", "1", "1", "channel", "42"),
                listOf("6", "chat 6", null, null, "1", "0", "0", "private", "7"),
            ),
            rows("channel"),
        )
    }
}
