package unnamed;

/**
 * Holds a single int value.
 */
public final class IntWrapper {

	/**
	 * Set once in the constructor and never changed afterwards.
	 */
	public final int value;

	public IntWrapper(final int value) {
		this.value = value;
	}

	public final int getValue() {
		return value;
	}
}
