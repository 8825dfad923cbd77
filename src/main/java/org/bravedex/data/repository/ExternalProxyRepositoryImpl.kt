/*
 * Wraps each remote proxy call so that failures come back as false or null instead of exceptions,
 * and keeps the stored proxy id in app preferences matching what the remote side accepted.
 * Preferences are written only after the remote call returns, so a failed call leaves the stored
 * id unchanged. Coroutine cancellation is rethrown, so callers still stop when their scope is
 * cancelled.
 */
package org.bravedex.data.repository

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull
import org.bravedex.data.datasource.remote.ProxyRemoteDataSource
import org.bravedex.domain.models.ProxyModel
import org.bravedex.domain.models.ProxyTypeModel
import org.bravedex.domain.repository.AppPreferencesProvider
import org.bravedex.domain.repository.ExternalProxyRepository

class ExternalProxyRepositoryImpl(
    private val remoteDataSource: ProxyRemoteDataSource,
    private val appPreferences: AppPreferencesProvider
) : ExternalProxyRepository {

    override suspend fun enableProxy(id: Int): Boolean =
        try {
            remoteDataSource.enableProxy(id)
            appPreferences.setProxyId(id)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            false
        }

    override suspend fun disableProxy(): Boolean =
        try {
            remoteDataSource.disableProxy()
            appPreferences.setProxyId(null)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            false
        }

    override suspend fun removeProxy(id: Int): Boolean =
        try {
            remoteDataSource.removeProxy(id)
            // The stored id is cleared only when the removed proxy is the selected one, so
            // removing any other proxy keeps the current selection.
            if (appPreferences.proxyId.value == id) {
                appPreferences.setProxyId(null)
            }
            true
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            false
        }

    override suspend fun addProxy(
        server: String,
        port: Int,
        enable: Boolean,
        type: ProxyTypeModel
    ): ProxyModel? =
        try {
            val proxy =
                remoteDataSource.addProxy(server, port, enable, type)
            // When enable is false, the stored id is left as it was, even if it points at this
            // proxy.
            if (enable) {
                appPreferences.setProxyId(proxy.id)
            }
            proxy
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        }

    override suspend fun editProxy(
        id: Int,
        server: String,
        port: Int,
        enable: Boolean,
        type: ProxyTypeModel
    ): ProxyModel? =
        try {
            val proxy =
                remoteDataSource.editProxy(id, server, port, enable, type)
            if (enable) {
                appPreferences.setProxyId(proxy.id)
            }
            proxy
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        }

    override suspend fun testProxy(
        server: String,
        port: Int,
        type: ProxyTypeModel
    ): Long? =
        withTimeoutOrNull(10_000) {
            try {
                remoteDataSource.testProxy(server, port, type)
            } catch (e: CancellationException) {
                throw e
            } catch (_: Throwable) {
                null
            }
        }

    override suspend fun pingProxy(id: Int): Long? =
        withTimeoutOrNull(10_000) {
            try {
                // Fetching the list counts toward the same ten-second limit, and an unknown id
                // makes the whole timed block return null without pinging.
                val proxy = remoteDataSource.getProxies().find { it.id == id }
                    ?: return@withTimeoutOrNull null
                remoteDataSource.pingProxy(proxy.server, proxy.port, proxy.type)
            } catch (e: CancellationException) {
                throw e
            } catch (_: Throwable) {
                null
            }
        }
}
