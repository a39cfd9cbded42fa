package unnamed;

/**
 * Holds no members.
 */
public final class PlaceholderHolder4 {
}
