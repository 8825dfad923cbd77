package org.bravedex.domain.repository

import kotlinx.coroutines.flow.StateFlow

interface AppPreferencesProvider {
    /** The id of the active proxy, or null when none is. */
    val proxyId: StateFlow<Int?>

    fun setProxyId(id: Int?)

    /** Chats whose ads are not blocked. */
    val adBlockWhitelist: StateFlow<Set<Long>>

    fun setAdBlockWhitelisted(chatId: Long, whitelisted: Boolean)
}
