/*
 * Wraps a click listener so that clicks arriving within 750 ms of the last accepted click are
 * dropped.
 */
package unnamed;

import android.view.View;

public final class DebouncedClickListener implements View.OnClickListener {
   public long lastClickTime;
   public final View.OnClickListener inner;

   public DebouncedClickListener(View.OnClickListener inner) {
      super();
      this.inner = inner;
   }

   @Override
   public final void onClick(View v) {
      long now = System.currentTimeMillis();
      // lastClickTime starts at 0, so the first click passes; after a click accepted at 1000 ms, a
      // click at 1500 is dropped and one at 1750 passes.
      if (now - this.lastClickTime >= 750L) {
         this.inner.onClick(v);
         // The time is set only after the inner listener returns, so a click whose handler throws
         // does not start the quiet period.
         this.lastClickTime = now;
      }

   }
}
