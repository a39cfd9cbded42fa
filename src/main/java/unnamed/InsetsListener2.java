/*
 * Callback that takes a view and its insets state and returns the insets state to apply.
 */
package unnamed;

import android.view.View;

public interface InsetsListener2 {
    WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets);
}
