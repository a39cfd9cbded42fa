package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.dialogs.ShellFullScreenLoading;

/**
 * Holds two full-screen loading views and hands out the first through getView; the second is only
 * stored and is not read in this class.
 */
public final class LoadingViewHolder2 implements ViewProvider {
    public final ShellFullScreenLoading view;
    public final ShellFullScreenLoading fallbackView;

    public LoadingViewHolder2(ShellFullScreenLoading shellFullScreenLoading, ShellFullScreenLoading shellFullScreenLoading2) {
        this.view = shellFullScreenLoading;
        this.fallbackView = shellFullScreenLoading2;
    }

    @Override
    public final View getView() {
        return this.view;
    }
}
