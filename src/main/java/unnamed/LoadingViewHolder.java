/*
 * Holds the full-screen loading view from a layout whose root is that view, and exposes it as the
 * provider's view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnono.b2c.designsystem.dialogs.ShellFullScreenLoading;
import com.shell.sitibv.motorist.america.R;

public final class LoadingViewHolder implements ViewProvider {
    public final ShellFullScreenLoading loadingView;
    public final ShellFullScreenLoading secondaryLoadingView;

    public LoadingViewHolder(ShellFullScreenLoading loadingView, ShellFullScreenLoading secondaryLoadingView) {
        this.loadingView = loadingView;
        this.secondaryLoadingView = secondaryLoadingView;
    }

    /** Binds fragment_beacon_car_wash_authorization, whose root is the loading view itself. */
    public static LoadingViewHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false and added by hand, so inflate returns the
        // layout root rather than the parent, which the cast below needs.
        View view = inflater.inflate(R.layout.fragment_beacon_car_wash_authorization, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        ShellFullScreenLoading loading = (ShellFullScreenLoading) view;
        // The same view fills both fields.
        return new LoadingViewHolder(loading, loading);
    }

    @Override
    public final View getView() {
        return this.loadingView;
    }
}
