/*
 * Reacts to AppBarLayout offset changes by fading a ShellTopBar's title. While the anchor view is
 * visible and the bar has scrolled less than that anchor's height, the title fades out; otherwise
 * it fades back in if hidden. Both fades last 300 ms and hand their end to listeners that receive
 * the title and top bar.
 */
package unnamed;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import kotlin.jvm.internal.Intrinsics;

public final class TopBarOffsetListener implements AppBarLayout.g {
    public final ShellTopBar topBar;

    @Override
    public final void a(AppBarLayout appBarLayout, int offset) {
        ShellTopBar topBar = this.topBar;
        Intrinsics.checkNotNullParameter(topBar, "this$0");

        Intrinsics.checkNotNullExpressionValue(appBarLayout, "appBarLayout");
        ShellTextView title = topBar.binding.title;

        ScrollAnchor anchor = topBar.anchor;
        if (anchor != null) {
            View anchorView = anchor.view;
            // 0 is View.VISIBLE; an invisible or gone anchor goes straight to the fade-in branch.
            if (anchorView != null && anchorView.getVisibility() == 0) {
                // The offset runs from 0 down to minus the scroll range as the bar collapses,
                // hence the absolute value.
                int absOffset = Math.abs(offset);
                ScrollAnchor currentAnchor = topBar.anchor;
                View currentView;
                int totalScrollRange;
                // The anchor's height is the threshold, and the bar's total scroll range is used
                // only if the anchor view is gone by now. For example, height 200 and offset -150
                // give 150 < 200, so the title fades out; at -200 it fades back in.
                if (currentAnchor != null && (currentView = currentAnchor.view) != null) {
                    totalScrollRange = currentView.getHeight();
                } else {
                    totalScrollRange = appBarLayout.getTotalScrollRange();
                }

                // Hide the title while the anchor is still partly shown
                if (absOffset < totalScrollRange) {
                    Intrinsics.checkNotNullExpressionValue(title, "onOffsetChanged$lambda$20");
                    // Skipped while topBar.isAnimating is true, so an ongoing animation is not
                    // restarted by each offset change.
                    if (ViewExtensions.isVisible(title) && !topBar.isAnimating) {
                        title.animate().alpha(0.0F).setDuration(300L).setListener(new TitleFadeOutListener(title, topBar)).start();
                    }
                    return;
                }
            }
        }

        Intrinsics.checkNotNullExpressionValue(title, "onOffsetChanged$lambda$20");
        if (!ViewExtensions.isVisible(title)) {
            title.animate().alpha(1.0F).setDuration(300L).setListener(new TitleFadeInListener(title, topBar)).start();
        }
    }

    public TopBarOffsetListener(ShellTopBar topBar) {
        this.topBar = topBar;
    }
}
