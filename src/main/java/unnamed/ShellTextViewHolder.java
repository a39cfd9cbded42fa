/*
 * Holds two text views and exposes the first one as its view.
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.textview.ShellTextView;

public final class ShellTextViewHolder implements ViewProvider {

    public final ShellTextView firstView;
    public final ShellTextView secondView;

    public ShellTextViewHolder(ShellTextView firstView, ShellTextView secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public final View getView() {
        // secondView is kept in the holder but is never returned here.
        return firstView;
    }
}
