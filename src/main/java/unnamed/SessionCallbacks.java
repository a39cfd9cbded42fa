/*
 * Two-outcome callback: failure carries a DataSnapshot, and success carries a CacheValue.
 */
package unnamed;

public interface SessionCallbacks {
    public void onFailure(DataSnapshot snapshot);

    public void onSuccess(CacheValue value);
}
