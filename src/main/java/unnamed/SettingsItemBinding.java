/*
 * Holds the three views of one settings row so callers reach them without view lookups; all three
 * are fixed at construction, and getRoot meets the ViewBinding contract.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.textview.ShellTextView;

/**
 * View binding of R.layout.item_settings_adapter: a settings description and the divider above it.
 */
public final class SettingsItemBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final ShellTextView descriptionView;
    public final View dividerView;

    public SettingsItemBinding(LinearLayoutCompat root, ShellTextView descriptionView, View dividerView) {
        this.root = root;
        this.descriptionView = descriptionView;
        this.dividerView = dividerView;
    }

    /**
     * Narrows ViewBinding's View return type to the LinearLayoutCompat root.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
