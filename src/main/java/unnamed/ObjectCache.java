/*
 * A cache with untyped keys and values; its int argument goes unchanged to BaseCache.
 */
package unnamed;

public final class ObjectCache extends BaseCache<Object, Object> {
    public ObjectCache(int i) {
        super(i);
    }
}
