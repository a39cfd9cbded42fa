/*
 * Applies or removes rounded-corner clipping on a view. A radius of exactly zero turns clipping
 * off and restores the bounds outline. Any other radius turns clipping on, with an outline
 * provider that rounds the view's full current width and height, recomputed each time getOutline
 * is called.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClipper {
    public static void setRoundedCorners(View view, float radius) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (radius == 0.0f) {
            view.setClipToOutline(false);
            view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
            return;
        }
        view.setClipToOutline(true);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public final void getOutline(View view2, Outline outline) {
                Intrinsics.checkNotNullParameter(view2, "view");
                Intrinsics.checkNotNullParameter(outline, "outline");
                outline.setRoundRect(0, 0, view2.getRight() - view2.getLeft(), view2.getBottom() - view2.getTop(), radius);
            }
        });
    }
}
