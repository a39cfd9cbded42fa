/*
 * Holds a single Y12 value set at construction.
 */
package unnamed;

public final class SourceHolder2 {
    public final Y12 source;

    public SourceHolder2(Y12 source) {
        this.source = source;
    }
}
