/*
 * Declares remote operations for profile, session, orders, cards, payment methods, preferences,
 * banners, offers, regions and related data. Every method but getCacheState returns its outcome
 * wrapped in Result, and getCacheState returns a Success directly. Several fetch methods yield
 * Unit, so only success or failure comes back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public interface ProfileRemoteSource {
    Result<Unit> clearSession();

    Result<String> buildToken(String str, String str2, String str3);

    Result<Unit> deleteItem(String str);

    Result<Unit> fetchOrders(String str);

    Result<Flow<BeaconCarWashMachineState>> fetchPaymentMethods();

    Result<CarWashList> fetchCards();

    Result<Unit> fetchPage(int i, String str);

    Result<Unit> fetchProfile(String str);

    Result<Unit> fetchSettings();

    /**
     * Preferences come back as a two-level map from an outer key to inner keys with Boolean flags.
     */
    Result<Map<String, Map<String, Boolean>>> fetchPreferences();

    Result<BeaconCarWashReplacementCodeState> fetchAddress(String str, String str2);

    Result<BeaconCarWashStation> fetchBanner(String str);

    Result<BeaconCarWashBalance> fetchStatus(boolean z);

    Result<ProvinceStations> fetchOffer(String str);

    Result<BeaconCarWashBalance> fetchFeatureFlags(boolean z);

    Result<String> getLocale(String str);

    Result<String> getSessionId();

    Result<String> getUserId();

    Result<List<String>> listRegions();

    Result<Unit> updateProfile(String str, String str2);

    /**
     * Takes a raw ArrayList and returns a raw Result, so element and payload types go unchecked.
     */
    Result sendBatch(ArrayList items);

    Result<List<BeaconCarWashAllowedProduct>> fetchNotifications(String str);

    /**
     * Overloads the no-argument fetchSettings with three string arguments.
     */
    Result<Unit> fetchSettings(String str, String str2, String str3);

    Result<Unit> submitForm(String str, String str2, String str3);

    Success getCacheState();
}
