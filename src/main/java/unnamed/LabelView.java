package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * View that holds a label text.
 */
public final class LabelView extends View {

    /**
     * Stored only; setting it does not redraw or re-measure the view.
     */
    public CharSequence label;

    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
