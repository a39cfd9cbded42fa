/*
 * Maps stored EV charging entities into domain models. An active session becomes a Connector with
 * its charging details and latest command status. A command response becomes an Availability, and
 * a receipt entity becomes an EvReceipt. Text codes are matched against enum constants, and values
 * that match nothing fall back to UNKNOWN, P_97_ERROR or null instead of failing the mapping.
 */
package unnamed;

import com.telnono.fireblade.domain.model.chargeworksev.PosCode;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Market;
import com.telnono.fireblade.domain.model.evrecharge.CommandResponseType;
import com.telnono.fireblade.domain.model.evrecharge.CommandStatusKey;

import java.util.ArrayList;
import java.util.List;

public final class EvMappersKt {
    public static final Connector mapSessionEntity(ActiveSessionEntity entity) {
        Preconditions3.checkNotNullParameter(entity, "<this>");
        String authId = entity.authId;
        EvRechargeSessionEntity sessionEntity = entity.session;
        // Without a stored session the connector carries null charging details; a session without
        // a location yields a null station.
        EvRechargeSession chargingDetails = sessionEntity != null ? new EvRechargeSession(sessionEntity.id, sessionEntity.kwh, sessionEntity.startDatetime, sessionEntity.totalCost, sessionEntity.location != null ? StationMappers.toEvStation(sessionEntity.location) : null, sessionEntity.lastUpdated) : null;
        return new Connector(authId, chargingDetails, mapCommandResponse(entity.latestStatus));
    }

    public static final Availability mapCommandResponse(CommandResponseEntity commandResponseEntity) {
        CommandResponseType type;
        CommandStatusKey status;
        String typeValue = commandResponseEntity.commandStatus;
        Preconditions3.checkNotNullParameter(typeValue, "value");
        try {
            // valueOf needs the exact constant name, case included; any other string falls back to
            // CommandResponseType.UNKNOWN.
            type = CommandResponseType.valueOf(typeValue);
        } catch (IllegalArgumentException e) {
            type = CommandResponseType.UNKNOWN;
        }
        String statusCode = commandResponseEntity.commandStatusKey;
        try {
            // A null or empty key gives UNKNOWN; a non-empty key is compared with each constant's
            // getCode in declaration order, and the first match wins.
            if (statusCode != null && statusCode.length() != 0) {
                CommandStatusKey[] keys = CommandStatusKey.values();
                int length = keys.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        status = null;
                        break;
                    }
                    status = keys[i];
                    if (Preconditions3.areEqual(status.getCode(), statusCode)) {
                        break;
                    }
                    i++;
                }
                // unknown codes are reported as a P97 error carrying the received code
                if (status == null) {
                    status = CommandStatusKey.P_97_ERROR;
                    status.setCode(statusCode);
                }
            } else {
                status = CommandStatusKey.UNKNOWN;
            }
        } catch (IllegalArgumentException e2) {
            status = CommandStatusKey.UNKNOWN;
        }
        return new Availability(type, status, commandResponseEntity.message);
    }

    public static final EvReceipt mapStationDetails(EvReceiptEntity evReceiptEntity) {
        String country;
        Preconditions3.checkNotNullParameter(evReceiptEntity, "<this>");
        ArrayList<ReceiptSaleItem> list = null;
        String countryCode = evReceiptEntity.stationCountryCode;
        // Only the exact codes "USA" and "CAN" map to a country; any other code, null included,
        // leaves country null.
        if (Preconditions3.areEqual(countryCode, "USA")) {
            country = Market.USA.getCountry();
        } else {
            country = Preconditions3.areEqual(countryCode, "CAN") ? Market.CANADA.getCountry() : null;
        }
        List<EvReceiptSaleItemEntity> saleItemEntities = evReceiptEntity.saleItems;
        // A null sale-item list stays null in the receipt, while an empty list yields an empty
        // list.
        if (saleItemEntities != null) {
            ArrayList<ReceiptSaleItem> saleItems = new ArrayList<>(CollectionUtils.size(saleItemEntities));
            for (EvReceiptSaleItemEntity saleItem : saleItemEntities) {
                Preconditions3.checkNotNullParameter(saleItem, "<this>");
                // An unmatched posCode produces a sale item with a null PosCode rather than
                // dropping the item, so the result keeps one entry per entity, in the same order.
                String posCode = saleItem.posCode;
                Preconditions3.checkNotNullParameter(posCode, "value");
                PosCode[] codes = PosCode.values();
                int i = 0;
                int length = codes.length;
                PosCode posCode2;
                while (true) {
                    if (i >= length) {
                        posCode2 = null;
                        break;
                    }
                    PosCode element = codes[i];
                    if (!Preconditions3.areEqual(element.getCode(), posCode)) {
                        i++;
                    } else {
                        posCode2 = element;
                        break;
                    }
                }
                saleItems.add(new ReceiptSaleItem(saleItem.itemName, posCode2, saleItem.amount));
            }
            list = saleItems;
        }
        return new EvReceipt(evReceiptEntity.totalCost, evReceiptEntity.totalEnergy, evReceiptEntity.totalTime, evReceiptEntity.transactionId, evReceiptEntity.cardType, evReceiptEntity.lastFour, evReceiptEntity.currency, evReceiptEntity.stationName, evReceiptEntity.stationCpoId, evReceiptEntity.stationProviderName, evReceiptEntity.stationAddress, country, evReceiptEntity.evseId, evReceiptEntity.evsePhysicalReference, evReceiptEntity.connectorId, evReceiptEntity.sessionId, list, evReceiptEntity.startDateTime, evReceiptEntity.stopDateTime);
    }
}
