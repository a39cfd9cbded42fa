package unnamed

import android.content.SharedPreferences

/** Removes the key from the preferences (see SharedPreferencesUtils). */
fun SharedPreferences.removeKey(key: String) = SharedPreferencesUtils.removeKey(this, key)
