/*
 * Orders int arrays ascending by element 0 alone, ignoring every later element.
 */
package unnamed;

import java.util.Comparator;

public final class IntArrayFirstComparator implements Comparator<int[]> {
    @Override
    public final int compare(int[] first, int[] second) {
        return first[0] - second[0];
    }
}
