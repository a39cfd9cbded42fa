/*
 * Declares the EV station remote calls: one token getter plus nine calls, each taking an
 * accessToken string and one request object. All nine declare JSONException. fetchLoyaltyInfo,
 * fetchReceipts and parseOrders also declare ErrorWrapperException, so callers of those three must
 * handle both.
 */
package unnamed;

import com.telnono.fireblade.domain.interactor.stationlocatorev.EvStationsConfigurationTypes;

import java.util.ArrayList;

import org.json.JSONException;

public interface EvStationsApi {
    /**
     * Declares plain Exception, so a caller must catch or rethrow any checked exception raised
     * while getting the token.
     */
    CachedToken getToken() throws Exception;

    ActiveSessionEntity fetchLoyaltyInfo(String accessToken, ConnectorRequest connectorRequest) throws JSONException,ErrorWrapperException;

    ArrayList fetchReceipts(String accessToken, Route route) throws JSONException,ErrorWrapperException;

    ArrayList fetchEvStationsByType(String accessToken, Location2 location, EvStationsConfigurationTypes evStationsConfigurationTypes,EvStationLocatorFilter evStationLocatorFilter) throws JSONException;

    EvRechargeStopSessionEntity parseStationDetails(String accessToken, StopSessionParams stopSessionParams) throws JSONException;

    EvRechargeStartSessionEntity parsePaymentMethod(String accessToken, StationRequest stationRequest) throws JSONException;

    StationDto parseCart(String accessToken, StationIdRequest stationIdRequest) throws JSONException;

    Boolean isEligible(String accessToken, FavoriteRequest favoriteRequest) throws JSONException;

    StationDto parseTransaction(String accessToken, PhysicalReferenceParams physicalReferenceParams) throws JSONException;

    ArrayList parseOrders(String accessToken, StationQuery stationQuery) throws JSONException, ErrorWrapperException;
}
