/*
 * Layout behaviour built on h. It first passes the child to parent.p, then keeps an xX1 helper
 * bound to the child, stores the child's current top and left in the helper and applies any
 * pending top offset once. getTopOffset reads the helper's d field and returns 0 until the first
 * layout has created the helper.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.c<V> {
   public xX1 viewOffsetHelper;
   public int pendingTopOffset = 0;

   public ViewOffsetBehavior() {
   }

   public ViewOffsetBehavior(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public int getTopOffset() {
      return this.getTopOffsetValue();
   }

   public final int getTopOffsetValue() {
      xX1 helper = this.viewOffsetHelper;
      int offset;
      if (helper != null) {
         offset = helper.d;
      } else {
         offset = 0;
      }

      return offset;
   }

   public boolean h(CoordinatorLayout parent, V child, int layoutDirection) {
      this.layoutChildInternal(parent, child, layoutDirection);
      // The helper is created on the first layout only and reused afterwards, so it stays bound to
      // the first child passed in.
      if (this.viewOffsetHelper == null) {
         this.viewOffsetHelper = new xX1(child);
      }

      xX1 helper = this.viewOffsetHelper;
      View view = helper.a;
      helper.b = view.getTop();
      helper.c = view.getLeft();
      this.viewOffsetHelper.a();
      int pendingOffset = this.pendingTopOffset;
      // A nonzero pending offset is applied after the position is recorded and then cleared, so it
      // affects a single layout pass.
      if (pendingOffset != 0) {
         this.viewOffsetHelper.b(pendingOffset);
         this.pendingTopOffset = 0;
      }

      return true;
   }

   public void layoutChildInternal(CoordinatorLayout parent, V child, int layoutDirection) {
      parent.p(child, layoutDirection);
   }
}
