package unnamed;

/**
 * ItemCollector subclass that adds no state or behaviour of its own.
 */
public final class EmptyDefaults extends ItemCollector {
}
