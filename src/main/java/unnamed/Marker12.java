/*
 * Marker interface with one shared Default instance.
 */
package unnamed;

public interface Marker12 {
    public static final class Default implements Marker12 {
        public static final Default INSTANCE = new Default();
    }
}
