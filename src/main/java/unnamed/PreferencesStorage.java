/*
 * Keeps app flags and small values in SharedPreferences under fixed keys, behind SessionController
 * methods whose names often differ from the key they touch, so the key is the real contract.
 * Writes use apply(), which queues them, except isPaused, which clears both stores with commit().
 * The market value is tied to the global market name and to Koin modules: getName may fill it from
 * configuration, and setSubtitle replaces it. The two configuration objects are resolved from Koin
 * lazily, on first use in getName.
 */
package unnamed;

import org.koin.core.module.Module;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import android.content.SharedPreferences;

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Country;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.MarketLanguageConfigurationContract;

import java.util.List;

import kotlin.LazyThreadSafetyMode;

public final class PreferencesStorage implements SessionController, KoinComponent {
    public final SharedPreferences prefs;
    /**
     * Second store, touched only when isPaused clears everything.
     */
    public final SharedPreferences fallbackPrefs;
    public final LazyValue shellBuildConfigLazy;
    public final LazyValue marketConfigLazy;

    public PreferencesStorage(SharedPreferences sharedPrefs, SharedPreferences fallbackSharedPrefs) {

        // Synchronized lazies resolve each configuration once, even when threads race on the first
        // getName. The resolvers get this object as their KoinComponent.
        LazyValue shellBuildConfig = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED,
                new ShellBuildConfigResolver(this));
        this.shellBuildConfigLazy = shellBuildConfig;
        LazyValue marketConfig = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED,
                new MarketConfigResolver(this));
        this.marketConfigLazy = marketConfig;
        this.prefs = sharedPrefs;
        this.fallbackPrefs = fallbackSharedPrefs;
    }

    @Override
    public final void onStop() {
        // Same key that isSelected reads.
        this.prefs.edit().putBoolean("is_ev_payments_tutorial_shown", true).apply();
    }

    @Override
    public final void onStart() {
        // isReady reads this key and defaults to true until this call has run.
        this.prefs.edit().putBoolean("is_first_time_home", false).apply();
    }

    @Override
    public final void refresh() {
        // Same key that isConnected reads.
        this.prefs.edit().putBoolean("is_payments_tutorial_shown", true).apply();
    }

    @Override
    public final void flush() {
        // Same key that isRunning reads.
        this.prefs.edit().putBoolean("is_payments_safety_message_shown", true).apply();
    }

    @Override
    public final void seek(long offset) {
        // getTotalBytes reads this value back and returns -1 when it is unset.
        this.prefs.edit().putLong("last_date_resend_otp_started", offset).apply();
    }

    @Override
    public final void pause() {
        // Same key that hasData reads.
        this.prefs.edit().putBoolean("is_logged_in_payments", true).apply();
    }

    @Override
    public final void close() {
        // Same key that isMuted reads.
        this.prefs.edit().putBoolean("ev_evse_id_overlay_shown", true).apply();
    }

    @Override
    public final boolean isRunning() {
        return this.prefs.getBoolean("is_payments_safety_message_shown", false);
    }

    @Override
    public final void resume() {
        this.prefs.edit().putBoolean("is_digital_card_shown", true).apply();
    }

    @Override
    public final boolean isFinished() {
        // Reads the key that tick sets.
        return this.prefs.getBoolean("is_payments_indoor_tutorial_shown", false);
    }

    @Override
    public final String getName() {
        // The country list depends on the build environment from the shell build config.
        List countries = ((MarketLanguageConfigurationContract) this.marketConfigLazy.getValue()).getCountries(
                ((ShellBuildConfigContract) this.shellBuildConfigLazy.getValue()).getEnvironment());
        // Exactly one country overrides any saved market. With zero or several countries, the
        // saved choice stays.
        if (countries.size() == 1) {
            this.prefs.edit().putString("market",
                    ((Country) countries.get(0)).getMarket().getCountry()).apply();
        }
        // Null means no market has been chosen. A non-null market is also pushed to
        // MyMutableObject before it is returned.
        String country = this.prefs.getString("market", null);
        if (country != null) {
            MyMutableObject.setMarketName(country);
        }
        return country;
    }

    @Override
    public final void setDirty(boolean dirty) {
        this.prefs.edit().putBoolean("last_time_otp_requested_by_call", dirty).apply();
    }

    @Override
    public final long getOffset() {
        // Returns -1 when setDelay has never stored a value.
        return this.prefs.getLong("soft_update_available", -1);
    }

    @Override
    public final void stop() {
        // Same key that isVisible reads.
        this.prefs.edit().putBoolean("skip_ev_car_wash_access_pop_up", true).apply();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        // When a market was already set, the current module is passed to loadModuleSynchronized,
        // and then the module and scope references are dropped.
        if (!MyMutableObject.isMarketUnset()) {
            Module currentModuleSync = AppModules.currentModule;
            if (currentModuleSync != null) {
                ModuleLoadingKt.loadModuleSynchronized(currentModuleSync);
            }
            AppModules.currentModule = null;
            AppModules.currentScope = null;
        }
        // Storing null under a key removes it, so switching market erases both stored versions,
        // and a null subtitle erases the market as well.
        this.prefs.edit().putString("terms_and_conditions_version", null).apply();
        this.prefs.edit().putString("privacy_policy_version", null).apply();
        this.prefs.edit().putString("market", subtitle).apply();
        if (subtitle != null) {
            MyMutableObject.setMarketName(subtitle);
        }
    }

    @Override
    public final void setFlag(Boolean active) {
        // active must be non-null, because unboxing a null Boolean throws.
        this.prefs.edit().putBoolean("is_ev_mode", active.booleanValue()).apply();
        if (UnitValue.INSTANCE == null) {
            this.prefs.edit().remove("is_ev_mode").apply();
        }
    }

    @Override
    public final Boolean getOptionalFlag() {
        // Three states: null when the flag was never stored, otherwise the stored value.
        if (this.prefs.contains("is_ev_mode")) {
            return Boolean.valueOf(this.prefs.getBoolean("is_ev_mode", false));
        }
        return null;
    }

    @Override
    public final void setTimestamp(long time) {
        this.prefs.edit().putLong("car_wash_subscription_renewal_shown", time).apply();
    }

    @Override
    public final boolean isConnected() {
        return this.prefs.getBoolean("is_payments_tutorial_shown", false);
    }

    @Override
    public final void updateLabel(String key, boolean value) {
        // Stores a flag under a key chosen by the caller. matches reads the same key back and
        // defaults to true.
        Preconditions3.checkNotNullParameter(key, "promptTypeKey");
        SharedPreferences sharedPreferences = this.prefs;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Preconditions3.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean(key, value);
        editor.apply();
    }

    @Override
    public final boolean isPaused() {
        // Both stores are cleared synchronously with commit(). The && stops early, so if the first
        // commit fails the fallback store is not cleared. Returns true only when both commits
        // succeed.
        if (this.prefs.edit().clear().commit() && this.fallbackPrefs.edit().clear().commit()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean isActive() {
        return this.prefs.getBoolean("car_wash_station_locator_prompt_shown", false);
    }

    @Override
    public final void markDone() {
        this.prefs.edit().putBoolean("is_payments_outdoor_tutorial_shown", true).apply();
    }

    @Override
    public final boolean isSelected() {
        return this.prefs.getBoolean("is_ev_payments_tutorial_shown", false);
    }

    @Override
    public final long getTotalBytes() {
        return this.prefs.getLong("last_date_resend_otp_started", -1);
    }

    @Override
    public final boolean isCancelled() {
        return this.prefs.getBoolean("ev_home_onboarding_overlay_shown", false);
    }

    @Override
    public final boolean isLoading() {
        return this.prefs.getBoolean("last_time_otp_requested_by_call", false);
    }

    @Override
    public final void reset() {
        // Same key that isActive reads.
        this.prefs.edit().putBoolean("car_wash_station_locator_prompt_shown", true).apply();
    }

    @Override
    public final int getCount() {
        // Returns -1 when setIndex has never stored a value.
        return this.prefs.getInt("payment_value", -1);
    }

    @Override
    public final void setIndex(int index) {
        this.prefs.edit().putInt("payment_value", index).apply();
    }

    @Override
    public final void setSuspended(boolean suspend) {
        // Same key that isPending reads.
        this.prefs.edit().putBoolean("print_payments_receipt", suspend).apply();
    }

    @Override
    public final void setTitle(String value) {
        Preconditions3.checkNotNullParameter(value, "value");
        // getTag reads this value back, or "" when it is unset.
        this.prefs.edit().putString("encryption_iv", value).apply();
    }

    @Override
    public final void clearCache() {
        // The logout flag is read by getCachedFlag.
        this.prefs.edit().putBoolean("logout_status", true).apply();
    }

    @Override
    public final long getElapsedTime() {
        // Reads the time stored by setTimestamp, or -1 when it is unset.
        return this.prefs.getLong("car_wash_subscription_renewal_shown", -1);
    }

    @Override
    public final String getSource() {
        String pin = this.prefs.getString("encrypted_pin", "");
        // Never returns null: a missing PIN yields "".
        return pin != null ? pin : "";
    }

    @Override
    public final void setLabel(String value) {
        Preconditions3.checkNotNullParameter(value, "value");
        this.prefs.edit().putString("encrypted_pin", value).apply();
    }

    @Override
    public final void setDelay(long delay) {
        this.prefs.edit().putLong("soft_update_available", delay).apply();
    }

    @Override
    public final boolean isVisible() {
        return this.prefs.getBoolean("skip_ev_car_wash_access_pop_up", false);
    }

    @Override
    public final Boolean getCachedFlag() {
        // Returns the stored logout flag once first-time home is over or a logout was recorded.
        // For example, first-time true with logout false gives null, and first-time false gives
        // the stored flag.
        if (!isReady() || this.prefs.getBoolean("logout_status", false)) {
            return Boolean.valueOf(this.prefs.getBoolean("logout_status", false));
        }
        return null;
    }

    @Override
    public final Koin getKoin() {
        // Uses the process-wide Koin held by GlobalContext.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final boolean isReady() {
        // Defaults to true until onStart stores false.
        return this.prefs.getBoolean("is_first_time_home", true);
    }

    @Override
    public final boolean hasData() {
        return this.prefs.getBoolean("is_logged_in_payments", false);
    }

    @Override
    public final void clearAll() {
        // Same key that isCancelled reads.
        this.prefs.edit().putBoolean("ev_home_onboarding_overlay_shown", true).apply();
    }

    @Override
    public final String getTag() {
        String string = this.prefs.getString("encryption_iv", "");
        return string != null ? string : "";
    }

    @Override
    public final boolean isMuted() {
        return this.prefs.getBoolean("ev_evse_id_overlay_shown", false);
    }

    @Override
    public final boolean matches(String promptTypeKey) {
        Preconditions3.checkNotNullParameter(promptTypeKey, "promptTypeKey");
        // Any prompt key that was never stored counts as true.
        return this.prefs.getBoolean(promptTypeKey, true);
    }

    @Override
    public final boolean isExpired() {
        // Reads the key that markDone sets.
        return this.prefs.getBoolean("is_payments_outdoor_tutorial_shown", false);
    }

    @Override
    public final boolean isPending() {
        return this.prefs.getBoolean("print_payments_receipt", false);
    }

    @Override
    public final void tick() {
        this.prefs.edit().putBoolean("is_payments_indoor_tutorial_shown", true).apply();
    }
}
