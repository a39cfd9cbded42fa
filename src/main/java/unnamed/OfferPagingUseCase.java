/*
 * Fetches offers for the tag in the params and emits them as a ReceiptsPage result, optionally
 * narrowed by the device location. Each fetch gets its location from getLocation and its tags from
 * getOfferTags, plus a distance of 25 when a location is available; each of these lookups queries
 * the location repository again. With a page set, execute fetches that page and every later page
 * up to the reported total, then merges their items into one page. Without a page it fetches page
 * 1 only, and an empty result becomes EmptyResult(0).
 */
package unnamed;
import kotlin.coroutines.Continuation;

import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.loyalty.OfferTag;

import java.util.ArrayList;
import java.util.List;

public final class OfferPagingUseCase extends UseCase<OfferConfig, ReceiptsPage> {
	
	public final OfferFetcher offersRepository;
	
	public final DeviceLocationRepository cacheRepository;
	
	public OfferPagingUseCase(OfferFetcher offersRepository, DeviceLocationRepository cacheRepository) {
		super();
		this.offersRepository = offersRepository;
		this.cacheRepository = cacheRepository;
	}
	
	/**
	 * Returns null unless useLocation is set and the repository answers with Success;
	 * getLocalLocation is called with 5000 and null on every call, and nothing is cached here.
	 */
	public final Location2 getLocation() {
		Result<Location2> location2Result;
		if (this.getParams().useLocation) {
			location2Result = cacheRepository.getLocalLocation(5000, null);
			return location2Result instanceof Success ?
					(Location2) ((Success) location2Result).data : null;
		} else {
			return null;
		}
	}
	
	/**
	 * With a location only the params tag is used; without one, OfferTag.NATIONAL is added as a
	 * second tag.
	 */
	public final List<OfferTag> getOfferTags() {
		if (this.getLocation() != null) {
			return kotlin.collections.CollectionsKt.listOf(this.getParams().tag);
		} else {
			return kotlin.collections.CollectionsKt.listOf(this.getParams().tag, OfferTag.NATIONAL);
		}
	}
	
	@Override
	public final Object execute(Collector collector, Continuation2 continuation) {
		if (this.getParams().page != null) {
			int currentPage = this.getParams().page;
			Location2 location = this.getLocation();
			OfferConfig paged = this.getParams();
			List<OfferTag> tags = this.getOfferTags();
			// getLocation runs again here, so the location, tags and distance come from three
			// separate lookups.
			Integer distance = (this.getLocation()) != null ? Integer.valueOf(25) : null;
			Result result = this.offersRepository.fetchOffers(currentPage, location, paged.pageSize, tags, distance);
			if (result instanceof Success) {
				List<Offer> locationOffersList = new ArrayList<>();
				ReceiptsPage firstPage = (ReceiptsPage) ((Success) result).data;
				int totalPages = firstPage.pages;
				locationOffersList.addAll(firstPage.items);
				// Later pages are fetched only when the total exceeds the requested page. For
				// example, page 2 of 4 also fetches pages 3 and 4.
				if (totalPages > currentPage) {
					List<Offer> axpList = new ArrayList<>();
					int nextPage = currentPage + 1;
					if (nextPage <= totalPages) {
						while(true) {
							Location2 loc = this.getLocation();
							OfferConfig pageParams = this.getParams();
							List<OfferTag> pageTags = this.getOfferTags();
							Integer pageDistance = this.getLocation() != null ? Integer.valueOf(25) : null;
							Result locResult = this.offersRepository.fetchOffers(nextPage, loc, pageParams.pageSize, pageTags, pageDistance);
							// A later page that fails is skipped silently; its offers are simply
							// missing from the merged list.
							if (locResult instanceof Success) {
								axpList.addAll(((ReceiptsPage) ((Success) locResult).data).items);
							}
							if (nextPage == totalPages) break;
							++nextPage;
						}
					}
					locationOffersList.addAll(axpList);
				}
				// The merged items go into one ReceiptsPage built with 1, 1 and their count,
				// marked REMOTE.
				Result returnResult = locationOffersList.isEmpty() ? (Result) new EmptyResult(0) : (Result) new Success<>(new ReceiptsPage(1, 1, locationOffersList.size(), locationOffersList), DataStatus.REMOTE);
				UseCase.emit(collector, returnResult);
			} else {
				// A failed first page is emitted unchanged, and no later page is fetched.
				UseCase.emit(collector, result);
			}
		} else {
			Location2 location2 = this.getLocation();
			OfferConfig paged = this.getParams();
			List<OfferTag> tags = this.getOfferTags();
			Integer distanceResult = (this.getLocation()) != null ? Integer.valueOf(25) : null;
			Result<ReceiptsPage> result = this.offersRepository.fetchOffers(1, location2, paged.pageSize, tags, distanceResult);
			// A successful but empty page 1 becomes EmptyResult(0); anything else is emitted as
			// returned.
			UseCase.emit(collector, (result instanceof Success) && ((ReceiptsPage) ((Success) result).data).items.isEmpty() ? (Result) new EmptyResult(0) : result);
		}
		return UnitValue.INSTANCE;
	}
}
