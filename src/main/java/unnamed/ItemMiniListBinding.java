/*
 * Inflates one mini-list row and binds its LinearLayout root to the icon, body and caption views
 * found by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.image.ShellIcon;
import com.telnono.b2c.designsystem.textview.ShellTextView;

/**
 * View binding of R.layout.item_mini_list: one mini-list row (icon, body text, caption).
 */
public final class ItemMiniListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ShellIcon itemMiniListIcon;
    public final ShellTextView itemMiniListBody;
    public final ShellTextView itemMiniListCaption;

    public ItemMiniListBinding(LinearLayout rootView, ShellIcon itemMiniListIcon, ShellTextView itemMiniListBody, ShellTextView itemMiniListCaption) {
        this.rootView = rootView;
        this.itemMiniListIcon = itemMiniListIcon;
        this.itemMiniListBody = itemMiniListBody;
        this.itemMiniListCaption = itemMiniListCaption;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemMiniListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, so the returned view is the row's own root
        // rather than the parent; attaching is then done by hand.
        View view = inflater.inflate(R.layout.item_mini_list, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(view);
        }
        // The root is cast to LinearLayout. Children are found by id with no missing-view check,
        // so an absent id leaves that field null.
        return new ItemMiniListBinding((LinearLayout) view,
                view.findViewById(R.id.itemMiniListIcon),
                view.findViewById(R.id.itemMiniListBody),
                view.findViewById(R.id.itemMiniListCaption));
    }
}
