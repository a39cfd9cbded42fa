/*
 * Handles a click by asking the fragment's host activity to process a back press and then hiding
 * the top bar. Both captured references are checked for null first, so a null one fails before any
 * navigation happens.
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.topbar.ShellTopBar;

public final class BackButtonClickListener implements View.OnClickListener {
    public final UsPaymentsAddBrandedCardFragment fragment;
    public final ShellTopBar topBar;

    public BackButtonClickListener(final UsPaymentsAddBrandedCardFragment fragment, final ShellTopBar topBar) {
        this.fragment = fragment;
        this.topBar = topBar;
    }

    @Override
    public final void onClick(final View view) {
        final androidx.fragment.app.Fragment fragment = this.fragment;
        final ShellTopBar topBar = this.topBar;
        Preconditions3.checkNotNullParameter(fragment, "this$0");
        Preconditions3.checkNotNullParameter(topBar, "$this_run");
        // getActivity returns null while the fragment is not attached to an activity.
        final androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        // When there is no activity, back is skipped but the bar is still hidden.
        if (activity != null) {
            activity.onBackPressed();
        }
        ViewUtils2.hide(topBar);
    }
}
