/*
 * Linear layout manager whose D0 smooth-scrolls to a position: it builds a new
 * PixelSpeedSmoothScroller from the RecyclerView's context, sets its a to that position and passes
 * it to E0.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link LinearLayoutManager} that smooth-scrolls with a {@link PixelSpeedSmoothScroller}.
 */
public class SmoothScrollLayoutManager extends LinearLayoutManager {

    public SmoothScrollLayoutManager(int i) {
        super(i);
    }

    @Override
    public final void D0(int position, RecyclerView recyclerView) {
        PixelSpeedSmoothScroller pixelSpeedSmoothScroller = new PixelSpeedSmoothScroller(recyclerView.getContext());
        pixelSpeedSmoothScroller.a = position;
        E0(pixelSpeedSmoothScroller);
    }
}
