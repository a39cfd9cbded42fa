package unnamed;

/**
 * EMPTY is one shared instance, so every user sees the same object.
 */
public interface Constants4 {
    /**
     * Shared empty instance.
     */
    DefaultConstants EMPTY = new DefaultConstants();
}
