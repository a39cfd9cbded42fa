/*
 * Checks the two mappers that turn offer web-service params into query maps. Absent values are
 * left out, the keys keep a fixed order, numbers are sent as decimal text and the token never
 * becomes a query key.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

import org.junit.Test;

public class OfferQueryMappersTest {

    @Test
    public void retailerQueryLeavesOutAbsentValuesAndKeepsItsOrder() {
        // Every value is given: six keys come out in a fixed order, and the token is not among
        // them.
        LinkedHashMap full = OffersQueryMapper.toQueryMap(
                new FuelRewardsGetOffersByRetailerWebServiceParams("token", "udk", "fuel", "1,2", 77, 3, 20));
        assertEquals(Arrays.asList("retailerUdk", "offerType", "categoryIds", "accountNumber", "pageNumber", "pageSize"),
                new ArrayList<>(full.keySet()));
        // Numbers are sent as text, e.g. 77 becomes "77".
        assertEquals("77", full.get("accountNumber"));
        assertEquals("20", full.get("pageSize"));

        // With offer type, categories, account and page size null, only the retailer and the page
        // number remain.
        LinkedHashMap bare = OffersQueryMapper.toQueryMap(
                new FuelRewardsGetOffersByRetailerWebServiceParams("token", "udk", null, null, null, 2, null));
        assertEquals(Arrays.asList("retailerUdk", "pageNumber"), new ArrayList<>(bare.keySet()));
        assertEquals("udk", bare.get("retailerUdk"));
    }

    @Test
    public void locationQuerySendsTheSiteAsText() {
        // Only the site id goes into the map, as "42"; the token stays out.
        LinkedHashMap<String, String> map = PageParamsMapper.toParamMap(new FuelRewardsGetOffersAtLocationWebServiceParams("token", 42));
        assertEquals(1, map.size());
        assertEquals("42", map.get("siteId"));
    }
}
