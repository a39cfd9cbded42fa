/*
 * Holds one insertion-ordered set that starts empty with each instance.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class LinkedSetHolder {
    public final LinkedHashSet entries = new LinkedHashSet<>();
}
