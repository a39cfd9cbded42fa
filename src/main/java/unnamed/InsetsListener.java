/*
 * Forwards window insets received for any view to the container's content view and returns what
 * ViewCompat.applyWindowInsets gives for that view.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class InsetsListener implements WindowInsetsListener {
    public final PagerContainerView container;

    public InsetsListener(PagerContainerView pagerContainerView) {
        this.container = pagerContainerView;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        PagerContainerView pagerContainerView = this.container;
        Intrinsics.checkNotNullParameter(pagerContainerView, "this$0");
        // The view passed in is only null-checked; insets always go to the container's content
        // view.
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        return ViewCompat.applyWindowInsets(pagerContainerView.contentView, windowInsetsCompat);
    }
}
