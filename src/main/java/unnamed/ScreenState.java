/*
 * Base screen-state type with one shared EmptyState instance.
 */
package unnamed;

public abstract class ScreenState {
    public static final class EmptyState extends ScreenState {
        public static final EmptyState instance = new EmptyState();
    }
}
