package unnamed;

import android.content.Context;
import android.view.GestureDetector;

/**
 * Holds a {@link GestureDetector} built for the given listener.
 */
@Deprecated
public final class GestureDetectorWrapper {

    public final GestureDetector gestureDetector;

    public GestureDetectorWrapper(Context context, GestureDetector.OnGestureListener onGestureListener) {
        // A null Handler makes GestureDetector use the calling thread's Looper, so construct this
        // on a thread that has one.
        gestureDetector = new GestureDetector(context, onGestureListener, null);
    }
}
