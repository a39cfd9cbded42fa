/*
 * One-shot transition listener that sets the view fully opaque when start values are captured.
 */
package unnamed;

import android.view.View;

public final class ViewFadeTransition extends NoOpListener {
    public final View view;

    public ViewFadeTransition(View view) {
        this.view = view;
    }

    @Override
    public final void captureStartValues(BaseTransition transition) {
        ViewPropertyCompat.impl.setViewAlpha(this.view, 1.0f);
        // Unregistering here means the alpha reset happens only once.
        transition.removeListener(this);
    }
}
