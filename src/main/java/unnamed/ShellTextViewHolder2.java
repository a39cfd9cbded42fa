/*
 * Holds two ShellTextView references and reports the first one as the root view. The second is
 * kept only as a field, and getRoot never returns it.
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.textview.ShellTextView;

public final class ShellTextViewHolder2 implements ViewProvider {
    public final ShellTextView labelView;
    public final ShellTextView valueView;

    public ShellTextViewHolder2(ShellTextView shellTextView, ShellTextView shellTextView2) {
        this.labelView = shellTextView;
        this.valueView = shellTextView2;
    }

    @Override
    public final View getRoot() {
        return this.labelView;
    }
}
