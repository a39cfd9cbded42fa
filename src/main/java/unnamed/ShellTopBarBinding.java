/*
 * Holds the top bar's child views once the layout is inflated. inflate creates the layout,
 * optionally attaches it, and then calls bind, which looks up each of the five children by id and
 * keeps them with the root. Callers then read the public view fields directly, and getRoot gives
 * the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.button.ShellTertiaryButton;
import com.telnono.b2c.designsystem.image.ShellIcon;
import com.telnono.b2c.designsystem.textview.ShellTextView;

/**
 * View binding of R.layout.shell_top_bar: navigation icon, title, action icons and tertiary button.
 */
public final class ShellTopBarBinding implements ViewBinding {
    public final View rootView;
    public final ShellIcon navigationIcon;
    public final ShellTextView text;
    public final ShellIcon primaryActionIcon;
    public final ShellIcon secondaryActionIcon;
    public final ShellTertiaryButton tertiaryActionButton;

    public ShellTopBarBinding(View rootView, ShellIcon navigationIcon, ShellTextView text, ShellIcon primaryActionIcon,
            ShellIcon secondaryActionIcon, ShellTertiaryButton tertiaryActionButton) {
        this.rootView = rootView;
        this.navigationIcon = navigationIcon;
        this.text = text;
        this.primaryActionIcon = primaryActionIcon;
        this.secondaryActionIcon = secondaryActionIcon;
        this.tertiaryActionButton = tertiaryActionButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ShellTopBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root, so addView attaches exactly
        // that view; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.shell_top_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShellTopBarBinding bind(View view) {
        // findViewById returns null for an id it cannot find, and the constructor stores values
        // without checks, so a layout missing any of these ids yields null fields here instead of
        // an error.
        return new ShellTopBarBinding(view,
                view.findViewById(R.id.navigationIcon),
                view.findViewById(R.id.text),
                view.findViewById(R.id.primaryActionIcon),
                view.findViewById(R.id.secondaryActionIcon),
                view.findViewById(R.id.tertiaryActionButton));
    }
}
