/*
 * Bundles a multiple-view list component as the root view together with its two ShellTextViews.
 * getView returns that root to satisfy ViewProvider.
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.textview.ShellTextView;

public final class TitleSubtitleViewHolder implements ViewProvider {
    public final View view;
    public final ShellTextView titleView;
    public final ShellTextView subtitleView;

    public TitleSubtitleViewHolder(ShellListComponentMultipleView view, ShellTextView titleView, ShellTextView subtitleView) {
        // The root is stored as a plain View, so getView exposes it without the component's own
        // type.
        this.view = view;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final View getView() {
        return this.view;
    }
}
