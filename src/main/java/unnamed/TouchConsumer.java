/*
 * Attached to a view, it keeps that view's own onTouchEvent from running, which blocks taps and
 * scrolls on it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener {

        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            // consumes every touch event
            return true;
        }
    }
