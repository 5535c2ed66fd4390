// Stand-in for the push registrar that binds this install to a user id for pushes. Nothing is sent
// anywhere: it keeps the id registered last (registeredId), until unregister. `enabled` switches its
// log output, as the callers switch off the other SDKs' logs; registration works either way.
package registration

import android.content.Context
import android.util.Log

class PushRegistrar private constructor(private val context: Context) {
    var registeredId: String? = null
        private set

    fun registerToken(userId: String) {
        registeredId = userId
        if (enabled) Log.i("PushRegistrar", "${context.packageName} registered as $userId")
    }

    fun unregister() {
        if (enabled) Log.i("PushRegistrar", "${context.packageName} unregistered $registeredId")
        registeredId = null
    }

    companion object {
        @JvmStatic
        var enabled = true

        private var instance: PushRegistrar? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): PushRegistrar {
            val app = context.applicationContext ?: context
            return instance?.takeIf { it.context === app } ?: PushRegistrar(app).also { instance = it }
        }
    }
}
