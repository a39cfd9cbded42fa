/*
 * Caches e-gift card data in three stores: a keyed MemoryCache built by CacheSupplier from the
 * static US payments configuration and guarded by that cache's read-write lock, a static map of
 * payment method lists per store, and a static list of store transactions. Keyed entries carry
 * their write time so hasItem can consult the expiry policy, while getItem returns whatever is
 * stored. The two static members are shared by every instance and are accessed without locking.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.EGiftCardConfiguration;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.USPayments;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import kotlin.jvm.internal.Lambda;

public final class EGiftCardCache implements TrackRepository, KoinComponent {

	/**
	 * Holds the keyed cache produced by CacheSupplier; each keyed method casts its value to
	 * MemoryCache.
	 */
	public final LazyValue lazyCache = LazyFactory.create(new CacheSupplier(this));

	public static final HashMap<String, List<USPaymentMethodViewModel>> storeCache = new HashMap<>();
	public static List<StoreTransaction> cachedEntries = null;

	/**
	 * Gets the item from the cache
	 *
	 * @param key The key to retrieve the item.
	 * @return The resource stored in the cache.
	 */
	@Override
	public final USPaymentBalancePaymentSourceEntity getItem(final int key) {
		MemoryCache cache = (MemoryCache) lazyCache.getValue();
		Integer boxedKey = key;
		ReentrantReadWriteLock.ReadLock readLock = cache.lock.readLock();
		readLock.lock();
		Object item;
		try {
			MemoryCache.CacheItemWithRefreshTime entry = (MemoryCache.CacheItemWithRefreshTime) cache.entries.get(boxedKey);
			// A missing key yields null; expiry is not checked here, so an entry that hasItem
			// would call expired is still returned.
			item = entry != null ? entry.item : null;
		} finally {
			readLock.unlock();
		}
		return (USPaymentBalancePaymentSourceEntity) item;
	}

	/**
	 * Sets the item to the cache
	 *
	 * @param transactions The list items.
	 */
	@Override
	public final void setItems(final List<StoreTransaction> transactions) {
		// Replaces the static list shared by all instances, keeping the caller's list by
		// reference.
		cachedEntries = transactions;
	}

	/**
	 * Gets the group from the cache
	 *
	 * @param storeID The key to retrieve the group.
	 * @return The resource stored in the cache.
	 */

	@Override
	public final List<USPaymentMethodViewModel> findByTitle(final String storeID) {
		// A null store ID is read and written under "default_store_id", so null and that literal
		// share one slot.
		return storeCache.get(storeID == null ? "default_store_id" : storeID);
	}


	/**
	 * Clears the cache.
	 */
	@Override
	public final void clear() {
		// Only the per-store map is emptied; the transaction list and the keyed cache keep their
		// contents.
		storeCache.clear();
	}

	/**
	 * Sets the group to the cache
	 *
	 * @param storeID  The key to save the group.
	 * @param filtered The item to be saved.
	 */
	@Override
	public final void putGroup(final String storeID, List<USPaymentMethodViewModel> filtered) {
		Preconditions3.checkNotNullParameter(filtered, "filtered");
		storeCache.put(storeID == null ? "default_store_id" : storeID, filtered);
	}

	@Override
	public final List<StoreTransaction> getItems() {
		return cachedEntries;
	}

	@Override
	public final void setItem(final int key, final USPaymentBalancePaymentSourceEntity egiftCard) {
		Preconditions3.checkNotNullParameter(egiftCard, "egiftCard");
		MemoryCache cache = (MemoryCache) lazyCache.getValue();
		Integer boxedKey = key;
		ReentrantReadWriteLock rwLock = cache.lock;
		ReentrantReadWriteLock.ReadLock readLock = rwLock.readLock();
		// Read locks held by this thread are released before taking the write lock and taken again afterwards.
		int readHoldCount = rwLock.getWriteHoldCount() == 0 ? rwLock.getReadHoldCount() : 0;
		// ReentrantReadWriteLock cannot upgrade a read lock, so locking write while this thread
		// still holds reads would block forever; if it already holds the write lock, taking write
		// again is reentrant and no reads are dropped. Example: two read holds and no write hold
		// give readHoldCount 2, two unlocks, write lock, put, two relocks.
		for (int i = 0; i < readHoldCount; i++) {
			readLock.unlock();
		}
		ReentrantReadWriteLock.WriteLock writeLock = rwLock.writeLock();
		writeLock.lock();
		try {
			cache.entries.put(boxedKey, new MemoryCache.CacheItemWithRefreshTime<>(egiftCard, System.currentTimeMillis()));
		} finally {
			// Reads are retaken while the write lock is still held, which the lock permits as a
			// downgrade, so no other writer can get in between.
			for (int i = 0; i < readHoldCount; i++) {
				readLock.lock();
			}
			writeLock.unlock();
		}
	}

	@Override
	public final boolean hasItem(final int key) {
		MemoryCache cache = (MemoryCache) this.lazyCache.getValue();
		Integer boxedKey = key;
		ReentrantReadWriteLock.ReadLock readLock = cache.lock.readLock();
		readLock.lock();
		try {
			CacheExpiryPolicy policy = cache.cachePolicy;
			MemoryCache.CacheItemWithRefreshTime entry = (MemoryCache.CacheItemWithRefreshTime) cache.entries.get(boxedKey);
			// A missing key passes null to the policy, which decides whether absence counts as
			// expired.
			return !policy.isExpired(entry != null ? Long.valueOf(entry.lastWriteTime) : null);
		} finally {
			readLock.unlock();
		}
	}

	@Override
	public final Koin getKoin() {
		return GlobalContext.INSTANCE.get();
	}

	static final class CacheSupplier extends Lambda implements ResultSupplier {
		CacheSupplier(EGiftCardCache owner) {
			super(0);
			this.owner = owner;
		}

		private final EGiftCardCache owner;

		@Override
		public final Object invoke() {
			// Uses the component's own scope when it is a KoinScopeComponent, otherwise the root
			// scope of the global Koin.
			final EGiftCardCache component = owner;
			final Scope scope;
			if ((Object) component instanceof KoinScopeComponent) {
				scope = ((KoinScopeComponent) (Object) component).getScope();
			} else {
				scope = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
			}
			final StaticConfigurationContract staticConfigurationProvider = (StaticConfigurationContract) scope
							.get(ServiceLoaderHolder.instance.kotlinClass(StaticConfigurationContract.class), null, null);

			final USPayments usPayments = staticConfigurationProvider.getUsPayments();
			final EGiftCardConfiguration eGiftConfiguration = usPayments != null ? usPayments.getEGiftConfiguration() : null;
			// Missing US payments or e-gift configuration gives 0 seconds for the refresh policy.
			final int cacheExpirationTime
							= eGiftConfiguration != null ? eGiftConfiguration.getCacheIntervalSeconds() : 0;
			return new MemoryCache<>(new RefreshPolicy.RefreshAfter(cacheExpirationTime));
		}
	}
}
