package unnamed

import android.os.Build
import android.os.Bundle
import java.io.Serializable

/**
 * A Serializable argument of the given type, or null (declared nowhere; written from the station
 * locator tab's calls): the typed look-up from API 33, the untyped one with a safe cast before, as
 * StationLocatorActivity and StationLocatorFragment read theirs.
 */
inline fun <reified T : Serializable> Bundle.getSerializableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) {
        getSerializable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializable(key) as? T
    }
