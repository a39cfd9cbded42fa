/*
 * Contract for a component that handles back presses and reports whether back is handled.
 */
package unnamed;

public interface BackPressHandler {
	void onBackPressed();

	boolean isBackHandled();
}
