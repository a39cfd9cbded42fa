/*
 * Loads a car wash balance, optionally with car wash codes, and emits it to a collector as a
 * BalanceWrapper result. execute fetches codes using a refreshed token, and fetches the balance
 * over the remote or the local path depending on the params. It merges both in combineResults and
 * emits the result. On the remote path it then sends the ids of the locally held items with
 * sendBatch; if that reports true, it fetches again and emits a second time. combineResults
 * filters and sorts the codes, sorts each balance list through sortByDate, and marks the wrapper
 * complete only when both parts were obtained.
 */
package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public final class LoadFormsUseCase extends UseCase<LoadParams, BalanceWrapper> {
	
	/**
	 * Supplies the id token; only forceRefreshToken is used, and only when codes are requested.
	 */
	public final ContactRepository localRepository;
	
	/**
	 * Source of the car wash codes, queried remotely or from cache according to params.remote.
	 */
	public final ItemRepository remoteDataSource;
	
	/**
	 * Source of the balance: fetchStatus on the remote path and fetchFeatureFlags on the local
	 * one, plus sendBatch for item ids.
	 */
	public final ProfileRemoteSource formRepository;
	
	public LoadFormsUseCase(ContactRepository localRepository, ItemRepository remoteDataSource, ProfileRemoteSource formRepository) {
		super();
		this.localRepository = localRepository;
		this.remoteDataSource = remoteDataSource;
		this.formRepository = formRepository;
	}
	
	/**
	 * Returns null for a null list, otherwise the items ordered by expiryDate through a
	 * NullsFirstNaturalComparator; the callers turn null into an empty list.
	 */
	public static List sortByDate(List items)
	{
		List sorted;
		if (items != null) {
			NullsFirstNaturalComparator comparator = new NullsFirstNaturalComparator();
			sorted = CollectionJoiner.sortedWith(items, new Comparator() {
				@Override
				public final int compare(Object first, Object second) {
					// Every element must be a BeaconCarWashItem, or sorting throws
					// ClassCastException.
					Date firstDate = ((BeaconCarWashItem) first).expiryDate;
					Date secondDate = ((BeaconCarWashItem) second).expiryDate;
					return ((Comparator) comparator).compare(firstDate, secondDate);
				}
			});
		} else {
			sorted = null;
		}
		return sorted;
	}
	
	/**
	 * Always emits once, and emits a second time only through the remote follow-up below; it
	 * always returns Unit.
	 */
	@Override
	public final Object execute(Collector collector, Continuation2 continuation) {
		Result carWashCodes;
		// When codes are not requested, carWashCodes stays null, so combineResults sees no codes
		// and the wrapper is never complete.
		if (this.getParams().includeCodes) {
			// forceRefreshToken is called with false before any code fetch; a failure here skips
			// the code fetch.
			Result<IdTokenHolder> sessionResult = this.localRepository.forceRefreshToken(false);
			if (sessionResult instanceof Success) {
				if (this.getParams().remote)
				{
					carWashCodes = this.remoteDataSource.fetchPaymentMethods(((IdTokenHolder) ((Success) sessionResult).data).idToken, this.getParams().includeAll, true);
				}
				else
				{
					carWashCodes = this.remoteDataSource.getCachedPaymentMethods(((IdTokenHolder) ((Success) sessionResult).data).idToken, this.getParams().includeAll, true);
				}
			} else {
				// The token failure goes through ResultMapper.mapError and becomes the codes
				// result; the balance is still fetched and emitted.
				carWashCodes = ResultMapper.mapError(sessionResult, null);
			}
		} else {
			carWashCodes = null;
		}
		
		// Remote mode calls fetchStatus and local mode calls fetchFeatureFlags, both with
		// includeAll.
		Result<BeaconCarWashBalance> balanceResult = this.getParams().remote ? this.formRepository.fetchStatus(this.getParams().includeAll) : this.formRepository.fetchFeatureFlags(this.getParams().includeAll);
		Result finalResult = combineResults(carWashCodes, balanceResult);
		UseCase.emit(collector, finalResult);
		// This second pass runs only on the remote path after a successful balance fetch, and its
		// failures are never emitted.
		if (this.getParams().remote && (balanceResult instanceof Success)) {
			Result result;
			// Reads the balance through fetchFeatureFlags(false) to collect the item ids to send.
			Result<BeaconCarWashBalance> dataResult = this.formRepository.fetchFeatureFlags(false);
			if (dataResult instanceof Success) {
				BeaconCarWashBalance dataResultWrapper = (BeaconCarWashBalance) ((Success) dataResult).data;
				// Items with a null code are skipped. For example, single washes with codes A and
				// null plus a flex pass with code B give the ids A and B.
				ArrayList singleWashIds = new ArrayList<>();
				for (BeaconCarWashItem item : dataResultWrapper.singleWashes) {
					String id = item.code;
					if (id != null) {
						singleWashIds.add(id);
					}
				}
				ArrayList flexPassIds = new ArrayList<>();
				for (BeaconCarWashItem item : dataResultWrapper.flexPass) {
					String id = item.code;
					if (id != null) {
						flexPassIds.add(id);
					}
				}
				ArrayList subscription30DaysIds = new ArrayList<>();
				for (BeaconCarWashItem item : dataResultWrapper.subscriptions30Days) {
					String id = item.code;
					if (id != null) {
						subscription30DaysIds.add(id);
					}
				}
				ArrayList subscriptionIds = new ArrayList<>();
				for (BeaconCarWashItem item : dataResultWrapper.subscriptions) {
					String id = item.code;
					if (id != null) {
						subscriptionIds.add(id);
					}
				}
				ArrayList payload = (ArrayList) CollectionUtils.flatten((List) java.util.Arrays.asList(new List[]{singleWashIds, flexPassIds, subscription30DaysIds, subscriptionIds}));
				// An empty id list skips sendBatch and ends the pass with an ErrorResult, so
				// nothing more is emitted.
				if (!payload.isEmpty()) {
					Result batchResult = this.formRepository.sendBatch(payload);
					// Only a Success whose data is true leads to the refetch; false or a failure
					// gives an ErrorResult.
					if ((batchResult instanceof Success) && (Boolean) ((Success) batchResult).data) {
						result = this.formRepository.fetchStatus(this.getParams().includeAll);
					} else {
						result = new ErrorResult(null, null, null, 7);
					}
				} else {
					result = new ErrorResult(null, null, null, 7);
				}
			} else {
				result = new ErrorResult(null, null, null, 7);
			}
			// The second emission reuses the codes from the first pass; they are not fetched
			// again.
			if (result instanceof Success) {
				UseCase.emit(collector, this.combineResults(carWashCodes, result));
			}
		}
		return UnitValue.INSTANCE;
	}
	
	
	/**
	 * Only the data of Success results is used; anything else, including null, counts as missing.
	 */
	public final Result<BalanceWrapper> combineResults(Result<? extends List<CarWashCode>> carWashCodesResult, Result<BeaconCarWashBalance> beaconCarWashBalanceResult) {
		Result result;
		List<CarWashCode> carWashCodes = carWashCodesResult instanceof Success ? (List<CarWashCode>) ((Success) carWashCodesResult).data : null;
		BeaconCarWashBalance beaconCarWashBalance = beaconCarWashBalanceResult instanceof Success ? (BeaconCarWashBalance) ((Success) beaconCarWashBalanceResult).data : null;
		// With neither codes nor balance the outcome is an ErrorResult, not an empty wrapper.
		if (carWashCodes == null && beaconCarWashBalance == null) {
			result = new ErrorResult(null, null, null, 7);
		} else {
			List emptyList = EmptyList.INSTANCE;
			List validCodes;
			if (carWashCodes != null) {
				// onlyValid keeps only codes whose expiryDate is strictly after now and drops
				// codes with a null date. For example, codes expiring yesterday, null and tomorrow
				// leave only the one expiring tomorrow.
				if (this.getParams().onlyValid) {
					List<CarWashCode> newCarWashCodes = new ArrayList<>();
					
					for (CarWashCode element : carWashCodes) {
						Date date = element.expiryDate;
						if (date != null && date.compareTo(new Date()) > 0) {
							newCarWashCodes.add(element);
						}
						
					}
					
					carWashCodes = newCarWashCodes;
				}
				
				NullsFirstNaturalComparator comparator = new NullsFirstNaturalComparator();
				// The kept codes are ordered by a CodeDateComparator built on a
				// NullsFirstNaturalComparator.
				validCodes = CollectionJoiner.sortedWith(carWashCodes, new CodeDateComparator<>(comparator));
				
			} else {
				validCodes = emptyList;
			}
			List<BeaconCarWashItem> singleWashItems;
			List singleWashes;
			// A missing balance, a null list or a null sort result all become the shared empty
			// list; the three lists below work the same way.
			if (beaconCarWashBalance == null || (singleWashItems = beaconCarWashBalance.singleWashes) == null || (singleWashes = sortByDate(singleWashItems)) == null) {
				singleWashes = emptyList;
			}
			List sortedFlexPasses = sortByDate(beaconCarWashBalance != null ? beaconCarWashBalance.flexPass : null);
			List flexPasses = sortedFlexPasses == null ? emptyList : sortedFlexPasses;
			List sortedSubscriptions30Days = sortByDate(beaconCarWashBalance != null ? beaconCarWashBalance.subscriptions30Days : null);
			List subscriptions30Days = sortedSubscriptions30Days == null ? emptyList : sortedSubscriptions30Days;
			List sortedSubscriptions = sortByDate(beaconCarWashBalance != null ? beaconCarWashBalance.subscriptions : null);
			List subscriptions = sortedSubscriptions == null ? emptyList : sortedSubscriptions;
			// The wrapper is complete only when both sides yielded data. For example, failed codes
			// with a successful balance give a Success with empty codes and isComplete false.
			boolean isComplete = carWashCodes != null && beaconCarWashBalance != null;
			BalanceWrapper balanceWrapper = new BalanceWrapper(validCodes, singleWashes, flexPasses, subscriptions30Days, subscriptions, isComplete);
			// The status follows params.remote, not where each part actually came from.
			DataStatus dataStatus = this.getParams().remote ? DataStatus.REMOTE : DataStatus.LOCAL;
			result = new Success<>(balanceWrapper, dataStatus);
		}
		return (Result<BalanceWrapper>) result;
	}
	
}
