/*
 * Proxy kinds, and a configured proxy as the proxy data source returns it.
 */
package org.bravedex.domain.models

enum class ProxyTypeModel { SOCKS5, HTTP, MTPROTO }

data class ProxyModel(
    val id: Int,
    val server: String,
    val port: Int,
    val type: ProxyTypeModel,
    val isEnabled: Boolean,
)
