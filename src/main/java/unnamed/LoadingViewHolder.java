package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.dialogs.ShellFullScreenLoading;

/**
 * Wraps two loading views but exposes only the first as its root view.
 */
public final class LoadingViewHolder implements ViewProvider {
    public final ShellFullScreenLoading loadingView;
    public final ShellFullScreenLoading secondaryLoadingView;

    public LoadingViewHolder(ShellFullScreenLoading loadingView, ShellFullScreenLoading secondaryLoadingView) {
        this.loadingView = loadingView;
        this.secondaryLoadingView = secondaryLoadingView;
    }

    @Override
    public final View getView() {
        return this.loadingView;
    }
}
