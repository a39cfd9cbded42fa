package unnamed;

import com.telnono.fireblade.domain.interactor.stationlocatorev.EvStationsConfigurationTypes;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Remote calls for the EV station and charging features; most results are parsed from JSON.
 */
public interface EvStationsApi {
    /**
     * Token retrieval can throw ErrorException instead of returning a failed result.
     */
    CachedToken getToken() throws Exception;

    ActiveSessionEntity fetchLoyaltyInfo(String str, ConnectorRequest connectorRequest) throws JSONException,ErrorWrapperException;

    ArrayList fetchReceipts(String str, Route route) throws JSONException,ErrorWrapperException;

    /**
     * Returns an untyped list, so callers must know the element type.
     */
    ArrayList fetchEvStationsByType(String str, Location2 location, EvStationsConfigurationTypes evStationsConfigurationTypes,EvStationLocatorFilter evStationLocatorFilter) throws JSONException;

    EvRechargeStopSessionEntity parseStationDetails(String str, StopSessionParams stopSessionParams) throws JSONException;

    EvRechargeStartSessionEntity parsePaymentMethod(String str, StationRequest stationRequest) throws JSONException;

    StationDto parseCart(String str, StationIdRequest stationIdRequest) throws JSONException;

    Boolean isEligible(String str, FavoriteRequest favoriteRequest) throws JSONException;

    StationDto parseTransaction(String str, PhysicalReferenceParams physicalReferenceParams) throws JSONException;

    ArrayList parseOrders(String str, StationQuery stationQuery) throws JSONException, ErrorWrapperException;
}
