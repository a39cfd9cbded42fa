package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * PaymentRepository's in-memory cache of payment data: the car wash codes (stores), the funding
 * sources fetched per payment source id and the prepaid sources per id. Written from the repository's calls (declared nowhere): it
 * keeps what was put until clear() or the next put.
 */
public final class PaymentCache {
    private List<StoreTransaction> stores;
    private final Map<String, List> methods = new HashMap<>();
    private final Map<Integer, USPaymentBalancePaymentSourceEntity> sources = new HashMap<>();

    public List<StoreTransaction> getStores() {
        return stores;
    }

    public void saveStores(List<StoreTransaction> stores) {
        this.stores = stores;
    }

    public List getMethods(String key) {
        return methods.get(key);
    }

    public void putMethods(String key, List list) {
        methods.put(key, list);
    }

    public boolean hasSource(int sourceId) {
        return sources.containsKey(sourceId);
    }

    public USPaymentBalancePaymentSourceEntity getSource(int sourceId) {
        return sources.get(sourceId);
    }

    public void saveSource(int sourceId, USPaymentBalancePaymentSourceEntity source) {
        sources.put(sourceId, source);
    }

    public void clear() {
        stores = null;
        methods.clear();
        sources.clear();
    }
}
