/*
 * Keeps the chosen proxy id and the ad-block chat whitelist in SharedPreferences and mirrors each
 * in a StateFlow, so readers get the current value and every later change. Each setter writes the
 * preference first, then the flow.
 */
package org.bravedex.data.preferences

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.bravedex.domain.repository.AppPreferencesProvider

class AppPreferencesProviderImpl(context: Context) : AppPreferencesProvider {
    private val prefs = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
    /**
     * A missing key means no proxy. contains is checked first because getInt needs a default, and
     * this keeps a stored 0 distinct from "no proxy".
     */
    private val _proxyId = MutableStateFlow(if (prefs.contains(KEY_PROXY_ID)) prefs.getInt(KEY_PROXY_ID, 0) else null)
    /**
     * SharedPreferences hold only string sets, so chat ids are stored as decimal strings and
     * parsed back to Long here.
     */
    private val _adBlockWhitelist = MutableStateFlow(prefs.getStringSet(KEY_AD_BLOCK_WHITELIST, emptySet())!!.map { it.toLong() }.toSet())

    override val proxyId: StateFlow<Int?> = _proxyId

    override fun setProxyId(id: Int?) {
        prefs.edit().apply { if (id == null) remove(KEY_PROXY_ID) else putInt(KEY_PROXY_ID, id) }.apply()
        _proxyId.value = id
    }

    override val adBlockWhitelist: StateFlow<Set<Long>> = _adBlockWhitelist

    override fun setAdBlockWhitelisted(chatId: Long, whitelisted: Boolean) {
        // Adding an id that is already present, or removing one that is absent, leaves the set as
        // it was.
        val ids = if (whitelisted) _adBlockWhitelist.value + chatId else _adBlockWhitelist.value - chatId
        // apply() writes to disk in the background; the flow is updated right after without
        // waiting for that write.
        prefs.edit().putStringSet(KEY_AD_BLOCK_WHITELIST, ids.map { it.toString() }.toSet()).apply()
        _adBlockWhitelist.value = ids
    }

    private companion object {
        const val KEY_PROXY_ID = "proxy_id"
        const val KEY_AD_BLOCK_WHITELIST = "ad_block_whitelist"
    }
}
