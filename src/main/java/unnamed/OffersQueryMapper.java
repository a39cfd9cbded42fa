/*
 * Turns offer-lookup parameters into an ordered query map: retailerUdk always comes first, and
 * each optional parameter is added only when non-null, in a fixed order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OffersQueryMapper extends ParamsMapper<FuelRewardsGetOffersByRetailerWebServiceParams> {
    public static LinkedHashMap toQueryMap(FuelRewardsGetOffersByRetailerWebServiceParams cmFuelRewardsGetOffersByRetailerWebServiceParams) {
        LinkedHashMap map = AnalyticsParams2.linkedMapOf(new AnalyticsParam("retailerUdk", cmFuelRewardsGetOffersByRetailerWebServiceParams.getRetailerUdk()));
        if (cmFuelRewardsGetOffersByRetailerWebServiceParams.getOfferType() != null) {
            map.put("offerType", cmFuelRewardsGetOffersByRetailerWebServiceParams.getOfferType());
        }
        if (cmFuelRewardsGetOffersByRetailerWebServiceParams.getCategoryIds() != null) {
            map.put("categoryIds", cmFuelRewardsGetOffersByRetailerWebServiceParams.getCategoryIds());
        }
        if (cmFuelRewardsGetOffersByRetailerWebServiceParams.getAccountNumber() != null) {
            // accountNumber, pageNumber and pageSize are converted with String.valueOf, while
            // offerType and categoryIds go in as returned. Example: pageNumber 2 and pageSize 20
            // with the other optionals null give retailerUdk, pageNumber=2, pageSize=20.
            map.put("accountNumber", String.valueOf(cmFuelRewardsGetOffersByRetailerWebServiceParams.getAccountNumber()));
        }
        if (cmFuelRewardsGetOffersByRetailerWebServiceParams.getPageNumber() != null) {
            map.put("pageNumber", String.valueOf(cmFuelRewardsGetOffersByRetailerWebServiceParams.getPageNumber()));
        }
        if (cmFuelRewardsGetOffersByRetailerWebServiceParams.getPageSize() != null) {
            map.put("pageSize", String.valueOf(cmFuelRewardsGetOffersByRetailerWebServiceParams.getPageSize()));
        }
        return map;
    }
}
