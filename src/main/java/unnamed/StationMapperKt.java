/*
 * Turns remote EV charging payloads into domain entities. mapStation converts an active session:
 * it delegates the optional station to mapStationDetails, passing the session's CPO id, and wraps
 * the command's latest status. mapStationDetails walks the station tree: opening hours, EVSEs with
 * their connectors, each connector's tariff with its add-on fees and price elements, then the
 * operator and facilities. Nested lists that arrive null stay null rather than becoming empty.
 */
package unnamed;

import com.telnono.fireblade.domain.model.stationsev.TariffType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class StationMapperKt {

    /**
     * Each entry keeps its surrounding double quotes as part of the string. This list holds only
     * the available status.
     */
    public static final List<String> availableStatuses = kotlin.collections.CollectionsKt.listOf("\"AVAILABLE\"");

    /**
     * Five statuses, quoted the same way as availableStatuses, which is a subset of this list.
     */
    public static final List<String> allStatuses = kotlin.collections.CollectionsKt.listOf(new String[]{"\"AVAILABLE\"", "\"CHARGING\"", "\"BLOCKED\"",
            "\"RESERVED\"", "\"PLANNED\""});

    /**
     * The command and its latest status are read without null checks, so the payload must carry
     * both. The session, its station and createdAt may be absent, and then map to null.
     */
    public static final ActiveSessionEntity mapStation(EvRechargeActiveSessionRemoteEntity activeSession) throws ErrorWrapperException {
        Preconditions3.checkNotNullParameter(activeSession, "<this>");
        String authId = activeSession.getAuthId();
        EvRechargeSessionRemoteEntity sessionAux = activeSession.getSession();
        Date noDate = null;
        EvRechargeSessionEntity evRechargeSessionEntity = null;
        if (sessionAux != null) {
            String id = sessionAux.getId();
            double kwh = sessionAux.getKwh();
            // The session date is handed to UtcDateParser unconditionally, unlike createdAt below,
            // which is parsed only when present.
            Date dateParsed = UtcDateParser.parseUtcDate(sessionAux.getDate());
            double totalCost = sessionAux.getTotalCost();
            EvStationRemoteEntity station = sessionAux.getStation();
            // The session's CPO id is passed down and, when it is non-null, replaces the station's
            // own id in the resulting DTO.
            StationDto stationEntity = station != null ? StationMapperKt.mapStationDetails(station, sessionAux.getCpoId()) : null;
            String createdAt = sessionAux.getCreatedAt();
            Date dateCreatedAt = createdAt != null ? UtcDateParser.parseUtcDate(createdAt) : noDate;
            evRechargeSessionEntity = new EvRechargeSessionEntity(id, kwh, dateParsed, totalCost, stationEntity, dateCreatedAt);
        }
        EvRechargeSessionLastStatusRemoteEntity sessionLastStatusEntity = activeSession.getCommand().getLatestStatus();
        CommandResponseEntity commandResponseEntity = new CommandResponseEntity(sessionLastStatusEntity.getCommandStatus(), sessionLastStatusEntity.getCommandStatusKey(), sessionLastStatusEntity.getMessage());
        return new ActiveSessionEntity(authId, evRechargeSessionEntity, commandResponseEntity);
    }

    /**
     * cpoId may be null, in which case the station's own CPO id is used. Each nested collection is
     * mapped element by element in source order.
     */
    public static final StationDto mapStationDetails(EvStationRemoteEntity evStationRemoteEntity, String cpoId) {
        Preconditions3.checkNotNullParameter(evStationRemoteEntity, "<this>");
        String id = evStationRemoteEntity.getId();
        String name = evStationRemoteEntity.getName();
        String address = evStationRemoteEntity.getAddress();
        String timezone = evStationRemoteEntity.getTimezone();
        String province = evStationRemoteEntity.getProvince();
        String country = evStationRemoteEntity.getCountry();
        EvStationCoordinatesRemoteEntity coords = evStationRemoteEntity.getCoordinates();
        // Latitude and longitude are each null when the coordinates object is missing; a present
        // object passes its values through as they are.
        Double latitude = coords != null ? coords.getLatitude() : null;
        EvStationCoordinatesRemoteEntity coords2 = evStationRemoteEntity.getCoordinates();
        Double longitude = coords2 != null ? coords2.getLongitude() : null;
        OpeningTimesRemoteEntity remoteOpeningTimes = evStationRemoteEntity.getOpeningTimes();
        OpeningTimesDto openingTimesEntity = null;
        // Opening times reuse the station timezone, and a null regular-hours list stays null
        // inside the DTO.
        if (remoteOpeningTimes != null) {
            String timezone2 = evStationRemoteEntity.getTimezone();
            Boolean bool24Hours = remoteOpeningTimes.getTwentyFourSeven();
            List<RegularHoursRemoteEntity> regularHours = remoteOpeningTimes.getRegularHours();
            ArrayList<RegularHoursEntity> regularHoursList = null;
            if (regularHours != null) {
                regularHoursList = new ArrayList<>(CollectionUtils.sizeOrDefault(regularHours));
                for (RegularHoursRemoteEntity hours : regularHours) {
                    Preconditions3.checkNotNullParameter(hours, "<this>");
                    int iWeekday = hours.getWeekday();
                    String periodBegin = hours.getPeriodBegin();
                    String periodEnd = hours.getPeriodEnd();
                    regularHoursList.add(new RegularHoursEntity(iWeekday, periodBegin, periodEnd));
                }
            }
            openingTimesEntity = new OpeningTimesDto(timezone2, bool24Hours, regularHoursList);
        }
        // A null EVSE list yields a null list, not an empty one.
        List<EvseRemoteEntity> evseList = evStationRemoteEntity.getEvses();
        ArrayList<EvseEntity> listMapEvseEntity = null;
        if (evseList != null) {
            listMapEvseEntity = new ArrayList<>(CollectionUtils.sizeOrDefault(evseList));
            for (EvseRemoteEntity evseWebDataModel : evseList) {
                Preconditions3.checkNotNullParameter(evseWebDataModel, "<this>");
                String uid = evseWebDataModel.getUid();
                String evseId = evseWebDataModel.getEvseId();
                String physicalReference = evseWebDataModel.getPhysicalReference();
                List<ConnectorRemoteEntity> connectors = evseWebDataModel.getConnectors();
                // Unlike the other lists, connectors are iterated without a null check, so each
                // EVSE must supply a connector list.
                ArrayList<ConnectorEntity> portsList = new ArrayList<>(CollectionUtils.sizeOrDefault(connectors));
                for (ConnectorRemoteEntity connectorWebDataModel : connectors) {
                    // The status comes from the parent EVSE, so all connectors of one EVSE get the
                    // same status.
                    String status = evseWebDataModel.getStatus();
                    Preconditions3.checkNotNullParameter(connectorWebDataModel, "<this>");
                    String id2 = connectorWebDataModel.getId();
                    String type = connectorWebDataModel.getStandard();
                    String format = connectorWebDataModel.getFormat();
                    // Maximum power is derived from voltage and amperage by ValueCombiner.combine
                    // with ScaledProductFunction, and the result is cast to Double.
                    Double maxPower = (Double) ValueCombiner.combine(connectorWebDataModel.getVoltage(), connectorWebDataModel.getAmperage(), ScaledProductFunction.INSTANCE);
                    TariffRemoteEntity tariffRemoteEntity = connectorWebDataModel.getTariff();
                    TariffEntity tariffEntity = null;
                    // With no tariff, the connector's tariff stays null. A present tariff is built
                    // even when both its add-on fee list and its element list are null.
                    if (tariffRemoteEntity != null) {
                        List<AddOnFeeRemoteEntity> addOnFees = tariffRemoteEntity.getAddOnFee();
                        ArrayList<AddOnFeeEntity> listAddOn = null;
                        if (addOnFees != null) {
                            listAddOn = new ArrayList<>(CollectionUtils.sizeOrDefault(addOnFees));
                            // Add-on fees are copied field for field, with the amount kept as a
                            // nullable Double.
                            for (AddOnFeeRemoteEntity addOnFeeWebDataModel : addOnFees) {
                                String name2 = addOnFeeWebDataModel.getName();
                                String description = addOnFeeWebDataModel.getDescription();
                                Double amount = addOnFeeWebDataModel.getAmount();
                                String type2 = addOnFeeWebDataModel.getType();
                                String feeCharged = addOnFeeWebDataModel.getFeeCharged();
                                listAddOn.add(new AddOnFeeEntity(name2, description, amount, type2, feeCharged));
                            }
                        }
                        List<TariffElement> elements = tariffRemoteEntity.getElements();
                        ArrayList<ElementEntity> elementList = null;
                        if (elements != null) {
                            elementList = new ArrayList<>(CollectionUtils.sizeOrDefault(elements));
                            for (TariffElement tariffElementWebDataModel : elements) {
                                List<PriceComponentRemoteEntity> priceComponents = tariffElementWebDataModel.getPriceComponents();
                                PriceComponentRemoteEntity firstComponent;
                                PriceComponentsEntity priceComponentEntity;
                                // Only the first price component is mapped. An empty list maps to
                                // no price component.
                                if (priceComponents != null && !priceComponents.isEmpty() && (firstComponent = priceComponents.get(0)) != null) {
                                    Double valuePriceComponent = firstComponent.getValue();
                                    TariffType tariffType;
                                    // Example: a component with no type, or with a type that
                                    // matches no TariffType, still keeps its value and gets a null
                                    // tariff type.
                                    if (firstComponent.getType() != null) {
                                        String typeName = firstComponent.getType();
                                        Preconditions3.checkNotNullParameter(typeName, "tariffType");
                                        // Finds the tariff type whose raw type matches the name
                                        TariffType[] types = TariffType.values();
                                        int length = types.length;
                                        int index = 0;
                                        while (true) {
                                            if (index >= length) {
                                                tariffType = null;
                                                break;
                                            }
                                            tariffType = types[index];
                                            // The first enum constant, in declaration order, whose
                                            // getType() equals the name wins.
                                            if (Preconditions3.areEqual(tariffType.getType(), typeName)) {
                                                break;
                                            }
                                            index++;
                                        }
                                    } else {
                                        tariffType = null;
                                    }
                                    priceComponentEntity = new PriceComponentsEntity(valuePriceComponent, tariffType);
                                } else {
                                    priceComponentEntity = null;
                                }
                                RestrictionsRemoteEntity restrictions = tariffElementWebDataModel.getRestrictions();
                                RestrictionsEntity restrictionsEntity = null;
                                // Restrictions are copied as they are, including the day-of-week
                                // list; missing restrictions map to null.
                                if (restrictions != null) {
                                    String startTime = restrictions.getStartTime();
                                    String endTime = restrictions.getEndTime();
                                    Double minKwh = restrictions.getMinKwh();
                                    Double maxKwh = restrictions.getMaxKwh();
                                    Double minPower = restrictions.getMinPower();
                                    Double maxPower2 = restrictions.getMaxPower();
                                    Integer minDuration = restrictions.getMinDuration();
                                    Integer maxDuration = restrictions.getMaxDuration();
                                    List<String> list = restrictions.getDayOfWeek();
                                    restrictionsEntity = new RestrictionsEntity(startTime, endTime, minKwh, maxKwh, minPower, maxPower2, minDuration, maxDuration, list);
                                }
                                // Each element keeps its relevance flag exactly as sent, null
                                // included.
                                Boolean isRelevantNow = tariffElementWebDataModel.getRelevantNow();
                                elementList.add(new ElementEntity(priceComponentEntity, restrictionsEntity, isRelevantNow));
                            }
                        }
                        tariffEntity = new TariffEntity(listAddOn, elementList);
                    }
                    // Connector and EVSE entities are filled through their fields after
                    // construction, not through constructor arguments.
                    ConnectorEntity connectorEntity = new ConnectorEntity();
                    connectorEntity.id = id2;
                    connectorEntity.type = type;
                    connectorEntity.format = format;
                    connectorEntity.status = status;
                    connectorEntity.maxPower = maxPower;
                    connectorEntity.tariff = tariffEntity;
                    portsList.add(connectorEntity);
                }
                EvseEntity evseEntity = new EvseEntity(0);
                evseEntity.uid = uid;
                evseEntity.evseId = evseId;
                evseEntity.physicalReference = physicalReference;
                evseEntity.ports = portsList;
                listMapEvseEntity.add(evseEntity);
            }
        }
        OperatorRemoteEntity operator = evStationRemoteEntity.getProviderDTO();
        String name3 = operator != null ? operator.getName() : null;
        // Example: if mapStation passes a session CPO id of "A" for a station reporting "B", the
        // result is "A"; a null argument gives "B".
        String stationCpoId = cpoId == null ? evStationRemoteEntity.getCpoId() : cpoId;
        List<String> facilities = evStationRemoteEntity.getFacilities();
        ArrayList<String> facilitiesEntities = null;
        if (facilities != null) {
            facilitiesEntities = new ArrayList<>(CollectionUtils.sizeOrDefault(facilities));
            for (String facility : facilities) {
                // Locale.ROOT keeps the lowercasing independent of the device locale. So "WIFI"
                // always becomes "wifi", even under a Turkish default locale, where "I" would
                // lowercase to a dotless i.
                String lowerCase = facility.toLowerCase(Locale.ROOT);
                Preconditions3.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                facilitiesEntities.add(lowerCase);
            }
        }
        // The operator name is null when the station has no provider.
        return new StationDto(id, name, address, timezone, province, country, latitude, longitude, openingTimesEntity, listMapEvseEntity, name3, stationCpoId, facilitiesEntities);
    }
}
