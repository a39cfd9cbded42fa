/*
 * Exposes one shared instance and a mutable static DiskCache slot that starts out null.
 */
package unnamed;

public final class SingletonHolder {
    public static DiskCache callback;
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
