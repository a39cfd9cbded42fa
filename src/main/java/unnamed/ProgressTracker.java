/*
 * Contract with an int lookup by state, scope and handler, plus a size.
 */
package unnamed;

public interface ProgressTracker {
    int lookup(TrackerState state, String scope, int handler);

    int size();
}
