package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Remote operations for profile data; each call returns a Result instead of throwing, so callers
 * handle failure through that value.
 */
public interface ProfileRemoteSource {
    Result<Empty> clearSession();

    Result<String> buildToken(String str, String str2, String str3);

    Result<Empty> deleteItem(String str);

    Result<Empty> fetchOrders(String str);

    Result<Flow4<BeaconCarWashMachineState>> fetchPaymentMethods();

    Result<CarWashList> fetchCards();

    Result<Empty> fetchPage(int i, String str);

    Result<Empty> fetchProfile(String str);

    Result<Empty> fetchSettings();

    Result<Map<String, Map<String, Boolean>>> fetchPreferences();

    Result<BeaconCarWashReplacementCodeState> fetchAddress(String str, String str2);

    Result<BeaconCarWashStation> fetchBanner(String str);

    /**
     * The boolean argument's meaning is not shown here; fetchFeatureFlags returns the same result
     * type.
     */
    Result<BeaconCarWashBalance> fetchStatus(boolean z);

    Result<ProvinceStations> fetchOffer(String str);

    Result<BeaconCarWashBalance> fetchFeatureFlags(boolean z);

    Result<String> getLocale(String str);

    Result<String> getSessionId();

    Result<String> getUserId();

    Result<List<String>> listRegions();

    Result<Empty> updateProfile(String str, String str2);

    /**
     * Untyped list and result; callers must know the element and result types themselves.
     */
    Result sendBatch(ArrayList items);

    Result<List<BeaconCarWashAllowedProduct>> fetchNotifications(String str);

    Result<Empty> fetchSettings(String str, String str2, String str3);

    Result<Empty> submitForm(String str, String str2, String str3);

    /**
     * Returns a Success directly, not wrapped in a Result, so this call is not expected to report
     * failure.
     */
    Success getCacheState();
}
