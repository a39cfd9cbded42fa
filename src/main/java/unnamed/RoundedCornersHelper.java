/*
 * Rounds a view's corners: the radius in dp becomes pixels through the view's display metrics,
 * zero restores the plain bounds outline without clipping, and any other value clips the view to a
 * rounded rectangle.
 */
package unnamed;

import android.graphics.Outline;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundedCornersHelper {
    public static void applyCornerRadius(final View view, final float dp) {
        final float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, view.getResources().getDisplayMetrics());
        if (px == 0.0f) {
            view.setClipToOutline(false);
            view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        } else {
            view.setClipToOutline(true);
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // Size is read on each outline request; e.g. 8 dp at density 2 gives a 16 px
                    // radius.
                    outline.setRoundRect(0, 0, view.getRight() - view.getLeft(), view.getBottom() - view.getTop(), px);
                }
            });
        }
    }
}
