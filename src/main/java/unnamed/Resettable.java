/*
 * Declares two operations, release and reset, with no further contract in the interface itself.
 */
package unnamed;

public interface Resettable {
    void release();

    void reset();
}
