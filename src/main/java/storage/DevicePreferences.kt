package storage

import android.content.SharedPreferences

/** The found items' first-seen times, kept in the given shared preferences under firstSeenKey. */
class DevicePreferences(@JvmField val preferences: SharedPreferences) {
    companion object {
        /** The key of an address's first-seen time; RebootBroadcastReceiver clears these keys at boot. */
        @JvmStatic
        fun firstSeenKey(address: String): String = address + "first_seen_timestamp_string_real_time"
    }
}
