/*
 * Holds the views of one list row: the root LinearLayoutCompat, its ShellTextView and a divider
 * view. getView exposes the root, so callers of ViewProvider receive the whole row.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.telnono.b2c.designsystem.textview.ShellTextView;

public final class ItemViewHolder2 implements ViewProvider {
    public final View dividerView;
    public final LinearLayoutCompat root;
    public final ShellTextView textView;

    public ItemViewHolder2(LinearLayoutCompat linearLayoutCompat, ShellTextView shellTextView, View view) {
        this.root = linearLayoutCompat;
        this.textView = shellTextView;
        this.dividerView = view;
    }

    @Override
    public final View getView() {
        return this.root;
    }
}
