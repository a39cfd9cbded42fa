/*
 * Abstract oi base whose input and output types are the same T, built from a list.
 */
package unnamed;

import java.util.List;

public abstract class KeyframeSequence<T> extends oi<T, T> {
    public KeyframeSequence(List list) {
        super(list);
    }
}
