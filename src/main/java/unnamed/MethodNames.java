package unnamed;

/**
 * Commonly referenced method names.
 */
public final class MethodNames {

	/** Name of the 'getFirst' method. */
	public static final Dependency GET_FIRST = Dependency.of("getFirst");
	/** Name of the 'getLast' method. */
	public static final Dependency GET_LAST = Dependency.of("getLast");
}
