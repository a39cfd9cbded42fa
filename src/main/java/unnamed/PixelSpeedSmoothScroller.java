/*
 * RecyclerView smooth scroller that spends 100 ms divided by screen dpi per pixel; at 400 dpi each
 * pixel takes 0.25 ms, so denser screens scroll each pixel faster.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class PixelSpeedSmoothScroller extends LinearSmoothScroller {
	@Override
	public final float calculateSpeedPerPixel(DisplayMetrics metrics) {
		return 100f / ((float) metrics.densityDpi);
	}

	public PixelSpeedSmoothScroller(Context context) {
		super(context);
	}
}
