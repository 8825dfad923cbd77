/*
 * Exercises the proxy repository of the real application graph under Robolectric, checking each
 * call's own result together with the active proxy id kept in preferences and, where it matters,
 * the backend's list of proxies. Enabling, disabling, adding, editing and removing are expected to
 * move that id only when the backend accepts the change. Testing and pinging are measured against
 * a local ServerSocket that is open at first and closed afterwards.
 */
package org.bravedex.data

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.bravedex.data.preferences.AppPreferencesProviderImpl
import org.bravedex.domain.models.ProxyTypeModel.SOCKS5
import org.bravedex.presentation.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class ExternalProxyRepositoryTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val repository = app.graph.proxyRepository
    /**
     * A getter, so every read sees the preference's current value rather than the value at
     * construction.
     */
    private val activeId get() = app.graph.preferences.proxyId.value

    @Test fun enableStoresTheIdOnlyWhenTheServerAccepts() = runBlocking {
        // With enable = false the add must leave no active id; the !! makes a null result fail the
        // test at once.
        val proxy = repository.addProxy("proxy.local", 1080, enable = false, type = SOCKS5)!!
        assertNull(activeId)
        assertTrue(repository.enableProxy(proxy.id))
        assertEquals(proxy.id, activeId)
        // the id survives a restart of the program
        assertEquals(proxy.id, AppPreferencesProviderImpl(app).proxyId.value)

        // 999 belongs to no proxy, so enabling it fails and the stored id stays as it was.
        assertFalse(repository.enableProxy(999))
        assertEquals(proxy.id, activeId)
        assertTrue(repository.disableProxy())
        assertNull(activeId)
        // Disabling also clears the flag on the backend's only proxy, not just the stored id.
        assertFalse(app.graph.backend.getProxies().single().isEnabled)
    }

    @Test fun removeClearsTheIdOnlyForTheActiveProxy() = runBlocking {
        val active = repository.addProxy("a.local", 1080, enable = true, type = SOCKS5)!!
        val other = repository.addProxy("b.local", 1081, enable = false, type = SOCKS5)!!
        assertTrue(repository.removeProxy(other.id))
        assertEquals(active.id, activeId)
        assertTrue(repository.removeProxy(active.id))
        assertNull(activeId)
        // A second removal of the same id finds nothing and returns false.
        assertFalse(repository.removeProxy(active.id))
    }

    @Test fun addAndEditStoreTheIdOnlyWhenEnabling() = runBlocking {
        val first = repository.addProxy("a.local", 1080, enable = true, type = SOCKS5)!!
        val second = repository.addProxy("b.local", 1081, enable = false, type = SOCKS5)!!
        assertEquals(first.id, activeId)
        // Editing with enable = false returns the changed proxy but leaves the active id on the
        // first one.
        assertEquals("c.local", repository.editProxy(second.id, "c.local", 1082, enable = false, type = SOCKS5)!!.server)
        assertEquals(first.id, activeId)
        repository.editProxy(second.id, "c.local", 1082, enable = true, type = SOCKS5)
        assertEquals(second.id, activeId)
        // Enabling the second proxy turns the first one off on the backend, so of the two only the
        // second is enabled.
        assertEquals(listOf(false, true), app.graph.backend.getProxies().map { it.isEnabled })
        assertNull(repository.editProxy(999, "x", 1, enable = true, type = SOCKS5))
        assertEquals(second.id, activeId)
    }

    @Test fun testAndPingMeasureARealConnection() = runBlocking {
        // Port 0 asks for any free port; the socket is never accepted from, but the system still
        // completes connections to it while it is open.
        val server = ServerSocket(0)
        val port = server.localPort
        val proxy = repository.addProxy("127.0.0.1", port, enable = false, type = SOCKS5)!!
        assertNotNull(repository.testProxy("127.0.0.1", port, SOCKS5))
        assertNotNull(repository.pingProxy(proxy.id))
        // One past the added id names no proxy, so the ping has nothing to measure and yields
        // null.
        assertNull(repository.pingProxy(proxy.id + 1))
        server.close()
        assertNull(repository.testProxy("127.0.0.1", port, SOCKS5))
        assertNull(repository.pingProxy(proxy.id))
    }

    /**
     * The coroutine cancels its own job before calling testProxy, so the call must surface a
     * CancellationException; a null outcome would mean the cancellation ended as a failed
     * connection, and "not run" stays only if the launched block never ran.
     */
    @Test fun aCancelledCallThrowsInsteadOfReturningNull() {
        val server = ServerSocket(0)
        var outcome: Any? = "not run"
        runBlocking {
            launch {
                coroutineContext.job.cancel()
                outcome = try {
                    repository.testProxy("127.0.0.1", server.localPort, SOCKS5)
                } catch (e: CancellationException) {
                    "cancelled"
                }
            }
        }
        server.close()
        assertEquals("cancelled", outcome)
    }
}
