/*
 * WebView that passes each non-null touch event into a channel before normal WebView handling.
 * trySend's result is ignored, so a failed send neither blocks nor changes what onTouchEvent
 * returns.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebView;

public final class TouchEventWebView extends WebView {

    public final Channel touchEvents = Channels.create(Integer.MAX_VALUE, 6, null);

    public TouchEventWebView(Context context) {
        super(context);
    }

    @Override // android.webkit.WebView, android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent != null) {
            this.touchEvents.trySend(motionEvent);
        }
        return super.onTouchEvent(motionEvent);
    }
}
