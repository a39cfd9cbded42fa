package unnamed;

/**
 * Gives ExtendedCallback a further type name and adds no members of its own.
 */
public interface FlowSource extends ExtendedCallback {
}
