// Stand-in for the messaging server's proxy settings (part of Backend): keeps the proxies and
// measures a real TCP connection to a proxy's server for test and ping.
package org.bravedex.backend

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.bravedex.data.datasource.remote.ProxyRemoteDataSource
import org.bravedex.domain.models.ProxyModel
import org.bravedex.domain.models.ProxyTypeModel
import java.net.InetSocketAddress
import java.net.Socket

/**
 * Keeps proxies in memory under ids that count up, with at most one enabled, because enabling one
 * disables all the others. Unknown ids throw IllegalArgumentException. Test and ping both time a
 * plain TCP connect in milliseconds and ignore the proxy type.
 */
class Proxies : ProxyRemoteDataSource {
    private val proxies = LinkedHashMap<Int, ProxyModel>()
    private var nextId = 1

    override suspend fun getProxies(): List<ProxyModel> = synchronized(this) { proxies.values.toList() }

    override suspend fun addProxy(server: String, port: Int, enable: Boolean, type: ProxyTypeModel): ProxyModel =
        synchronized(this) { put(ProxyModel(nextId++, server, port, type, isEnabled = false), enable) }

    override suspend fun editProxy(id: Int, server: String, port: Int, enable: Boolean, type: ProxyTypeModel): ProxyModel =
        synchronized(this) { put(find(id).copy(server = server, port = port, type = type), enable) }

    override suspend fun enableProxy(id: Int) {
        synchronized(this) { put(find(id), enable = true) }
    }

    override suspend fun disableProxy() {
        synchronized(this) { proxies.replaceAll { _, proxy -> proxy.copy(isEnabled = false) } }
    }

    override suspend fun removeProxy(id: Int) {
        synchronized(this) { proxies.remove(find(id).id) }
    }

    override suspend fun testProxy(server: String, port: Int, type: ProxyTypeModel): Long = connect(server, port)

    override suspend fun pingProxy(server: String, port: Int, type: ProxyTypeModel): Long = connect(server, port)

    private fun find(id: Int): ProxyModel = proxies[id] ?: throw IllegalArgumentException("proxy $id not found")

    private fun put(proxy: ProxyModel, enable: Boolean): ProxyModel {
        if (enable) proxies.replaceAll { _, other -> other.copy(isEnabled = false) }
        val stored = proxy.copy(isEnabled = enable || proxy.isEnabled)
        proxies[stored.id] = stored
        return stored
    }

    private suspend fun connect(server: String, port: Int): Long = withContext(Dispatchers.IO) {
        val start = System.nanoTime()
        Socket().use { it.connect(InetSocketAddress(server, port), CONNECT_TIMEOUT_MS) }
        (System.nanoTime() - start) / 1_000_000
    }

    private companion object {
        const val CONNECT_TIMEOUT_MS = 5_000
    }
}
