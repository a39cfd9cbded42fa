/*
 * Stores a station filter and a cached token as JSON strings in two separate SharedPreferences
 * files, using Gson with the TypeToken subclasses for reads. Each getter returns null when its key
 * is absent, and each setter replaces the whole stored value.
 */
package unnamed

import android.content.SharedPreferences
import com.google.gson.Gson
import com.telnono.fireblade.domain.model.stationsev.PlugType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class AppPreferencesStore constructor(
        private val userPrefs : SharedPreferences,
        private val accessPrefs : SharedPreferences
) : EvStationLocalSource {

    override fun getPrimary() : EvStationFilter? {

        // A missing key yields null here; getPrimary never substitutes getFallback itself.
        val prefs = userPrefs.getString("user_filters", null)
                ?: return null

        val typeToken = UserFiltersType().type

        return Gson().fromJson<EvStationFilter>(prefs, typeToken)
    }

    override fun setPrimary(filters : EvStationFilter) {

        userPrefs.edit().let { editor ->
            editor.putString("user_filters", Gson().toJson(filters))
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a following getter already sees the new JSON.
            editor.apply()
        }
    }

    override fun getSecondary() : CachedToken? {

        // The token is kept in accessPrefs, apart from the filters in userPrefs.
        val prefs = accessPrefs.getString("cw_access_token", null)
                ?: return null

        val typeToken = AccessTokenType().type

        return Gson().fromJson<CachedToken>(prefs, typeToken)
    }

    override fun setSecondary(token : CachedToken) {

        accessPrefs.edit().let { editor ->
            editor.putString("cw_access_token", Gson().toJson(token))
            editor.apply()
        }
    }

    /**
     * Defaults select every plug type and no speed, with the available-only and Shell-only flags off.
     */
    override fun getFallback() : EvStationFilter {

        // One ConnectorType is built per PlugType entry from its type value and wrapped in a
        // mutable ArrayList.
        return EvStationFilter(
                ArrayList(PlugType.values().map { plugType ->
                    ConnectorType(plugType.type)
                }),
                emptyList<SpeedDto>(),
                false,
                false
        )
    }
}
