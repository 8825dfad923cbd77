package org.bravedex.data.datasource.remote

import org.bravedex.domain.models.ProxyModel
import org.bravedex.domain.models.ProxyTypeModel

/** The server's proxy settings. Every call throws when the server refuses it. */
interface ProxyRemoteDataSource {
    suspend fun getProxies(): List<ProxyModel>

    suspend fun addProxy(server: String, port: Int, enable: Boolean, type: ProxyTypeModel): ProxyModel

    suspend fun editProxy(id: Int, server: String, port: Int, enable: Boolean, type: ProxyTypeModel): ProxyModel

    /** Enables one proxy and disables the others. */
    suspend fun enableProxy(id: Int)

    suspend fun disableProxy()

    suspend fun removeProxy(id: Int)

    /** Milliseconds a connection to server:port took. */
    suspend fun testProxy(server: String, port: Int, type: ProxyTypeModel): Long

    suspend fun pingProxy(server: String, port: Int, type: ProxyTypeModel): Long
}
