package unnamed;
import kotlin.Unit;

import kotlin.Unit;
import com.telnono.fireblade.domain.interactor.stationlocatorev.EvStationsConfigurationTypes;
import com.telnono.fireblade.domain.model.stationsev.EvStation;

import java.util.List;

/**
 * Data source for EV stations, filters, favourites and charging sessions. Most calls wrap their
 * outcome in a Result, so failures are returned as values instead of being thrown.
 */
public interface EvStationRepository {
   Result<List<EvReceipt>> getStationReviews(Route route);

   Result<EvRechargeStopSession> getPriceEstimate(StopSessionParams params);

   Result<EvChargeWorksAccessCode> getNearbyStations(boolean refresh);

   Result<List<EvStation>> searchEvStations(Location2 location, EvStationsConfigurationTypes configurationTypes, EvStationLocatorFilter filter);

   Result<Unit> saveSearchFilters(EvStationLocatorFilter filter);

   Result<Boolean> isFavourite(FavoriteRequest request);

   Result<List<Connector>> getStationAlerts(StationQuery query);

   Result<StationInfo> getChargeOrder(StationRequest request);

   EventFlow getLocationProvider();

   Result<EvStationLocatorFilter> getSavedFilters();

   Result<EvStation> getEvStationById(StationIdRequest request);

   Result<EvStation> getStationByLocation(PhysicalReferenceParams params);

   Result<EvStationLocatorFilter> getSearchFilters();

   /**
    * Returns Success directly, so callers get no failure case from this method.
    */
   Success getChargerDetails(EvStation station);

   Result<Connector> getReservation(ConnectorRequest request);
}
