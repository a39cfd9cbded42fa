/*
 * Iterable char range from start to end with a step of one, whose iterator is a
 * CharProgressionIterator built from first, last and step.
 */
package unnamed;

import java.util.Iterator;

public class CharProgression implements Iterable<Character>, Collectable {
    public final char first;
    public final char last;
    public final int step;

    @Override
    public final Iterator iterator() {
        return new CharProgressionIterator(this.first, this.last, this.step);
    }

    public CharProgression(char start, char end) {
        super();
        this.first = start;
        // last comes from ProgressionUtils.lastElement with step 1 rather than straight from end.
        this.last = (char) ProgressionUtils.lastElement((int) start, end, 1);
        this.step = 1;
    }
}
