/*
 * Flattens offers-at-location request parameters into an ordered String map for a web-service
 * call. siteId is always written, while rewardsInProgress, accountNumber, pageNumber and pageSize
 * are written only when non-null. With siteId 42, pageNumber 2 and the rest null, the result is
 * {siteId=42, pageNumber=2}.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class PageParamsMapper extends ParamsMapper<FuelRewardsGetOffersAtLocationWebServiceParams> {
    public static LinkedHashMap<String, String> toParamMap(FuelRewardsGetOffersAtLocationWebServiceParams
                                                               requestParams) {
        // LinkedHashMap keeps insertion order, so the keys come out in the order they are put
        // below.
        LinkedHashMap<String, String> paramMap = new LinkedHashMap<>();
        paramMap.put("siteId", String.valueOf(requestParams.getSiteId()));
        if (requestParams.getRewardsInProgress() != null) {
            paramMap.put("rewardsInProgress", requestParams.getRewardsInProgress());
        }
        if (requestParams.getAccountNumber() != null) {
            paramMap.put("accountNumber", String.valueOf(requestParams.getAccountNumber()));
        }
        if (requestParams.getPageNumber() != null) {
            paramMap.put("pageNumber", String.valueOf(requestParams.getPageNumber()));
        }
        if (requestParams.getPageSize() != null) {
            paramMap.put("pageSize", String.valueOf(requestParams.getPageSize()));
        }
        return paramMap;
    }
}
