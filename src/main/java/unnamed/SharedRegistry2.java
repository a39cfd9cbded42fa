/*
 * Pairs a volatile static instance slot with a mutable HashSet of entries.
 */
package unnamed;

import java.util.HashSet;

public final class SharedRegistry2 {
    public static volatile SharedRegistry2 instance;
    public final HashSet entries = new HashSet();
}
