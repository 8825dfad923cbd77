/*
 * Builds the program's object graph once, on first access through the Application subclass.
 * AppGraph constructs the backend, preferences, database and repositories in declaration order.
 * All of them share one coroutine scope, whose SupervisorJob keeps a failing child from cancelling
 * the others.
 */
package org.bravedex.presentation

import android.app.Application
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.bravedex.backend.Backend
import org.bravedex.data.db.AppDatabase
import org.bravedex.data.preferences.AppPreferencesProviderImpl
import org.bravedex.data.repository.BotRepositoryImpl
import org.bravedex.data.repository.ChatListRepositoryImpl
import org.bravedex.data.repository.ChatRepositoryImpl
import org.bravedex.data.repository.ChatSearchRepositoryImpl
import org.bravedex.data.repository.ExternalProxyRepositoryImpl
import org.bravedex.data.repository.MessageRepositoryImpl
import org.bravedex.data.repository.UserRepositoryImpl
import org.bravedex.presentation.features.chats.currentChat.AutoDownloadSuppression
import java.io.File

class App : Application() {
    /**
     * lazy delays construction until the first read, which MainActivity does in onCreate.
     */
    val graph by lazy { AppGraph(this) }
}

/** The program's object graph: the backend, its data sources and repositories, and the root component. */
class AppGraph(context: Context) {
    /**
     * Dispatchers.Main.immediate runs a launched block at once when the caller is already on the
     * main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val backend = Backend(scope, File(context.cacheDir, "files"))
    val preferences = AppPreferencesProviderImpl(context)
    val database = AppDatabase.create(context)
    val proxyRepository = ExternalProxyRepositoryImpl(backend, preferences)
    val chatListRepository = ChatListRepositoryImpl(backend, scope)
    val chatSearchRepository = ChatSearchRepositoryImpl(backend)
    val userRepository = UserRepositoryImpl(backend)
    val chatRepository = ChatRepositoryImpl(backend, backend)
    /**
     * The lambda tells the repository whether a file may be fetched automatically: any file id the
     * user stopped is refused until it is cleared from AutoDownloadSuppression.
     */
    val messageRepository = MessageRepositoryImpl(backend, scope) { !AutoDownloadSuppression.isSuppressed(it) }
    val botRepository = BotRepositoryImpl(backend)
    /**
     * Built last, because RootComponent reads the repositories and the scope from this graph while
     * it is being constructed.
     */
    val root = RootComponent(this)
}
