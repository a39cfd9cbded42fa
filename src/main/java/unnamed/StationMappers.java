/*
 * Converts between station data shapes. EV station DTOs become EvStation domain objects, with
 * their opening hours, evses, ports and tariffs copied level by level. Station entities become
 * Station models, and EV locator filters are turned from DTO to domain and back. Each mapper
 * builds its lists by iterating the source, and a null nested list mostly stays null instead of
 * becoming empty. An unknown code either drops its item, as with plug types, speeds, amenities and
 * fuels, or throws, as with an unmatched station type.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Market;
import com.telnono.fireblade.domain.model.stations.Amenity;
import com.telnono.fireblade.domain.model.stations.FuelType;
import com.telnono.fireblade.domain.model.stations.StationTypes;
import com.telnono.fireblade.domain.model.stationsev.EvConnectorSpeed;
import com.telnono.fireblade.domain.model.stationsev.EvStation;
import com.telnono.fireblade.domain.model.stationsev.PlugType;
import com.telnono.fireblade.domain.model.stationsev.TariffType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mappers between station DTOs, station entities, filters and their domain models
 */
public final class StationMappers {

    /**
     * Converting station DTO to [EvStation]
     *
     * @param station [StationDto]
     * @return [EvStation]
     */
    public static final EvStation toEvStation(StationDto station) {
        // Throws at once if the station itself is null.
        Intrinsics.checkNotNullParameter(station, "<this>");

        String castCountry = station.country;

        String normalizedCountryCode;

        if (castCountry != null) {
            // Upper-casing with Locale.ROOT makes the match below case-insensitive without
            // depending on the device locale's case rules.
            normalizedCountryCode = castCountry.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(normalizedCountryCode, "toUpperCase(...)");
        } else {
            normalizedCountryCode = null;
        }

        String country;

        if (normalizedCountryCode != null) {
            // Both three-letter and two-letter codes are accepted. For example, "usa" becomes
            // "USA" and maps to the USA market's country, and "ca" maps to Canada. Any other code,
            // such as "MX", leaves the country null.
            switch (normalizedCountryCode) {
                case "USA":
                case "US":
                    country = Market.USA.getCountry();
                    break;
                case "CAN":
                case "CA":
                    country = Market.CANADA.getCountry();
                    break;
                default:
                    country = null;
                    break;
            }
        } else {
            country = null;
        }

        OpeningTimes openingTimes;

        if (station.openingTimes != null) {
            OpeningTimesDto openingTimesDto = station.openingTimes;
            List<OpeningPeriod> openingPeriods;
            if (openingTimesDto.regularHours != null) {
                // The source list size serves only as the initial capacity. Periods are copied in
                // order, one per regular-hours entry.
                openingPeriods = new ArrayList<>(CollectionUtils.sizeOrDefault(openingTimesDto.regularHours));
                for (RegularHoursEntity hours : openingTimesDto.regularHours) {
                    openingPeriods.add(new OpeningPeriod(hours.weekday, hours.periodBegin, hours.periodEnd));
                }
            } else {
                openingPeriods = null;
            }
            // Opening times are kept even when regular hours are missing, carrying the timezone
            // and twentyFourSeven value with a null period list.
            openingTimes = new OpeningTimes(openingTimesDto.timezone, openingTimesDto.twentyFourSeven, openingPeriods);
        } else {
            openingTimes = null;
        }

        List<Evse> evses;

        // A null evse list stays null rather than becoming empty.
        if (station.evses != null) {
            evses = new ArrayList<>(CollectionUtils.sizeOrDefault(station.evses));
            for (EvseEntity evseEntity : station.evses) {
                List<Port> ports = new ArrayList<>(CollectionUtils.sizeOrDefault(evseEntity.ports));
                // Unlike the other nested lists, ports is iterated without a null check, so an
                // evse with null ports throws here.
                for (ConnectorEntity connectorEntity : evseEntity.ports) {
                    PlugType plugType;
                    if (connectorEntity.type != null) {
                        // A plug type the enum cannot resolve comes back null and the port is
                        // filtered out below, the same as a missing plug type.
                        plugType = PlugType.Companion.fromType(connectorEntity.type);
                    } else {
                        plugType = null;
                    }

                    Tariff tariff;
                    // The tariff is copied field by field; nulls inside it are kept as null rather
                    // than replaced with defaults.
                    if (connectorEntity.tariff != null) {
                        TariffEntity tariffEntity = connectorEntity.tariff;

                        List<AddOnFee> addOnFees;
                        if (tariffEntity.addOnFee != null) {
                            // Add-on fees are copied one to one and in order; none are filtered.
                            addOnFees = new ArrayList<>(CollectionUtils.sizeOrDefault(tariffEntity.addOnFee));
                            for (AddOnFeeEntity fee : tariffEntity.addOnFee) {
                                addOnFees.add(new AddOnFee(fee.name, fee.description, fee.amount, fee.type, fee.feeCharged));
                            }
                        } else {
                            addOnFees = null;
                        }

                        List<Element> elements;
                        if (tariffEntity.elements != null) {
                            elements = new ArrayList<>(CollectionUtils.sizeOrDefault(tariffEntity.elements));
                            for (ElementEntity elementEntity : tariffEntity.elements) {
                                // An element without a price or restrictions is still kept, with
                                // those parts left null.
                                PriceComponentsEntity priceEntity = elementEntity.priceComponents;
                                // A price component keeps only its price and type.
                                PriceComponents priceComponents = priceEntity != null ? new PriceComponents(priceEntity.price, priceEntity.type) : null;

                                RestrictionsEntity restrictionsEntity = elementEntity.restrictions;
                                Restrictions restrictions;
                                if (restrictionsEntity != null) {
                                    restrictions = new Restrictions(
                                            restrictionsEntity.startTime,
                                            restrictionsEntity.endTime,
                                            restrictionsEntity.minKwh,
                                            restrictionsEntity.maxKwh,
                                            restrictionsEntity.minPower,
                                            restrictionsEntity.maxPower,
                                            restrictionsEntity.minDuration,
                                            restrictionsEntity.maxDuration,
                                            restrictionsEntity.dayOfWeek
                                    );
                                } else {
                                    restrictions = null;
                                }

                                // Each element keeps its isRelevantNow value exactly as given by
                                // the entity.
                                elements.add(new Element(priceComponents, restrictions, elementEntity.isRelevantNow));
                            }
                        } else {
                            elements = null;
                        }

                        tariff = new Tariff(addOnFees, elements);
                    } else {
                        tariff = null;
                    }

                    // The raw connector type string is kept as the port name, while the same
                    // string, once resolved, gives the plug type. Format, status and maxPower map
                    // to portType, portStatus and power.
                    Port port = new Port();
                    port.portId = connectorEntity.id;
                    port.portName = connectorEntity.type;
                    port.portType = connectorEntity.format;
                    port.plugType = plugType;
                    port.portStatus = connectorEntity.status;
                    port.power = connectorEntity.maxPower;
                    port.tariff = tariff;
                    ports.add(port);
                }

                // Ports with an unknown plug type are dropped
                List<Port> knownPorts = new ArrayList<>();
                for (Port port : ports) {
                    if (port.plugType != null) {
                        knownPorts.add(port);
                    }
                }

                // An evse keeps its place in the list even when all of its ports are dropped,
                // leaving it with an empty port list.
                Evse evse = new Evse(0);
                // The evse is built with 0 passed to its constructor and then filled field by
                // field. Its ports are assigned only after filtering.
                evse.uid = evseEntity.uid;
                evse.evseId = evseEntity.evseId;
                evse.physicalReference = evseEntity.physicalReference;
                evse.ports = knownPorts;
                evses.add(evse);
            }
        } else {
            evses = null;
        }

        // Missing coordinates become 0.0 rather than null, so a station without a position sits at
        // latitude 0, longitude 0. The 0f and null arguments are fixed values and are not read
        // from the DTO.
        return new EvStation(
                station.id,
                station.name,
                station.address,
                station.timezone,
                station.province,
                country,
                station.latitude != null ? station.latitude : 0.0,
                station.longitude != null ? station.longitude : 0.0,
                openingTimes,
                evses,
                0f,
                null,
                station.providerName,
                station.cpoId,
                station.facilities
        );
    }

    /**
     * Converting DTO filter to domain filter, skipping unknown plug types and speeds
     *
     * @param filter [EvStationFilter] DTO filter
     * @return [EvStationLocatorFilter] domain filter
     */
    public static final EvStationLocatorFilter toDomainFilter(EvStationFilter filter) {
        // Throws if the filter is null. Its connector and speed lists are iterated directly.
        Intrinsics.checkNotNullParameter(filter, "<this>");
        List connectors = new ArrayList();

        // Plug types the enum cannot resolve are skipped. For example, a DTO filter with two
        // connectors, one of them unknown, yields a domain filter with one plug type, in the
        // original order.
        for (Object element : filter.connectors) {
            ConnectorType connector = (ConnectorType) element;

            PlugType.Companion companion = PlugType.Companion;
            PlugType casted = companion.fromType(connector.plugType);

            if (casted != null) {
                connectors.add(casted);
            }
        }

        List<PlugType> copyOf = CollectionJoiner.copyOf(connectors);

        List speeds = new ArrayList();

        for (Object element : filter.speeds) {
            SpeedDto speed = (SpeedDto) element;
            String kw = speed.kw;

            EvConnectorSpeed casted = null;
            // Speeds are matched by a linear scan that compares each constant's kw with the DTO
            // string using null-safe equality. The first match wins, and a string that matches no
            // constant drops that speed.
            for (EvConnectorSpeed candidate : EvConnectorSpeed.values()) {
                if (Intrinsics.areEqual(candidate.getKw(), kw)) {
                    casted = candidate;
                    break;
                }
            }

            if (casted != null) {
                speeds.add(casted);
            }
        }

        List<EvConnectorSpeed> copyOfSpeeds = CollectionJoiner.copyOf(speeds);

        boolean onlyAvailableChargerPosts = filter.onlyAvailableChargerPosts;
        boolean onlyShellRechargeStations = filter.onlyShellRechargeStations;

        // The domain constructor takes the two flags first and the lists after, the opposite order
        // from the DTO constructor used in toDtoFilter.
        return new EvStationLocatorFilter(onlyAvailableChargerPosts, onlyShellRechargeStations, copyOf, copyOfSpeeds);
    }

    /**
     * Converting domain filter to DTO filter
     *
     * @param filter [EvStationLocatorFilter] domain filter
     * @return [EvStationFilter] DTO filter
     */
    public static final EvStationFilter toDtoFilter(EvStationLocatorFilter filter) {
        boolean onlyAvailableChargerPosts = filter.onlyAvailableChargerPosts;
        boolean onlyShellRechargeStations = filter.onlyShellRechargeStations;

        ArrayList connectors = new ArrayList(CollectionUtils.sizeOrDefault(filter.connectors));

        for (Object element : filter.connectors) {
            PlugType plugType = (PlugType) element;
            connectors.add(new ConnectorType(plugType.getType()));
        }

        List speeds = new ArrayList(CollectionUtils.sizeOrDefault(filter.speeds));

        for (Object element : filter.speeds) {
            EvConnectorSpeed speed = (EvConnectorSpeed) element;
            speeds.add(new SpeedDto(speed.getKw()));
        }

        return new EvStationFilter(connectors, speeds, onlyAvailableChargerPosts, onlyShellRechargeStations);
    }

    /**
     * Converting the stationEntity to the Station
     *
     * @return - Station
     * @throws NoSuchElementException when no [StationTypes] matches the entity's type
     */
    public static final Station toStationModel(StationEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "<this>");
        StationTypes stationType = null;
        // The first StationTypes constant whose station type equals the entity's type is chosen.
        // The loop stops there, so a later constant with the same type is never used.
        for (StationTypes types : StationTypes.values()) {
            if (types.getStationType() == entity.type) {
                stationType = types;
                break;
            }
        }
        // An entity whose type matches no constant throws here, before any other field is read.
        if (stationType == null) {
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }

        AddressEntity location = entity.location;
        // The entity's location is read without a null check, so it must be present. Its five
        // fields are copied into the Address in the same order.
        Address address = new Address(location.street, location.city, location.postalCode, location.region, location.country);

        List<Amenity> amenities = new ArrayList<>();
        // Amenity and fuel ids that match no known amenity or fuel are dropped silently; duplicates
        // are kept.
        for (AmenityEntity amenityEntity : entity.amenities) {
            Amenity amenity = Amenity.Companion.findByAmenityId(amenityEntity.amenityId);
            if (amenity != null) {
                amenities.add(amenity);
            }
        }

        List<FuelType> fuelTypes = new ArrayList<>();
        // Fuel ids are resolved the same way as amenities, keeping the entity's order.
        for (FuelTypeEntity fuelType : entity.fuel) {
            FuelType mappedFuelType = FuelType.Companion.findByFuelId(fuelType.fuelTypeId);
            if (mappedFuelType != null) {
                fuelTypes.add(mappedFuelType);
            }
        }

        // Both the entity's own address field and the built Address are passed. The last two
        // arguments are always null here.
        Station station = new Station(
                entity.stationId,
                stationType,
                entity.name,
                entity.address,
                address,
                entity.phone,
                amenities,
                fuelTypes,
                entity.latitude,
                entity.longitude,
                entity.mppStationId,
                entity.stationCountryCode,
                null,
                null
        );

        return station;
    }

}
