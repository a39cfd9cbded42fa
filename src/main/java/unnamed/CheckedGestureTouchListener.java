/*
 * Forwards touch events to a GestureDetector only while the touched view is checked.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

public final class CheckedGestureTouchListener implements View.OnTouchListener {
   public final GestureDetector detector;

   public CheckedGestureTouchListener(GestureDetector detector) {
      super();
      this.detector = detector;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent m) {
      // The view must implement Checkable or the cast throws; an unchecked view gets false, which
      // leaves the touch unconsumed.
      Checkable checkable = (Checkable)view;
      return checkable.isChecked() ? this.detector.onTouchEvent(m) : false;
   }
}
