/*
 * Serves EV station data by combining a remote API, a local store and one event channel. Each
 * remote call first gets an access code from getNearbyStations(false). That method returns the
 * cached token while its expiry lies in the future; otherwise it fetches a new token and caches
 * it, all under a class-wide lock. The data methods wrap their answers as Success with a LOCAL or
 * REMOTE status, as EmptyResult when the source yields nothing, or as ErrorResult when they catch
 * an exception. The local store keeps search filters in its primary slot and the cached token in
 * its secondary slot. stationUpdates carries station and session updates to whoever collects the
 * flow from getLocationProvider.
 */
package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.executor.ErrorStatus;
import com.telnono.fireblade.domain.interactor.stationlocatorev.EvStationsConfigurationTypes;
import com.telnono.fireblade.domain.model.stationsev.EvStation;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.jvm.internal.Intrinsics;

public final class EvStationRepositoryImpl implements EvStationRepository {
    public final EvStationsApi remoteSource;
    public final EvStationLocalSource localSource;
    /**
     * This channel is created with the DROP_OLDEST overflow policy. When the buffer is full, a new
     * update displaces the oldest pending one instead of making the sender wait, so a slow
     * collector can miss intermediate updates.
     */
    public final EventChannel stationUpdates = ChannelFactory.create(1, 1, BufferOverflow.DROP_OLDEST);

    public EvStationRepositoryImpl(EvStationsApi evStationsApi, EvStationLocalSource evStationLocalSource) {

        this.remoteSource = evStationsApi;
        this.localSource = evStationLocalSource;
    }

    @Override
    public Result<kotlin.Unit> saveSearchFilters(EvStationLocatorFilter evStationLocatorFilter) {
        Result result;
        try {
            // Writes to the primary slot, which getSearchFilters reads back. getSavedFilters reads
            // the fallback slot instead, so the value saved here is not what getSavedFilters
            // returns.
            localSource.setPrimary(StationMappers.toDtoFilter(evStationLocatorFilter));
            result = new Success(UnitValue.INSTANCE, DataStatus.LOCAL);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    @Override
    public Result<EvStationLocatorFilter> getSavedFilters() {
        Result result;
        try {
            // The fallback value is passed to the mapper without a null check. An exception from
            // either the store or the mapper lands in the catch.
            result = new Success(StationMappers.toDomainFilter(this.localSource.getFallback()), DataStatus.LOCAL);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    @Override
    public EventFlow getLocationProvider() {
        // Every flow returned here is built on the same stationUpdates channel.
        return FlowConverter.asFlow(this.stationUpdates);
    }
    @Override
    public Result<EvChargeWorksAccessCode> getNearbyStations(boolean forceRefresh) {
        // Locking on the class serialises token reads and refreshes across all callers,
        // so concurrent requests do not each fetch a new token.
        synchronized (EvStationRepositoryImpl.class) {
            try {
                // a cached access token is used while it has not expired
                if (!forceRefresh) {
                    Result result = getCachedToken();
                    // The cached ttl is compared with System.currentTimeMillis(), so it is an
                    // absolute expiry time in epoch milliseconds, not a duration. For example, ttl
                    // = now + 500 reuses the token, while ttl equal to now fetches a new one. An
                    // EmptyResult or ErrorResult from the cache also falls through to the remote
                    // fetch.
                    if ((result instanceof Success) && ((CachedToken) ((Success) result).data).ttl > System.currentTimeMillis()) {
                        CachedToken cachedToken = (CachedToken) ((Success) result).data;
                        Intrinsics.checkNotNullParameter(cachedToken, "<this>");
                        String accessToken = cachedToken.accessToken;
                        String tokenType = cachedToken.tokenType;
                        long ttl = cachedToken.ttl;
                        // The constructor takes ttl first, then the token, then its type, the same
                        // order used in fetchRemoteToken and cacheToken.
                        EvChargeWorksAccessCode accessCode = new EvChargeWorksAccessCode(ttl, accessToken, tokenType);
                        return new Success(accessCode, DataStatus.LOCAL);
                    }
                }
                // Reached when forceRefresh is true, when the cache holds no token or fails, or
                // when the cached ttl has passed.
                Result remoteToken = fetchRemoteToken();
                if ((remoteToken instanceof Success)) {
                    // Only a successful fetch is cached. cacheToken swallows its own failures, so
                    // a token that cannot be stored is still returned to the caller.
                    cacheToken((EvChargeWorksAccessCode) ((Success) remoteToken).data);
                }
                // A failed fetch is returned unchanged, so callers receive its error status, such
                // as the connectivity error set in fetchRemoteToken.
                return remoteToken;
            } catch (Exception e) {
                return new ErrorResult(e, null, null, 6);
            }
        }
    }

    @Override
    public Success getChargerDetails(EvStation evStation) {
        // A null station publishes Idle and a non-null one publishes NearestStation. The method
        // then returns Success without fetching anything.
        this.stationUpdates.send(evStation != null ? new StationUpdate.NearestStation(evStation) : StationUpdate.Idle.INSTANCE);
        return new Success(UnitValue.INSTANCE, DataStatus.LOCAL);
    }

    @Override
    public Result<List<Connector>> getStationAlerts(StationQuery stationQuery) {
        Result result;
        try {
            // Each remote method starts this way. The access code comes from
            // getNearbyStations(false), so it reuses an unexpired cached token and shares the
            // class lock with every other token lookup.
            Result token = getNearbyStations(false);
            if (token instanceof Success) {
                Iterable<ActiveSessionEntity> parseOrders = this.remoteSource.parseOrders(((EvChargeWorksAccessCode) ((Success) token).data).accessToken, stationQuery);
                if (parseOrders != null) {
                    // Entities are mapped one to one, so the list keeps the API's order and size.
                    List<Connector> arrayList = new ArrayList(CollectionUtils.sizeOf(parseOrders));
                    for (ActiveSessionEntity mapSessionEntity : parseOrders) {
                        arrayList.add(EvMappersKt.mapSessionEntity(mapSessionEntity));
                    }

                    // Only the first mapped session is published, as an ActiveSession update. An
                    // empty list publishes nothing but is still returned as Success, unlike
                    // getStationReviews, which turns an empty list into EmptyResult.
                    if (!arrayList.isEmpty()) {
                        this.stationUpdates.send(new StationUpdate.ActiveSession((Connector) CollectionJoiner.first((List) arrayList)));
                    }
                    result = new Success(arrayList, DataStatus.REMOTE);
                } else {
                    // A null response from the API is reported as EmptyResult, not as an error.
                    result = new EmptyResult(0);
                }
            } else {
                // A token that is not a Success is converted and returned without calling the API,
                // so callers see the token's failure.
                result = ResultMapper.convert(token, null);
            }
        } catch (Exception e) {
            // This error result is built without the caught exception. The local-store methods and
            // searchEvStations pass the exception in.
            result = new ErrorResult(null, null, null, 7);
        }
        return result;
    }

    @Override
    public Result<Connector> getReservation(ConnectorRequest connectorRequest) {
        Result result;
        try {
            Result token = getNearbyStations(false);
            if (token instanceof Success) {
                ActiveSessionEntity fetchLoyaltyInfo = this.remoteSource.fetchLoyaltyInfo(((EvChargeWorksAccessCode) ((Success) token).data).accessToken, connectorRequest);
                // A null entity maps to null and so leads to EmptyResult below.
                Connector mapSessionEntity = fetchLoyaltyInfo != null ? EvMappersKt.mapSessionEntity(fetchLoyaltyInfo) : null;
                if (mapSessionEntity != null) {
                    result = new Success(mapSessionEntity, DataStatus.REMOTE);
                } else {
                    result = new EmptyResult(0);
                }
            } else {
                result = ResultMapper.convert(token, null);
            }
        } catch (Exception e) {
            result = new ErrorResult(null, null, null, 7);
        }
        return result;
    }

    @Override
    public Result<EvStation> getStationByLocation(PhysicalReferenceParams physicalReferenceParams) {
        EvStation evStation = null;
        Result result = null;
        try {
            Result token = getNearbyStations(false);
            if (token instanceof Success) {
                StationDto parseTransaction = this.remoteSource.parseTransaction(((EvChargeWorksAccessCode) ((Success) token).data).accessToken, physicalReferenceParams);
                if (parseTransaction != null) {
                    // evStation stays null when the DTO is null, which selects EmptyResult.
                    evStation = StationMappers.toEvStation(parseTransaction);
                }
                if (evStation != null) {
                    result = new Success(evStation, DataStatus.REMOTE);
                } else {
                    result = new EmptyResult(0);
                }
            } else {
                result = ResultMapper.convert(token, null);
            }
        } catch (Exception e) {
            result = new ErrorResult(null, null, null, 7);
        }
        return result;
    }

    @Override
    public Result<StationInfo> getChargeOrder(StationRequest stationRequest) {
        Result result;
        try {
            Result token = getNearbyStations(false);
            if (token instanceof Success) {
                EvRechargeStartSessionEntity parsePaymentMethod = this.remoteSource.parsePaymentMethod(((EvChargeWorksAccessCode) ((Success) token).data).accessToken, stationRequest);
                // The response's authId is kept as is, while its status goes through
                // mapCommandResponse.
                StationInfo stationInfo = parsePaymentMethod != null ? new StationInfo(parsePaymentMethod.authId, EvMappersKt.mapCommandResponse(parsePaymentMethod.status)) : null;
                if (stationInfo != null) {
                    result = new Success(stationInfo, DataStatus.REMOTE);
                } else {
                    result = new EmptyResult(0);
                }
            } else {
                result = ResultMapper.convert(token, null);
            }
        } catch (Exception e) {
            result = new ErrorResult(null, null, null, 7);
        }
        return result;
    }

    @Override
    public Result<EvRechargeStopSession> getPriceEstimate(StopSessionParams stopSessionParams) {
        Result result;
        try {
            Result token = getNearbyStations(false);
            if (token instanceof Success) {
                EvRechargeStopSessionEntity parseStationDetails = this.remoteSource.parseStationDetails(((EvChargeWorksAccessCode) ((Success) token).data).accessToken, stopSessionParams);
                // Only the status of the stop response is kept, converted through
                // mapCommandResponse.
                EvRechargeStopSession evRechargeStopSession = parseStationDetails != null ? new EvRechargeStopSession(EvMappersKt.mapCommandResponse(parseStationDetails.status)) : null;
                if (evRechargeStopSession != null) {
                    result = new Success(evRechargeStopSession, DataStatus.REMOTE);
                } else {
                    result = new EmptyResult(0);
                }
            } else {
                result = ResultMapper.convert(token, null);
            }
        } catch (Exception e) {
            result = new ErrorResult(null, null, null, 7);
        }
        return result;
    }

    @Override
    public Result<Boolean> isFavourite(FavoriteRequest favoriteRequest) {
        Result result;
        try {
            Result token = getNearbyStations(false);
            if (token instanceof Success) {
                Boolean isEligible = this.remoteSource.isEligible(((EvChargeWorksAccessCode) ((Success) token).data).accessToken, favoriteRequest);
                // A null Boolean gives EmptyResult, while false is still returned as a Success.
                if (isEligible != null) {
                    result = new Success(isEligible, DataStatus.REMOTE);
                } else {
                    result = new EmptyResult(0);
                }
            } else {
                result = ResultMapper.convert(token, null);
            }
        } catch (Exception e) {
            result = new ErrorResult(null, null, null, 7);
        }
        return result;
    }

    @Override
    public Result<List<EvStation>> searchEvStations(Location2 location,
                                   EvStationsConfigurationTypes configurationTypes,
                                   EvStationLocatorFilter filters) {
        // These checks run before the try block, so a null argument escapes as an exception
        // instead of becoming an ErrorResult.
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(configurationTypes, "configurationTypes");
        Intrinsics.checkNotNullParameter(filters, "filters");
        Result result;
        try {
            Result token = getNearbyStations(false);
            if (token instanceof Success) {
                List<StationDto> fetchEvStationsByType = this.remoteSource.fetchEvStationsByType(((EvChargeWorksAccessCode) ((Success) token).data).accessToken, location, configurationTypes, filters);
                // Unlike the other list methods, there is no null branch here. A null response
                // throws in the loop at the latest and comes back as an ErrorResult carrying the
                // exception. An empty list gives a Success with no stations.
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOf(fetchEvStationsByType));
                for (StationDto evStation : fetchEvStationsByType) {
                    arrayList.add(StationMappers.toEvStation(evStation));
                }
                result = new Success(arrayList, DataStatus.REMOTE);
            } else {
                result = ResultMapper.convert(token, null);
            }
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }


    @Override
    public Result<EvStation> getEvStationById(StationIdRequest stationIdRequest) {
        Result result;
        try {
            Result token = getNearbyStations(false);
            if (token instanceof Success) {
                StationDto parseCart = this.remoteSource.parseCart(((EvChargeWorksAccessCode) ((Success) token).data).accessToken, stationIdRequest);
                EvStation evStation = parseCart != null ? StationMappers.toEvStation(parseCart) : null;
                if (evStation != null) {
                    result = new Success(evStation, DataStatus.REMOTE);
                } else {
                    result = new EmptyResult(0);
                }
            } else {
                result = ResultMapper.convert(token, null);
            }
        } catch (Exception e) {
            result = new ErrorResult(null, null, null, 7);
        }
        return result;
    }

    @Override
    public Result<List<EvReceipt>> getStationReviews(Route route) {
        Result result;
        try {
            Result token = getNearbyStations(false);
            if (token instanceof Success) {
                Iterable<EvReceiptEntity> fetchReceipts = this.remoteSource.fetchReceipts(((EvChargeWorksAccessCode) ((Success) token).data).accessToken, route);
                ArrayList arrayList = null;
                if (fetchReceipts != null) {
                    arrayList = new ArrayList(CollectionUtils.sizeOf(fetchReceipts));
                    for (EvReceiptEntity mapStationDetails : fetchReceipts) {
                        arrayList.add(EvMappersKt.mapStationDetails(mapStationDetails));
                    }
                }
                // A null response and an empty list both become EmptyResult, so a Success here
                // always holds at least one receipt.
                if (arrayList == null || arrayList.isEmpty()) {
                    result = new EmptyResult(0);
                } else {
                    result = new Success(arrayList, DataStatus.REMOTE);
                }
            } else {
                result = ResultMapper.convert(token, null);
            }
        } catch (Exception e) {
            result = new ErrorResult(null, null, null, 7);
        }
        return result;
    }


    @Override
    public Result<EvStationLocatorFilter> getSearchFilters() {
        Result result;
        try {
            EvStationFilter searchFilters = this.localSource.getPrimary();
            // A missing filter gives EmptyResult rather than an error.
            result = searchFilters != null ? new Success(StationMappers.toDomainFilter(searchFilters), DataStatus.LOCAL) : new EmptyResult(0);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    /**
     * Reads the token from the secondary slot, the one cacheToken writes, and returns it without
     * checking expiry. getNearbyStations applies the ttl test.
     */
    public Result<CachedToken> getCachedToken() {
        Result result;
        try {
            CachedToken cachedToken = localSource.getSecondary();
            if (cachedToken != null) {
                result = new Success(cachedToken, DataStatus.LOCAL);
            } else {
                result = new EmptyResult(0);
            }
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }

    public Result<EvChargeWorksAccessCode> fetchRemoteToken() {
        Result success;
        try {
            // makes the checked connectivity exception catchable below
            if (false) {
                throw (ConnectivityException) null;
            }
            // The token's fields are copied into a new EvChargeWorksAccessCode, so callers receive
            // that object and not the CachedToken the API returned.
            CachedToken cachedToken = remoteSource.getToken();
            String accessToken = cachedToken.accessToken;
            String tokenType = cachedToken.tokenType;
            long ttl = cachedToken.ttl;
            EvChargeWorksAccessCode accessCode = new EvChargeWorksAccessCode(ttl, accessToken, tokenType);
            success = new Success(accessCode, DataStatus.REMOTE);
        } catch (ConnectivityException wn) {
            // Connectivity failures are tagged with CONNECTIVITY_ERROR, while any other exception
            // gets no status. This lets callers tell a network problem from other failures.
            success = new ErrorResult(wn, null, ErrorStatus.CONNECTIVITY_ERROR, 2);;
        } catch (Exception e) {
            success = new ErrorResult(e, null, null, 6);
        }
        return success;
    }

    /**
     * Converts the access code back into a CachedToken with the same ttl, token and type, and
     * stores it in the secondary slot. An exception here, including one from the null check on
     * accessCode, is caught and does not reach the caller.
     */
    public void cacheToken(EvChargeWorksAccessCode accessCode) {
        try {
            EvStationLocalSource local = localSource;
            Intrinsics.checkNotNullParameter(accessCode, "<this>");
            String accessToken = accessCode.accessToken;
            String tokenType = accessCode.tokenType;
            long ttl = accessCode.ttl;
            local.setSecondary(new CachedToken(ttl, accessToken, tokenType));
            Intrinsics.checkNotNullParameter(DataStatus.LOCAL, "status");

        } catch (Exception e) {
            // a token that cannot be cached is ignored
            Intrinsics.checkNotNullParameter(ErrorStatus.UNKNOWN, "status");
        }
    }
}
