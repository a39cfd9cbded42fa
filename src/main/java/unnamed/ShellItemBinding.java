/*
 * Binding holder that keeps an item's root LinearLayout, an inner ConstraintLayout, and a
 * ShellTextView title. Through ViewProvider it exposes the LinearLayout as the root view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telnono.b2c.designsystem.textview.ShellTextView;

public final class ShellItemBinding implements ViewProvider {

    public final ConstraintLayout container;

    public final LinearLayout root;

    public final ShellTextView titleView;

    public ShellItemBinding(LinearLayout linearLayout, ConstraintLayout constraintLayout, ShellTextView shellTextView) {
        this.root = linearLayout;
        this.container = constraintLayout;
        this.titleView = shellTextView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
