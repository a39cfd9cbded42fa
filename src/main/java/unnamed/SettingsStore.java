/*
 * Most reads wrap the stored value, or a fallback, in Success tagged DataStatus.LOCAL. The one
 * write, setStoredCountry, only stages the market on an editor kept in pending until commit writes
 * it and clears it. Reading or writing a non-null market also passes it to
 * MyMutableObject.setMarketName. The SIM country comes from the TelephonyManager of the Context
 * that Koin's global context supplies.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import com.telnono.fireblade.domain.executor.DataStatus;

import org.koin.core.context.GlobalContext;

/**
 * The app's settings in SharedPreferences, under the keys PreferencesStorage uses for them. Each
 * read comes back as a local Success.
 */
public final class SettingsStore {
    public final SharedPreferences prefs;
    /**
     * Editor with uncommitted writes, or null when nothing is staged; getStoredCountry reads
     * prefs, so it returns the old market until commit.
     */
    public SharedPreferences.Editor pending;

    public SettingsStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public final Success<String> getIdentifier() {
        return new Success<>(prefs.getString("identifier", null), DataStatus.LOCAL);
    }

    public final Success<String> getDevicePushToken() {
        return new Success<>(prefs.getString("device_push_token", null), DataStatus.LOCAL);
    }

    public final boolean isEvMode() {
        return prefs.getBoolean("is_ev_mode", false);
    }

    public final boolean isEvUser() {
        return isEvMode();
    }

    public final Success<Long> getLastCheck() {
        // -1 is returned when the key is absent.
        return new Success<>(prefs.getLong("soft_update_available", -1), DataStatus.LOCAL);
    }

    public final Success<Long> getRenewalDate() {
        // contains is checked first so that an absent key gives Success(null) instead of getLong's
        // -1 default.
        Long date = prefs.contains("car_wash_subscription_renewal_shown") ? prefs.getLong("car_wash_subscription_renewal_shown", -1) : null;
        return new Success<>(date, DataStatus.LOCAL);
    }

    public final Success<Boolean> getLoggedInFlag() {
        // Defaults to true when the key was never written.
        return new Success<>(prefs.getBoolean("is_first_time_home", true), DataStatus.LOCAL);
    }

    public final Success<String> getStoredCountry() {
        String market = prefs.getString("market", null);
        // As PreferencesStorage.getName: the stored market's Koin module (its configuration) is loaded.
        if (market != null) {
            MyMutableObject.setMarketName(market);
        }
        return new Success<>(market, DataStatus.LOCAL);
    }

    public final Success<String> getSimCountry() {
        Context context = (Context) GlobalContext.INSTANCE.get().get(ServiceLoaderHolder.factory.getOrCreateKotlinClass(Context.class), null, null);
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephony != null ? telephony.getSimCountryIso() : null;
        // A missing or empty ISO code becomes null; otherwise it is upper-cased, e.g. "us" gives
        // "US".
        return new Success<>(country == null || country.isEmpty() ? null : country.toUpperCase(), DataStatus.LOCAL);
    }

    public final Success<UnitValue> setStoredCountry(String country) {
        if (pending == null) {
            pending = prefs.edit();
        }
        pending.putString("market", country);
        // As PreferencesStorage.setSubtitle: the market's Koin module is loaded.
        if (country != null) {
            MyMutableObject.setMarketName(country);
        }
        return new Success<>(UnitValue.INSTANCE, DataStatus.LOCAL);
    }

    public final Success<UnitValue> commit() {
        if (pending != null) {
            // commit writes synchronously; clearing pending makes the next setStoredCountry start
            // a fresh editor.
            pending.commit();
            pending = null;
        }
        return new Success<>(UnitValue.INSTANCE, DataStatus.LOCAL);
    }
}
