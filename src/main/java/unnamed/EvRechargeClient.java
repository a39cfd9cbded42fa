/*
 * Talks to an EV charging GraphQL backend: each overridden method builds a query or mutation as
 * text, escapes inserted values with escapeQuoted, puts the text under a "query" key in a JSON
 * body and sends it with a bearer header and, where needed, SSO headers through the lazily
 * resolved EvRechargeApi. Each level of the DataResponse is null-checked, so a missing payload
 * yields null, or an empty list in fetchEvStationsByType. getToken builds a CachedToken from a
 * client-credentials grant. Start, stop and active-session results pass through
 * reportBusinessError, which reports any non-success command key to analytics.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import kotlin.LazyKt;
import kotlin.Lazy;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.interactor.stationlocatorev.EvStationsConfigurationTypes;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.stationsev.EvConnectorSpeed;
import com.telnono.fireblade.domain.model.stationsev.PlugType;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.LazyThreadSafetyMode;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Client for the EV charging GraphQL API.
 */
public final class EvRechargeClient implements EvStationsApi, KoinComponent {
    /**
     * Resolved from Koin on the first getValue; SYNCHRONIZED makes concurrent first calls share
     * one TokenClient. Only getToken reads it.
     */
    public final Lazy tokenClient;
    /**
     * Same lazy, synchronized resolution for the EvRechargeApi that every method except getToken
     * reaches through getApiClient.
     */
    public final Lazy apiClient;

    /**
     * No Koin lookup happens here, so an instance can be created before Koin starts; the global
     * context only has to exist by the first call that reads one of the lazies.
     */
    public EvRechargeClient() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Both providers keep this instance as owner and reach Koin through getKoin below, so
        // their lookups go to the global root scope unless this object is also a
        // KoinScopeComponent.
        tokenClient = LazyKt.lazy(mode, new TokenClientProvider(this));
        apiClient = LazyKt.lazy(mode, new ApiClientProvider(this));
    }

    @Override
    public final Koin getKoin() {
        // Every Koin lookup made through this component uses the process-wide context held by
        // GlobalContext.
        return GlobalContext.INSTANCE.get();
    }

    /**
     * Looks up one location by an EVSE physical reference with getLocationByPhysicalReference and
     * maps it with StationMapperKt.mapStationDetails; returns null when the response, its data or
     * its location is missing.
     */
    @Override
    public final StationDto parseTransaction(String accessToken, PhysicalReferenceParams parameters) throws JSONException {
        // Fails fast on a null token before any request is built.
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        List availableEvseStatuses = StationMapperKt.availableStatuses;
        String evsePhysicalReference = parameters.physicalReference;
        Intrinsics.checkNotNullParameter(evsePhysicalReference, "physicalReference");
        // Only content type and bearer token are sent, no SSO headers. The reference is escaped so
        // a quote inside it cannot end the GraphQL string literal early.
        DataResponse dataResponse = (DataResponse) ApiCalls.awaitBody(this.getApiClient().getLocationByPhysicalReference(kotlin.collections.MapsKt.mapOf(
        new Pair<>("content-type", "application/json"),
        new Pair<>("Authorization", "Bearer ".concat(accessToken))
        ),
        JSONObjectInstrumentation.toString(new JSONObject().put("query",
        "{  getLocationByPhysicalReference(    physicalReference: \"" + escapeQuoted(evsePhysicalReference)
        + "\",  ) {    cpo_id,    id,    name,    address,    time_zone    province    state    country    coordinates{        latitude,         longitude    },     operator{        name    },    evses{        uid,        evse_id,        physical_reference,        status,         connectors{            id,            standard,             voltage,             amperage,             tariff_id,        tariff {          add_on_fee {            name,            description,            amount,            type,            fee_charged          },          elements {            price_components {              price,              type            },            restrictions {              start_time,              end_time,              min_kwh,              max_kwh,              min_power,              max_power,              min_duration,              max_duration,              day_of_week            },            is_relevant_now           }          }        }    },     charging_when_closed,     opening_times{        regular_hours{            weekday,             period_begin,             period_end        },         twentyfourseven    },    facilities  }}"))));
        StationDto stationDto = null;
        if (dataResponse != null) {
            // The data payload is cast to PhysicalLocationResponse; the type must match what the
            // EvRechargeApi call deserializes.
            PhysicalLocationResponse response = (PhysicalLocationResponse) dataResponse.getData();
            if (response != null) {
                EvStationRemoteEntity remoteEntity = response.getLocation();
                if (remoteEntity != null) {
                    // All three location paths in this class pass null as the second mapper
                    // argument.
                    stationDto = StationMapperKt.mapStationDetails(remoteEntity, null);
                }
            }
        }
        return stationDto;
    }

    /**
     * Registers the device for a channel with the addUserDevice mutation, sending deviceType
     * android as a bare enum value, and returns the Boolean the server puts in the data; null when
     * the response or data is missing, which is distinct from false.
     */
    @Override
    public final Boolean isEligible(String accessToken, FavoriteRequest request) throws JSONException {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        List availableEvseStatuses = StationMapperKt.availableStatuses;
        String sessionId = request.ssoId;
        // The three request fields are each required; ssoId and ssoToken become the x-sso-id and
        // x-sso-token headers, channelId the mutation argument.
        Intrinsics.checkNotNullParameter(sessionId, "ssoId");
        String ssoToken = request.ssoToken;
        Intrinsics.checkNotNullParameter(ssoToken, "ssoToken");
        String siteId = request.channelId;
        Intrinsics.checkNotNullParameter(siteId, "channelId");
        DataResponse dataResponse = (DataResponse)
        ApiCalls.awaitBody(this.getApiClient().addUserDevice(kotlin.collections.MapsKt.mapOf(
        new Pair<>("Authorization", "Bearer ".concat(accessToken)),
        new Pair<>("x-sso-id", sessionId),
        new Pair<>("x-sso-token", ssoToken),
        new Pair<>("content-type", "application/json")
        ),
        JSONObjectInstrumentation.toString(new JSONObject().put("query",
        "mutation {"
        + "    addUserDevice("
        + "        input: {"
        + "            channelId: \"" + escapeQuoted(siteId) + "\","
        + "            deviceType: android"
        + "        }"
        + "    )"
        + "  }"))));
        Boolean isEligible = null;
        if (dataResponse != null) {
            AddUserDeviceResponse data = (AddUserDeviceResponse) dataResponse.getData();
            if (data != null) {
                // The Boolean is returned as is, so a null addUserDevice value in the data also
                // yields null.
                isEligible = data.getAddUserDevice();
            }
        }
        return isEligible;
    }

    /**
     * Requests a client-credentials token with Basic authorization and a form-encoded grant_type
     * body through TokenClient, then turns the reply into a CachedToken with an absolute expiry.
     */
    @Override
    public final CachedToken getToken() throws Exception {
        TokenClient request = (TokenClient) this.tokenClient.getValue(); ((ShellBuildConfigContract) EvRechargeBuildConfigHolder.buildConfig.getValue()).getClass();
        AisAccessCodeRemoteEntity evChargeWorksAccessCode = (AisAccessCodeRemoteEntity) ResponseMappers.awaitBody(request.requestToken(kotlin.collections.MapsKt.mutableMapOf(new Pair<>("Authorization", "Basic ".concat("CLIENT_CREDENTIALS_PLACEHOLDER")),
                          new Pair<>("content-type", "application/x-www-form-urlencoded")), kotlin.collections.MapsKt.mapOf(new Pair<>("grant_type", "client_credentials"))));
        // Unlike the query methods, a missing body is not returned as null; it becomes an
        // ErrorException.
        if (null == evChargeWorksAccessCode) {throw new ErrorException();} else {
        List availableEvseStatuses = StationMapperKt.availableStatuses;
        String accessToken = evChargeWorksAccessCode.getAccessToken();
        String tokenType = evChargeWorksAccessCode.getTokenType();
        // Expiry is absolute wall-clock milliseconds: at millis 5,000 with expires_in 3,600 the
        // token expires at 5,000 + 3,600,000 = 3,605,000.
        long millis = System.currentTimeMillis();
        // expires_in is given in seconds
        long expiringAt = millis + evChargeWorksAccessCode.getExpiresIn() * 1000;
        return new CachedToken(expiringAt, accessToken, tokenType);}
	}

    /**
     * Starts a charging session with the startSession mutation, combining location, EVSE and
     * connector ids with a payment block, and maps auth id and command status into an
     * EvRechargeStartSessionEntity. The status then goes to reportBusinessError as startSession;
     * with no entity it sends nothing.
     */
    @Override
    public final EvRechargeStartSessionEntity parsePaymentMethod(String accessToken, StationRequest request) throws JSONException {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        List availableEvseStatuses = StationMapperKt.availableStatuses;
        // evTariffId holds request.locationId and is sent as locationId; fuelPrice holds
        // fundingProviderName and is sent under that name.
        String evTariffId = request.locationId;
        Intrinsics.checkNotNullParameter(evTariffId, "locationId");
        String fuelPrice = request.fundingProviderName;
        Intrinsics.checkNotNullParameter(fuelPrice, "fundingProviderName");
        // This value is sent only as a request header, not inside the mutation.
        String kountSessionId = request.kountSessionId;
        Intrinsics.checkNotNullParameter(kountSessionId, "kountSessionId");
        String ssoToken = request.ssoToken;
        Intrinsics.checkNotNullParameter(ssoToken, "ssoToken");
        String ssoUser = request.ssoUser;
        Intrinsics.checkNotNullParameter(ssoUser, "ssoUser");
        Object config = this;
        // The market comes from StaticConfigurationContract in the component's scope or else the
        // global root scope: "US" when isUSA() is true, otherwise "CA". It goes into the query
        // unquoted, as an enum value.
        String market = ((StaticConfigurationContract) (config instanceof KoinScopeComponent
                ? ((KoinScopeComponent) config).getScope()
                : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null)).isUSA() ? "US" : "CA";
        // Optional payment fields are only sent when present
        String pinToken = request.pinToken;
        // Each optional fragment carries its own trailing comma, so an absent field leaves an
        // empty string and the payment block stays valid; with only pinToken "ab" set, the block
        // holds fundingProviderName, then pinToken: "ab", and nothing after it.
        String pinTokenInput = pinToken != null ? "pinToken: \"" + escapeQuoted(pinToken) + "\"," : "";
        String paymentData = request.paymentData;
        // paymentData, token and clientMetaDataId go through PaymentFields.encode instead of
        // escapeQuoted.
        String paymentDataInput = paymentData != null ? "paymentData: \"" + PaymentFields.encode(paymentData) + "\"," : "";
        String paymentToken = request.token;
        String tokenInput = paymentToken != null ? "token: \"" + PaymentFields.encode(paymentToken) + "\"," : "";
        String userPaymentSourceId = request.userPaymentSourceId;
        String paymentSourceInput = userPaymentSourceId != null ? "userPaymentSourceId: " + userPaymentSourceId + "," : "";
        String zipCode = request.zipCode;
        String zipCodeInput = zipCode != null ? "zipCode: \"" + escapeQuoted(zipCode) + "\"," : "";
        String clientMetaDataId = request.clientMetaDataId;
        // clientMetaDataId is the last field of the payment block, so its fragment has no trailing
        // comma.
        String clientMetaDataInput = clientMetaDataId != null ? "clientMetaDataId: \"" + PaymentFields.encode(clientMetaDataId) + "\"" : "";
        // partyId, evseId and connectorId are read straight from request without a null check;
        // escapeQuoted turns a null one into the text null.
        DataResponse dataResponse = (DataResponse)
        ApiCalls.awaitBody(this.getApiClient().startSession(kotlin.collections.MapsKt.mapOf(
        new Pair<>("content-type", "application/json"),
        new Pair<>("Authorization", "Bearer ".concat(accessToken)),
        new Pair<>("x-sso-token", ssoToken),
        new Pair<>("x-sso-id", ssoUser),
        new Pair<>("x-kount-id", kountSessionId)
        ),
        JSONObjectInstrumentation.toString(new JSONObject().put("query",
        "mutation {"
        + "  startSession("
        + "    input: {"
        + "         partyId: \"" + escapeQuoted(request.partyId) + "\","
        + "         locationId: \"" + escapeQuoted(evTariffId) + "\","
        + "         evseId: \"" + escapeQuoted(request.evseId) + "\","
        + "         connectorId: \"" + escapeQuoted(request.connectorId) + "\","
        + "         payment: {"
        + "           market: " + market + ","
        + "           fundingProviderName: \"" + escapeQuoted(fuelPrice) + "\","
        + "           " + pinTokenInput
        + "           " + paymentDataInput
        + "           " + tokenInput
        + "           " + paymentSourceInput
        + "           " + zipCodeInput
        + "           " + clientMetaDataInput
        + "         }"
        + "       }"
        + "   ) {"
        + "    auth_id,"
        + "    command_status,"
        + "    command_status_key,"
        + "    message"
        + "  }"
        + "}"
        ))));
        CommandResponseEntity commandResponse = null;
        EvRechargeStartSessionEntity evRechargeStartSessionEntity = null;
        if (dataResponse != null) {
            EvRechargeStartSessionDataRemoteEntity repeat = (EvRechargeStartSessionDataRemoteEntity) dataResponse.getData();
            if (repeat != null) {
                EvRechargeStartSessionRemoteEntity startSessionPayload = repeat.getStartSession();
                // A data object without startSession gives a null entity.
                if (startSessionPayload == null) {
                    evRechargeStartSessionEntity = null;
                } else {
                    evRechargeStartSessionEntity = new EvRechargeStartSessionEntity(
                    startSessionPayload.getAuthId(),
                    new CommandResponseEntity(startSessionPayload.getCommandStatus(),
                    startSessionPayload.getCommandStatusKey(),
                    startSessionPayload.getMessage()));
                }
            }
        }
        // commandResponse stays null when no entity was mapped, so the report below does nothing
        // in that case.
        EvRechargeStartSessionEntity entity = evRechargeStartSessionEntity;
        if (entity != null) {
            commandResponse = entity.status;
        }
        // Reporting happens before the return, so any exception from the analytics or language
        // lookup propagates out of this method.
        reportBusinessError("startSession", commandResponse);
        return entity;
    }

    /**
     * Stops the session named by params.authId with the stopSession mutation and wraps the
     * returned status, key and message in an EvRechargeStopSessionEntity; that status goes to
     * reportBusinessError as stopSession.
     */
    @Override
    public final EvRechargeStopSessionEntity parseStationDetails(String accessToken, StopSessionParams params) throws JSONException {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        List availableEvseStatuses = StationMapperKt.availableStatuses;
        String authId = params.authId;
        // A missing authId is not rejected: it is sent as an empty string and left to the server.
        if (null == authId) {authId = "";}
        // params.accessToken supplies the x-sso-token header, separate from the bearer accessToken
        // argument; params.uuid supplies x-sso-id.
        String ssoToken = params.accessToken;
        Intrinsics.checkNotNullParameter(ssoToken, "ssoToken");
        String ssoUser = params.uuid;
        Intrinsics.checkNotNullParameter(ssoUser, "ssoUser");
        DataResponse dataResponse =
        (DataResponse) ApiCalls.awaitBody(this.getApiClient().stopSession(kotlin.collections.MapsKt.mapOf(
        new Pair<>("content-type", "application/json"),
        new Pair<>("Authorization", "Bearer ".concat(accessToken)),
        new Pair<>("x-sso-token", ssoToken),
        new Pair<>("x-sso-id", ssoUser)
        ),
        JSONObjectInstrumentation.toString(new JSONObject().put("query",
        "mutation {"
        + "  stopSession("
        + "    input: {"
        + "         authId: \"" + escapeQuoted(authId) + "\""
        + "       }"
        + "   ) {"
        + "    command_status,"
        + "    command_status_key,"
        + "    message"
        + "  }"
        + "}"
        ))));
        EvRechargeStopSessionEntity addressDto = null;
        if (dataResponse != null) {
            EvRechargeStopSessionDataRemoteEntity stopSessionData = (EvRechargeStopSessionDataRemoteEntity) dataResponse.getData();
            if (stopSessionData != null) {
                EvRechargeStopSessionRemoteEntity stopSessionRemoteEntity = stopSessionData.getStopSession();
                if (stopSessionRemoteEntity != null) {
                    String commandStatus = stopSessionRemoteEntity.getCommandStatus();
                    String message = stopSessionRemoteEntity.getMessage();
                    String commandStatusKey = stopSessionRemoteEntity.getCommandStatusKey();
                    // CommandResponseEntity takes status, key and message in that order, which
                    // differs from the order the locals are read.
                    addressDto = new EvRechargeStopSessionEntity(new CommandResponseEntity(commandStatus, commandStatusKey, message));
                }
            }
        }
        CommandResponseEntity commandResponseEntity = null;
        // Null when any response level is missing, so no event is sent then.
        if (addressDto != null) {commandResponseEntity = addressDto.status;}
        reportBusinessError("stopSession", commandResponseEntity);
        return addressDto;
    }

    /**
     * Fetches one active charging transaction by auth id, with session totals and the latest
     * command status, maps it with StationMapperKt.mapStation and reports that latest status as
     * getActiveChargingTransactionByAuthId; returns null when any response level is missing.
     */
    @Override
    public final ActiveSessionEntity fetchLoyaltyInfo(String accessToken, ConnectorRequest request)
        throws  JSONException, ErrorWrapperException
    {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        List availableEvseStatuses = StationMapperKt.availableStatuses;
        // The local named status holds request.authId, the query's only argument.
        String status = request.authId;
        Intrinsics.checkNotNullParameter(status, "authId");
        // ssoId and ssoToken become the x-sso-id and x-sso-token headers.
        String ssoId = request.ssoId;
        Intrinsics.checkNotNullParameter(ssoId, "ssoId");
        String ssoToken = request.ssoToken;
        Intrinsics.checkNotNullParameter(ssoToken, "ssoToken");
        DataResponse dataResponse = (DataResponse)
         ApiCalls.awaitBody(this.getApiClient().getActiveTransactionByAuthId(kotlin.collections.MapsKt.mapOf(
         new Pair<>("content-type", "application/json"),
         new Pair<>("Authorization", "Bearer ".concat(accessToken)),
         new Pair<>("x-sso-token", ssoToken),
         new Pair<>("x-sso-id", ssoId)),
         JSONObjectInstrumentation.toString(new JSONObject().put("query",
         "{"
         + "    getActiveChargingTransactionByAuthId(authId: \"" + escapeQuoted(status) + "\") {"
         + "      auth_id,"
         + "      session {"
         + "        cpo_id,"
         + "        id,"
         + "        kwh,"
         + "        start_datetime,"
         + "        total_cost,"
         + "        last_updated,"
         + "      },"
         + "      commands {"
         + "        latest_status {"
         + "          auth_id,"
         + "          command_status,"
         + "          command_status_key,"
         + "          message,"
         + "        }"
         + "      }"
         + "    }"
         + "  }"
        ))));
        ActiveSessionEntity entity = null;
        if (dataResponse != null) {
            EvRechargeSessionDataRemoteEntity paymentSessionRepository = (EvRechargeSessionDataRemoteEntity) dataResponse.getData();
            if (paymentSessionRepository != null) {
                EvRechargeActiveSessionRemoteEntity repeat = paymentSessionRepository.getActiveSession();
                if (repeat != null) {
                    // The mapper produces the ActiveSessionEntity whose latestStatus is checked
                    // below.
                    entity = StationMapperKt.mapStation(repeat);
                }
            }
        }
        CommandResponseEntity receiptsObjectRepository = null;
        // Only the latest command status is reported; session fields play no part.
        if (entity != null) {receiptsObjectRepository = entity.latestStatus;}
        reportBusinessError("getActiveChargingTransactionByAuthId", receiptsObjectRepository);
        return entity;
    }

    /**
     * Loads the user's receipts with getReceipts and flattens each receipt, its cdr, location,
     * first EVSE and first connector into an EvReceiptEntity. Returns null when the response, its
     * data or the receipt list is missing, and an empty list when the list is empty.
     */
    @Override
    public final ArrayList fetchReceipts(String accessToken, Route route)
        throws JSONException, ErrorWrapperException
    {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        List availableEvseStatuses = StationMapperKt.availableStatuses;
        // Receipts are per user, so both SSO headers are required here.
        String ssoId = route.ssoId;
        Intrinsics.checkNotNullParameter(ssoId, "ssoId");
        String ssoToken = route.ssoToken;
        Intrinsics.checkNotNullParameter(ssoToken, "ssoToken");
        DataResponse dataResponse = (DataResponse)
        ApiCalls.awaitBody(this.getApiClient().getReceipts(kotlin.collections.MapsKt.mapOf(
                new Pair<>("Authorization", "Bearer ".concat(accessToken)),
                new Pair<>("x-sso-id", ssoId),
                new Pair<>("x-sso-token", ssoToken),
                new Pair<>("content-type", "application/json")
                ),
                JSONObjectInstrumentation.toString(new JSONObject().put("query",
                "{"
                + "    getReceipts {"
                + "      transaction_id,"
                + "      status,"
                + "      card_type,"
                + "      last_four,"
                + "      cdr {"
                + "          id,"
                + "          currency,"
                + "          last_updated,"
                + "          cpo_id,"
                + "          location {"
                + "              id,"
                + "              address,"
                + "              country,"
                + "              name,"
                + "              operator{"
                + "                  name"
                + "              },"
                + "              evses {"
                + "                  evse_id,"
                + "                  physical_reference,"
                + "                  connectors {"
                + "                      id"
                + "                  } "
                + "              }"
                + "          },"
                + "          start_date_time,"
                + "          stop_date_time,"
                + "          total_cost,"
                + "          total_energy,"
                + "          total_parking_time,"
                + "          total_time"
                + "          },"
                + "          sale_items {"
                + "              item_name,"
                + "              pos_code,"
                + "              amount"
                + "          },"
                + "           session_id"
                + "      }"
                + "  }"
              ))));
        ArrayList arrayList = null;
        if (dataResponse != null) {
            EvRechargeReceiptsRemoteEntity evRechargeReceiptsRemoteEntity = (EvRechargeReceiptsRemoteEntity) dataResponse.getData();
            if (evRechargeReceiptsRemoteEntity != null) {
                List<EvReceiptRemoteEntity> list = evRechargeReceiptsRemoteEntity.getReceipts();
                if (list != null) {
                    ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(list));
                    for (EvReceiptRemoteEntity evRechargeReceiptRemoteEntity : list) {
                        Intrinsics.checkNotNullParameter(evRechargeReceiptRemoteEntity, "<this>");
                        // Each receipt is mapped with no per-item error handling; an exception
                        // from one entry fails the whole call.
                        String id = evRechargeReceiptRemoteEntity.getTransactionId();
                        String cardType = evRechargeReceiptRemoteEntity.getCardType();
                        String lastFourDigits = evRechargeReceiptRemoteEntity.getLastFour();
                        // The local named status holds the cdr currency and is passed in that
                        // position to the entity.
                        String status = evRechargeReceiptRemoteEntity.getCdr().getCurrency();
                        // Start and stop times are converted with UtcDateParser.parseUtcDate
                        // before the entity is built.
                        Date startDate = UtcDateParser.parseUtcDate(evRechargeReceiptRemoteEntity.getCdr().getStartDateTime());
                        Date endDate = UtcDateParser.parseUtcDate(evRechargeReceiptRemoteEntity.getCdr().getStopDateTime());
                        // cdr and location are dereferenced directly, so the server must return
                        // both for every receipt.
                        String stationName = evRechargeReceiptRemoteEntity.getCdr().getLocation().getName();
                        String address = evRechargeReceiptRemoteEntity.getCdr().getLocation().getAddress();
                        String country = evRechargeReceiptRemoteEntity.getCdr().getLocation().getCountry();
                        // Only the first EVSE is read; get(0) on an empty EVSE list throws and
                        // aborts the whole receipt list.
                        String evseIdentifier = evRechargeReceiptRemoteEntity.getCdr().getLocation().getEvses().get(0).getEvseId();
                        String physicalId = evRechargeReceiptRemoteEntity.getCdr().getLocation().getEvses().get(0).getPhysicalReference();
                        String cpoId = evRechargeReceiptRemoteEntity.getCdr().getCpoId();
                        // The operator is the one optional part of the location: when absent,
                        // providerName is null instead of an error.
                        OperatorRemoteEntity provider = evRechargeReceiptRemoteEntity.getCdr().getLocation().getOperator();
                        String providerName = provider == null ? null : provider.getName();
                        // The first connector of the first EVSE supplies the connector id, under
                        // the same non-empty requirement.
                        EvReceiptCdrConnectorRemoteEntity connector = evRechargeReceiptRemoteEntity.getCdr().getLocation().getEvses().get(0).getConnectors().get(0);
                        String id2 = connector.getId();
                        double totalPrice = evRechargeReceiptRemoteEntity.getCdr().getTotalCost();
                        double totalEnergy = evRechargeReceiptRemoteEntity.getCdr().getTotalEnergy();
                        double totalTime = evRechargeReceiptRemoteEntity.getCdr().getTotalTime();
                        List<EvReceiptCdrSaleItem> list2 = evRechargeReceiptRemoteEntity.getSaleItems();
                        ArrayList arrayList3 = null;
                        // Sale items are optional: a null list leaves the entity's sale items
                        // null, while an empty list gives an empty one.
                        if (list2 != null) {
                            ArrayList arrayList4 = new ArrayList(CollectionUtils.collectionSizeOrDefault(list2));
                            for (EvReceiptCdrSaleItem evRechargeReceiptSaleItem : list2) {
                                Intrinsics.checkNotNullParameter(evRechargeReceiptSaleItem, "<this>");
                                arrayList4.add(new EvReceiptSaleItemEntity(evRechargeReceiptSaleItem.getItemName(), evRechargeReceiptSaleItem.getPosCode(), evRechargeReceiptSaleItem.getAmount()));
                            }
                            arrayList3 = arrayList4;
                        }
                        // The session id is passed after the connector id and before the sale
                        // items.
                        String sessionId = evRechargeReceiptRemoteEntity.getSessionId();
                        // The order of arguments must match the EvReceiptEntity
                        // constructor exactly. Several neighbouring parameters are Strings or
                        // doubles, so a swap would still compile.
                        arrayList2.add(new EvReceiptEntity(totalPrice, totalEnergy, totalTime, id, cardType, lastFourDigits, status, stationName, address, country, cpoId, providerName, evseIdentifier, physicalId, id2, sessionId, arrayList3, startDate, endDate));
                    }
                    arrayList = arrayList2;
                }
            }
        }
        return arrayList;
    }

    /**
     * Fetches one location by locationId and partyId with getLocation, which also requests postal
     * code, type, power type and format, and maps it with mapStationDetails; null when any
     * response level is missing.
     */
    @Override
    public final StationDto parseCart(String accessToken, StationIdRequest params) throws JSONException {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        List availableEvseStatuses = StationMapperKt.availableStatuses;
        // params.primaryId is sent as locationId and params.secondaryId as partyId; both are
        // required.
        String locationId = params.primaryId;
        Intrinsics.checkNotNullParameter(locationId, "locationId");
        String partyId = params.secondaryId;
        Intrinsics.checkNotNullParameter(partyId, "partyId");
        DataResponse dataResponse = (DataResponse) ApiCalls.awaitBody(this.getApiClient().getLocation(kotlin.collections.MapsKt.mapOf(
        new Pair<>("content-type", "application/json"),
        new Pair<>("Authorization", "Bearer ".concat(accessToken))
        ),
        JSONObjectInstrumentation.toString(new JSONObject().put("query",
        "{  getLocation(    locationId: \"" + escapeQuoted(locationId) + "\",    partyId: \"" + escapeQuoted(partyId)
        + "\"  ) {    id,    cpo_id,    province,    state,    country,    postal_code,    type,    name,    address,    time_zone,    coordinates {      latitude,      longitude    },    operator {      name    },    evses {      uid,      evse_id,      physical_reference,      status,      physical_reference,      connectors {        id,        standard,        voltage,        amperage,        tariff_id,        power_type,        format,        tariff {          add_on_fee {            name,            description,            amount,            type,            fee_charged          },          elements {            price_components {              price,              type            },            restrictions {              start_time,              end_time,              min_kwh,              max_kwh,              min_power,              max_power,              min_duration,              max_duration,              day_of_week            },            is_relevant_now          }        }      }    }    opening_times {      regular_hours {        weekday,        period_begin,        period_end      },      twentyfourseven    },    facilities  }}"))));
        StationDto stationDto = null;
        if (dataResponse != null) {
            // The payload is cast to EvStationData here, not the PhysicalLocationResponse of
            // parseTransaction, though both expose getLocation.
            EvStationData response = (EvStationData) dataResponse.getData();
            if (response != null) {
                EvStationRemoteEntity remoteEntity = response.getLocation();
                if (remoteEntity != null) {
                    stationDto = StationMapperKt.mapStationDetails(remoteEntity, null);
                }
            }
        }
        return stationDto;
    }

    /**
     * Searches for locations within radialDistanceKm of a point, limited to
     * stationSearchAmountOfStations results, with optional operator, status, connector and power
     * filters, and maps every returned location. Unlike the other queries it does not return null.
     */
    @Override
    public final ArrayList fetchEvStationsByType(String accessToken, Location2 location, EvStationsConfigurationTypes configurationTypes,
            EvStationLocatorFilter filters) throws JSONException {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(configurationTypes, "configurationTypes");
        Intrinsics.checkNotNullParameter(filters, "filters");
        List availableEvseStatuses = StationMapperKt.availableStatuses;
        // Both search sizes come from the configuration type, not from filters.
        int stationSearchAmountOfStations = configurationTypes.getStationSearchAmountOfStations();
        int radialDistanceKm = configurationTypes.getRadialDistanceKm();
        boolean ownNetworkOnly = filters.onlyShellRechargeStations;
        // The own-network filter sets partyId and operatorName together; when it is off, both stay
        // null and neither appears in the query.
        String partyId = ownNetworkOnly ? "GRL" : null;
        String operatorName = ownNetworkOnly ? "Shell Recharge" : null;
        List evseStatuses;
        // NEAREST_STATION asks for all statuses and ignores onlyAvailableChargerPosts; otherwise
        // the available-only filter selects availableStatuses, and with neither no status filter
        // is sent.
        if (configurationTypes == EvStationsConfigurationTypes.NEAREST_STATION) {
            evseStatuses = StationMapperKt.allStatuses;
        } else if (filters.onlyAvailableChargerPosts) {
            evseStatuses = StationMapperKt.availableStatuses;
        } else {
            evseStatuses = null;
        }
        // Plug types as named by the API's connector standards
        Iterable plugTypes = filters.connectors;
        ArrayList connectorTypes = new ArrayList(CollectionUtils.collectionSizeOrDefault(plugTypes));
        for (PlugType type : (Iterable<PlugType>) plugTypes) {
            Intrinsics.checkNotNullParameter(type, "<this>");
            String standard;
            // Any PlugType other than the three listed reaches default and throws
            // NoWhenBranchMatchedException, failing the whole search.
            switch (type) {
                case CCS:
                    standard = "CCS";
                    break;
                case SAEJ1772:
                    standard = "SAEJ1772";
                    break;
                case CHAdeMO:
                    standard = "CHAdeMO";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            connectorTypes.add(standard);
        }
        Iterable connectorSpeeds = filters.speeds;
        ArrayList powerTypes = new ArrayList(CollectionUtils.collectionSizeOrDefault(connectorSpeeds));
        for (EvConnectorSpeed speed : (Iterable<EvConnectorSpeed>) connectorSpeeds) {
            Intrinsics.checkNotNullParameter(speed, "<this>");
            // Only SPEED_50KW is mapped, to DC with its quotes included so it prints as a GraphQL
            // string; any other speed throws NoWhenBranchMatchedException.
            switch (speed) {
                case SPEED_50KW:
                    powerTypes.add("\"DC\"");
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // Each filter fragment starts with a comma so it can follow the limit value; an empty
        // fragment drops that filter from filteringDetails.
        String partyIdFilter = partyId != null ? ", partyId: \"" + partyId + "\"" : "";
        String operatorFilter = operatorName != null ? ", operatorName: \"" + operatorName + "\"" : "";
        // evseStatuses is inserted through its own toString, so the query gets whatever that list
        // prints.
        String statusFilter = evseStatuses != null ? ", containsEvseStatuses: " + evseStatuses : "";
        // List filters rely on ArrayList.toString: connectors CCS then CHAdeMO give [CCS, CHAdeMO]
        // as bare enum names, while one 50 kW speed gives ["DC"].
        String connectorFilter = connectorTypes.isEmpty() ? "" : ", containsConnectorTypes: " + connectorTypes;
        String powerTypeFilter = !powerTypes.isEmpty() ? ", containsPowertypes: " + powerTypes : "";
        // Latitude, longitude, radius and limit are concatenated as numbers, so they go in without
        // escaping.
        DataResponse dataResponse = (DataResponse) ApiCalls.awaitBody(this.getApiClient().getNearbyLocationsByDistance(kotlin.collections.MapsKt.mapOf(
        new Pair<>("content-type", "application/json"),
        new Pair<>("Authorization", "Bearer ".concat(accessToken))
        ),
        JSONObjectInstrumentation.toString(new JSONObject().put("query",
        "{  getNearbyLocationsByDistance(    input: {       centerPoint: {           latitude: " + location.latitude
        + ",            longitude: " + location.longitude
        + "       },        radialDistanceKm: " + radialDistanceKm
        + ",        filteringDetails: {           limit : " + stationSearchAmountOfStations
        + "           " + partyIdFilter
        + "           " + operatorFilter
        + "           " + statusFilter
        + "           " + connectorFilter
        + "           " + powerTypeFilter
        + "       }    }  ) {    cpo_id,    id,    name,    address,    time_zone    province    state    country    coordinates{        latitude,         longitude    },     operator{        name    },    evses{        uid,        evse_id,        physical_reference,        status,         connectors{            id,            standard,             voltage,             amperage,             tariff_id,        tariff {          add_on_fee {            name,            description,            amount,            type,            fee_charged          },          elements {            price_components {              price,              type            },            restrictions {              start_time,              end_time,              min_kwh,              max_kwh,              min_power,              max_power,              min_duration,              max_duration,              day_of_week            },            is_relevant_now           }          }        }    },     charging_when_closed,     opening_times{        regular_hours{            weekday,             period_begin,             period_end        },         twentyfourseven    },    facilities  }}"))));
        EvStationsDataRemoteEntity response;
        Iterable locations;
        // The cast and assignment inside the condition only run when dataResponse is non-null.
        if (dataResponse != null && (response = (EvStationsDataRemoteEntity) dataResponse.getData()) != null) {
            locations = response.getStations();
        } else {
            locations = null;
        }
        // A missing station list becomes EmptyLists.EMPTY, so the loop runs zero times and an
        // empty list is returned.
        if (locations == null) {
            locations = EmptyLists.EMPTY;
        }
        ArrayList stations = new ArrayList(CollectionUtils.collectionSizeOrDefault(locations));
        for (EvStationRemoteEntity remoteEntity : (Iterable<EvStationRemoteEntity>) locations) {
            // Each location is mapped the same way as in the single-location lookups.
            stations.add(StationMapperKt.mapStationDetails(remoteEntity, null));
        }
        return stations;
    }

    /**
     * Fetches the user's active charging transactions, with session totals, location, EVSE
     * connectors and latest status, keeps those that have a session and maps each with
     * StationMapperKt.mapStation. Returns null when the response, data or list is missing; no
     * business-error report is made here.
     */
    @Override
    public final ArrayList parseOrders(String accessToken, StationQuery query) throws JSONException, ErrorWrapperException {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        List availableEvseStatuses = StationMapperKt.availableStatuses;
        // ssoId and ssoToken become the x-sso-id and x-sso-token headers.
        String ssoId = query.ssoId;
        Intrinsics.checkNotNullParameter(ssoId, "ssoId");
        String ssoToken = query.ssoToken;
        Intrinsics.checkNotNullParameter(ssoToken, "ssoToken");
        DataResponse dataResponse = (DataResponse) ApiCalls.awaitBody(this.getApiClient().getActiveTransactions(kotlin.collections.MapsKt.mapOf(
        new Pair<>("Authorization", "Bearer ".concat(accessToken)),
        new Pair<>("x-sso-id", ssoId),
        new Pair<>("x-sso-token", ssoToken),
        new Pair<>("content-type", "application/json")),
        JSONObjectInstrumentation.toString(new JSONObject().put("query",
        "{"
        + "    getActiveChargingTransactions {"
        + "      auth_id,"
        + "      session {"
        + "        cpo_id,"
        + "        id,"
        + "        kwh,"
        + "        start_datetime,"
        + "        total_cost,"
        + "        location {"
        + "           id,"
        + "          cpo_id,"
        + "          address,"
        + "          country,"
        + "          name,"
        + "          operator{"
        + "              name"
        + "          },"
        + "          evses {"
        + "            evse_id,"
        + "            physical_reference,"
        + "            connectors {"
        + "              standard,"
        + "              voltage,"
        + "              amperage"
        + "            }"
        + "          }"
        + "        }"
        + "          last_updated,"
        + "      },"
        + "      commands {"
        + "        latest_status {"
        + "          auth_id,"
        + "          command_status,"
        + "          message,"
        + "        }"
        + "      }"
        + "    }"
        + "  }"
        ))));


        ArrayList data = null;
        if (dataResponse != null) {
            EvRechargeActiveSessionsRemoteEntity sessionEntity = (EvRechargeActiveSessionsRemoteEntity) dataResponse.getData();
            if (sessionEntity != null) {
                List<EvRechargeActiveSessionRemoteEntity> feedRemoteEntity = sessionEntity.getActiveSessions();
                if (feedRemoteEntity != null) {
                    // Only transactions that already have a session are mapped
                    ArrayList arrayList = new ArrayList();
                    // Example: three transactions, one without a session, give a two-element
                    // result; if none has a session, the result is empty rather than null.
                    for (Object element : feedRemoteEntity) {
                        EvRechargeActiveSessionRemoteEntity it = (EvRechargeActiveSessionRemoteEntity) element;
                        if (it.getSession() != null) {
                            arrayList.add(element);
                        }
                    }
                    List<EvRechargeActiveSessionRemoteEntity> entities = arrayList;
                    ArrayList<ActiveSessionEntity> result = new ArrayList(CollectionUtils.collectionSizeOrDefault(entities));
                    // Mapping runs over the filtered list only, so mapStation never sees a
                    // transaction without a session.
                    for (EvRechargeActiveSessionRemoteEntity evRechargeActiveSessionRemoteEntity : entities) {
                        result.add(StationMapperKt.mapStation(evRechargeActiveSessionRemoteEntity));
                    }
                    data = result;
                }
            }
        }
        return data;
	}


    /**
     * The first call resolves the EvRechargeApi through ApiClientProvider; later calls return that
     * same instance.
     */
    public final EvRechargeApi getApiClient() {
        return (EvRechargeApi) this.apiClient.getValue();
    }

    /**
     * Tracks a business error event when a command did not finish with "success".
     */
    public final void reportBusinessError(String eventName, CommandResponseEntity commandResponse) {
        // The lazies are built anew on each call, so the analytics and language services are
        // looked up only when an event is actually sent.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        Lazy analyticsLazy = LazyKt.lazy(mode, new AnalyticsProvider(this));
        Lazy languageLazy = LazyKt.lazy(mode, new LanguageMarketTagProvider(this));

        if (commandResponse != null) {
            String commandStatusKey = commandResponse.commandStatusKey;
            // The check is exact and case-sensitive: a null response, a null key, "" and "success"
            // send nothing, while "Success" or any other key such as "rejected" sends one event.
            if (commandStatusKey != null && commandStatusKey.length() > 0 && !commandStatusKey.equals("success")) {
                Pair[] params = new Pair[5];
                params[0] = new Pair<>("event", eventName);
                // The market attribute is the language tag from LanguageMarketTagContract, not the
                // US or CA value used when starting a session.
                String languageTag = ((LanguageMarketTagContract) languageLazy.getValue()).getLanguageTag();
                params[1] = new Pair<>("market", languageTag);
                params[2] = new Pair<>("command_status_key", commandStatusKey);
                // Status and message are copied as given; only the key is checked.
                params[3] = new Pair<>("command_status", commandResponse.commandStatus);
                params[4] = new Pair<>("error_description", commandResponse.message);
                Map attributes = kotlin.collections.MapsKt.mapOf(params);
                ((AnalyticsService) analyticsLazy.getValue()).track("CXM_Business_Error", null, attributes);
            }
        }
    }

    /**
     * Escapes backslashes and quotes so a value stays inside a quoted GraphQL string.
     */
    private static String escapeQuoted(Object value) {
        // Backslashes are doubled before quotes are escaped; in the other order the backslash
        // added before a quote would be doubled too, and the quote would end the literal. Example:
        // a"b\c becomes a\"b\\c. String.valueOf turns null into the text null, and JSONObject
        // escapes the whole query again for the JSON body.
        return String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
