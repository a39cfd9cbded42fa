/*
 * Turns a StoreLocatorRequest into an ordered query map. It holds eight fixed parameters for
 * categories, latitude and longitude bounds, a centre point and a retailer, followed by up to four
 * optional ones.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class StoreLocatorQuery extends ParamsMapper<StoreLocatorRequest> {
    public static LinkedHashMap buildQueryMap(StoreLocatorRequest request) {
        AnalyticsParam[] params = new AnalyticsParam[8];
        params[0] = new AnalyticsParam("categoryIds", request.getCategoryIds());
        // Numbers are turned into text with String.valueOf, so a latitude of 51.5 is sent as
        // "51.5".
        params[1] = new AnalyticsParam("minLatitude", String.valueOf(request.getMinLatitude()));
        params[2] = new AnalyticsParam("maxLatitude", String.valueOf(request.getMaxLatitude()));
        params[3] = new AnalyticsParam("minLongitude", String.valueOf(request.getMinLongitude()));
        params[4] = new AnalyticsParam("maxLongitude", String.valueOf(request.getMaxLongitude()));
        params[5] = new AnalyticsParam("latitude", String.valueOf(request.getLatitude()));
        params[6] = new AnalyticsParam("longitude", String.valueOf(request.getLongitude()));
        params[7] = new AnalyticsParam("retailerUdk", request.getRetailerUdk());
        // The map is a LinkedHashMap, so the optional keys put below come after the fixed ones, in
        // the order shown.
        LinkedHashMap map = AnalyticsParams2.toMap(params);
        // Optional values are only sent when present
        if (request.getAccountNumber() != null) {
            map.put("accountNumber", String.valueOf(request.getAccountNumber()));
        }
        if (request.getPageNumber() != null) {
            map.put("pageNumber", String.valueOf(request.getPageNumber()));
        }
        if (request.getPageSize() != null) {
            map.put("pageSize", String.valueOf(request.getPageSize()));
        }
        if (request.getRewardsInProgress() != null) {
            // rewardsInProgress is stored without String.valueOf, unlike the other optional
            // values.
            map.put("rewardsInProgress", request.getRewardsInProgress());
        }
        return map;
    }
}
