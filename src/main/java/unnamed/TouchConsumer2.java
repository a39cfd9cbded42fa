/*
 * Touch listener that reports every touch as handled, so the view's own touch handling never
 * receives the events.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer2 implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
