/*
 * Each operation answers a Result, and several carry a UnitValue payload when only success or
 * failure matters. The interface itself fixes no order in which the calls must be made.
 */
package unnamed;

import com.telnono.fireblade.domain.model.airmiles.AirmilesTokenStatus;

/**
 * The Air Miles token store: links the account, keeps, refreshes and clears its token and settings.
 */
public interface AirmilesTokenRepository {
    Result<AirmilesAuthToken> refreshToken();

    Result<AirmilesAuthToken> loadLocalToken();

    Result<SetupResult> getOrFetchToken();

    Result<AirmilesAuthToken> linkAccount(String ssoUserId, String authCode, String codeVerifier);

    Result<AirmilesTokenStatus> getTokenStatus();

    /**
     * Takes the same four kinds of value an AirmilesInquiryRequest holds, as separate arguments.
     * It answers a raw Result, so callers must cast the payload themselves.
     */
    Result submitPurchase(double transactionAmount, String collectorNumber, String pumpId, boolean nonPromotable);

    Result<UnitValue> saveSettings(AirmilesFirstTimeStatus settings);

    Result handleAirMilesAccount(String ssoUserId);

    Result<SetupResult> fetchTokenOrLocal();

    Result<UnitValue> clearAll();

    Result<UnitValue> clearRemote();

    Result<LinkResult> getLocale(String languageCode);

    Result<AirmilesFirstTimeStatus> getSettings();
}
