/*
 * Serves two roles through one untyped target. With the no-argument constructor, target is an
 * empty ArrayList, and drawPaths draws each PathSegment in it into a Path. With a supplied target
 * that is an EvHomeActivity, onFinish clears that activity's transition flag. Each method casts
 * target to its own type, so an instance should be used in only one of these roles.
 */
package unnamed;

import android.graphics.Path;

import com.telnono.fireblade.presentation.homeev.EvHomeActivity;

import java.util.ArrayList;

public class PathDrawer implements OnFinishListener {
   public final Object target;

   public PathDrawer() {
      super();
      this.target = new ArrayList<>();
   }

   public PathDrawer(Object target) {
      super();
      this.target = target;
   }

   public void drawPaths(Path path) {
      // The list is walked from last to first, so later segments are drawn first.
      ArrayList segments = (ArrayList)this.target;

      for(int i = segments.size() - 1; i >= 0; --i) {
         PathSegment segment = (PathSegment)segments.get(i);
         ThreadLocal threadState = PathHelper.THREAD_STATE;
         // XOR with true negates hidden: null or hidden segments are skipped.
         if (segment != null && segment.hidden ^ true) {
            // Coordinates are scaled from hundredths and the angle from degrees to a fraction of a
            // turn; for example x 50 and angle 90 become 0.5 and 0.25.
            float x = segment.x.getValue() / 100.0F;
            float y = segment.y.getValue() / 100.0F;
            float angle = segment.angle.getValue() / 360.0F;
            PathHelper.drawSegment(path, x, y, angle);
         }
      }

   }

   @Override
   public void onFinish() {
      ((EvHomeActivity)this.target).isTransitioning = false;
   }
}
