package org.bravedex.domain.repository

import org.bravedex.domain.models.ProxyModel
import org.bravedex.domain.models.ProxyTypeModel

interface ExternalProxyRepository {
    suspend fun enableProxy(id: Int): Boolean

    suspend fun disableProxy(): Boolean

    suspend fun removeProxy(id: Int): Boolean

    suspend fun addProxy(server: String, port: Int, enable: Boolean, type: ProxyTypeModel): ProxyModel?

    suspend fun editProxy(id: Int, server: String, port: Int, enable: Boolean, type: ProxyTypeModel): ProxyModel?

    /** Milliseconds a connection to the server took, or null when it can't be reached. */
    suspend fun testProxy(server: String, port: Int, type: ProxyTypeModel): Long?

    suspend fun pingProxy(id: Int): Long?
}
