package org.bravedex.data.preferences

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.bravedex.domain.repository.AppPreferencesProvider

class AppPreferencesProviderImpl(context: Context) : AppPreferencesProvider {
    private val prefs = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
    private val _proxyId = MutableStateFlow(if (prefs.contains(KEY_PROXY_ID)) prefs.getInt(KEY_PROXY_ID, 0) else null)

    override val proxyId: StateFlow<Int?> = _proxyId

    override fun setProxyId(id: Int?) {
        prefs.edit().apply { if (id == null) remove(KEY_PROXY_ID) else putInt(KEY_PROXY_ID, id) }.apply()
        _proxyId.value = id
    }

    private companion object {
        const val KEY_PROXY_ID = "proxy_id"
    }
}
