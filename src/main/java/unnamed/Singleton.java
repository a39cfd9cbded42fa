/*
 * Lazily creates one Singleton, and when it does, stores HelperService.getInstance() in the static
 * helper field.
 */
package unnamed;

public final class Singleton {
    public static HelperService helper;
    public static Singleton instance;
    public static final Object LOCK = new Object();

    /**
     * The method is synchronized on the class, and LOCK is also held while the instance is
     * created.
     */
    public static synchronized Singleton getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new Singleton();
                    // helper is assigned only once, right after instance is created.
                    helper = HelperService.getInstance();
                }
            }
        }
        return instance;
    }
}
