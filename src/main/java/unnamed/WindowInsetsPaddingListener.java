/*
 * Inset listener that pushes a view below the top system inset by adding that inset to a stored
 * top padding and, when the stored height base is non-negative, to the view's height.
 */
package unnamed;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsPaddingListener implements WindowInsetsListener {
    public final int paddingTop;
    public final int topMargin;
    public final View view;

    public WindowInsetsPaddingListener(View view, int topMargin, int paddingTop) {
        this.topMargin = topMargin;
        this.view = view;
        this.paddingTop = paddingTop;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        int i = insets.impl.getInsets(7).top;
        int i2 = this.topMargin;

        // A negative topMargin leaves the height alone. Base values are stored, so repeated inset
        // callbacks do not accumulate: an inset of 24 with paddingTop 8 always gives a top padding
        // of 32.
        if (i2 >= 0) {
            View view = this.view;
            view.getLayoutParams().height = i2 + i;
            view.setLayoutParams(view.getLayoutParams());
        }

        View view2 = this.view;
        view2.setPadding(view2.getPaddingLeft(), this.paddingTop + i, this.view.getPaddingRight(), this.view.getPaddingBottom());
        return insets;
    }
}
