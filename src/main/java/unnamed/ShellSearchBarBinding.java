/*
 * Inflates the search bar layout or wraps an existing one, and collects its edit text, clear icon,
 * extra icon and that icon's frame with the root. inflate attaches to the parent only on request
 * and then uses bind, so both ways of building give the same fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.image.ShellIcon;

/**
 * View binding of R.layout.shell_search_bar: the input field, its clear icon and the extra icon.
 */
public final class ShellSearchBarBinding implements ViewBinding {
    /**
     * The root of the search bar, which getRoot returns.
     */
    public final View rootView;
    public final AppCompatEditText shellSearchEditText;
    public final ShellIcon shellSearchCleanIcon;
    /**
     * The extra icon sits inside its own FrameLayout, which is a separate view from the icon.
     */
    public final FrameLayout shellSearchBarExtraIconLayout;
    public final ShellIcon shellSearchBarExtraIcon;

    /**
     * Stores the given views as they are, with no lookup or check.
     */
    public ShellSearchBarBinding(View rootView, AppCompatEditText shellSearchEditText, ShellIcon shellSearchCleanIcon,
            FrameLayout shellSearchBarExtraIconLayout, ShellIcon shellSearchBarExtraIcon) {
        this.rootView = rootView;
        this.shellSearchEditText = shellSearchEditText;
        this.shellSearchCleanIcon = shellSearchCleanIcon;
        this.shellSearchBarExtraIconLayout = shellSearchBarExtraIconLayout;
        this.shellSearchBarExtraIcon = shellSearchBarExtraIcon;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it.
     */
    public static ShellSearchBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params and does not attach. Attaching is done
        // explicitly below.
        View root = inflater.inflate(R.layout.shell_search_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child by id under view. An id absent from the layout gives a null field and
     * does not fail.
     */
    public static ShellSearchBarBinding bind(View view) {
        return new ShellSearchBarBinding(view,
                view.findViewById(R.id.shellSearchEditText),
                view.findViewById(R.id.shellSearchCleanIcon),
                view.findViewById(R.id.shellSearchBarExtraIconLayout),
                view.findViewById(R.id.shellSearchBarExtraIcon));
    }
}
