/*
 * View binding for the web navigation bar layout. It holds the root, the bar container, the close
 * and more icons, and the title and URL text views, which the caller passes in already found.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.image.ShellIcon;
import com.telnono.b2c.designsystem.textview.ShellTextView;

public final class WebNavigationBarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout shellWebNavigationBar;
    public final ShellIcon shellWebNavigationBarClose;
    public final ShellIcon shellWebNavigationBarMore;
    public final ShellTextView shellWebNavigationBarTitle;
    public final ShellTextView shellWebNavigationBarUrl;

    /**
     * Views are stored exactly as given, with no checks, so the caller must supply the found
     * views.
     */
    public WebNavigationBarBinding(ConstraintLayout rootView, ConstraintLayout shellWebNavigationBar, ShellIcon shellWebNavigationBarClose,
            ShellIcon shellWebNavigationBarMore, ShellTextView shellWebNavigationBarTitle, ShellTextView shellWebNavigationBarUrl) {
        this.rootView = rootView;
        this.shellWebNavigationBar = shellWebNavigationBar;
        this.shellWebNavigationBarClose = shellWebNavigationBarClose;
        this.shellWebNavigationBarMore = shellWebNavigationBarMore;
        this.shellWebNavigationBarTitle = shellWebNavigationBarTitle;
        this.shellWebNavigationBarUrl = shellWebNavigationBarUrl;
    }

    @Override
    public View getRoot() {
        // getRoot returns the view passed as rootView.
        return this.rootView;
    }
}
