/*
 * RatingBar that applies the rating bar style through a ProgressBarTinter after a theme check. It
 * then widens its measured size so that each star gets one tile of the tinter's bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import com.lokalise.sdk.R;

public final class BitmapRatingBar extends RatingBar {

    public final ProgressBarTinter tinter;

    public BitmapRatingBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.ratingBarStyle);
        ThemeChecks.checkTheme(this, getContext());
        ProgressBarTinter tinter = new ProgressBarTinter(this);
        this.tinter = tinter;
        tinter.applyStyle(attributeSet, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        Bitmap bitmap = this.tinter.tileBitmap;
        // Example: a 24 px tile with 5 stars asks for 120 px, resolved against the parent's width
        // spec. Height stays as super.onMeasure set it, and without a tile the default measure is
        // kept.
        if (bitmap != null) {
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), i, 0), getMeasuredHeight());
        }
    }
}
