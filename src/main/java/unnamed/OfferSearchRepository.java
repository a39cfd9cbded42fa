/*
 * Loads one page of loyalty offers from a remote filter API. Its two dependencies, the offer API
 * and the language tag source, are looked up lazily through Koin on first use. fetchOffers then
 * builds an authorization header and a query map from the locale, tags, key, optional location,
 * radius, page and category. It waits for the response body and maps each remote offer into an
 * OfferEntity page. Any failure is rethrown unchanged.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import com.telnono.fireblade.domain.model.loyalty.OfferTag;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

public final class OfferSearchRepository implements OfferRepository, KoinComponent {
    /**
     * Resolved on the first getValue while holding a lock. The lookup uses this component's own
     * scope when it is a ScopeHolder2, otherwise the root scope of the global Koin.
     */
    public final LazyValue offerService$delegate = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ResultSupplier() {
        @Override
        public Object invoke() {
            KoinComponent component = OfferSearchRepository.this;
            return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(FilterOffersApi.class), null, null);
        }
    });
    /**
     * The language tag source is resolved the same lazy, locked way.
     */
    public final LazyValue languageTagProvider$delegate = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ResultSupplier() {
        @Override
        public Object invoke() {
            KoinComponent component = OfferSearchRepository.this;
            return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(LanguageMarketTagContract.class), null, null);
        }
    });

    /**
     * Both lazy lookups above go through this global Koin instance.
     */
    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    /**
     * Waits for the remote call to return. Location, category and distance may be null, and a null
     * one drops its query entry.
     */
    @Override
    public final OffersBankPage fetchOffers(int pageNumber, Location2 where, Integer categoryId, List<? extends OfferTag> tags, Integer distance) throws ErrorException {
        try {
            // The array is sized exactly for the entries filled below, 3 entries or 4 with a
            // category, so it holds no null slot.
            AnalyticsParam[] params = new AnalyticsParam[categoryId != null ? 4 : 3];
            String languageTag = ((LanguageMarketTagContract) this.languageTagProvider$delegate.getValue()).getLanguageTag();
            // The tags, mapped by OfferTagMapper and joined with commas, follow a fixed "Mobile,"
            // prefix; if the join gives "x,y", the value is "Mobile,x,y".
            String tagsParam = "Mobile,".concat(CollectionJoiner.joinToString(tags, ",", null, null, OfferTagMapper.instance, 30));
            FilterOffersApi offerService = (FilterOffersApi) this.offerService$delegate.getValue();
            // Basic-scheme header built from a stored credential constant.
            Map headers = ResultFactory.mapOf("Authorization", "Basic " + OfferApiCredentials.BASIC_AUTH);
            params[0] = new AnalyticsParam<>("locale", languageTag);
            params[1] = new AnalyticsParam<>("tags", tagsParam);
            params[2] = new AnalyticsParam<>("apikey", OfferApiCredentials.API_KEY);
            // A category is added here only when one is given; the later categoryId entry
            // gives the same value.
            if (categoryId != null) {
                params[3] = new AnalyticsParam<>("categoryId", String.valueOf(categoryId));
            }
            Map baseQueryParams = AnalyticsParams2.mapOf(params);
            Map emptyParams = EmptyMaps.EMPTY;
            // A location goes in as "latitude,longitude", so 51.5 and -0.1 give "51.5,-0.1";
            // radius is added only when a distance is set.
            LinkedHashMap locationQueryParams = AnalyticsParams2.plus(
                    AnalyticsParams2.plus(baseQueryParams, where != null ? ResultFactory.mapOf("userLatLng", where.latitude + "," + where.longitude) : emptyParams),
                    distance != null ? ResultFactory.mapOf("radius", String.valueOf(distance)) : emptyParams);
            // The page number is always sent; for example, page 2 becomes "2".
            OffersBankRemoteEntity offers = (OffersBankRemoteEntity) ApiCalls.awaitBody(offerService.filterOffers(headers,
                    AnalyticsParams2.plus(AnalyticsParams2.plus(AnalyticsParams2.plus(locationQueryParams, CapacityMath.singletonMapOf(new AnalyticsParam<>("page", String.valueOf(pageNumber)))), emptyParams),
                            categoryId != null ? ResultFactory.mapOf("categoryId", String.valueOf(categoryId.intValue())) : emptyParams)));
            // An empty response body counts as a failure.
            if (offers == null) {
                throw new ErrorException();
            }
            int page = offers.getPage();
            int pages = offers.getPages();
            Iterable results = offers.getResults();
            ArrayList offerSet = new ArrayList<>(CollectionUtils.sizeOf(results));
            for (OfferRemoteEntity offer : (Iterable<OfferRemoteEntity>) results) {
                Integer offerPoints = offer.getPoints();
                // A missing points value is stored as 0; no field of the answer gives the video.
                offerSet.add(new OfferEntity(offer.getTileNumber(), offer.getOfferId(), offer.getTitle(), offer.getSummary(),
                        offer.getDescription(), offer.getTerms(), offer.getImg(), offer.getShowValidUntil(), offer.getValidFromUTC(),
                        offer.getValidUntilUTC(), offer.getTags(), offerPoints != null ? offerPoints.intValue() : 0, null, null));
            }
            // The returned page keeps the server's page number, page count and total, with the
            // offers in server order.
            int total = offers.getTotal();
            return new OffersBankPage(page, pages, offerSet, total);
        } catch (Throwable thrown) {
            // Every throwable, the ErrorException above included, leaves unwrapped; sneakyThrow
            // throws on its own, so its return value is never used.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the calls above without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked exception passes through with no wrapping.
        throw (T) thrown;
    }
}
