package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * Helper for setting stable insets on a {@link WindowInsets.Builder}.
 */
public final class WindowInsetsCompat2 {

	/**
	 * Sets the stable insets on the builder it is given.
	 */
	public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
		builder.setStableInsets(insets);
	}
}
