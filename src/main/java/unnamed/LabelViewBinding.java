/*
 * A view binding whose root is a RelativeLayout holding one ShellTextView. getRoot returns that
 * root so callers can attach it.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.telnono.b2c.designsystem.textview.ShellTextView;

public final class LabelViewBinding implements ViewProvider {
    public final RelativeLayout rootView;
    public final ShellTextView textView;

    public LabelViewBinding(RelativeLayout root, ShellTextView textView) {
        this.rootView = root;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
