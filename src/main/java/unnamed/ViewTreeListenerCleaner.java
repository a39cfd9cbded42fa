/*
 * One-argument function that removes a pre-draw listener from a stored ViewTreeObserver through
 * viewRef. The argument is ignored, so any value, including null, triggers the same removal.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.View;
import android.view.ViewTreeObserver;
import kotlin.jvm.internal.Lambda;

public final class ViewTreeListenerCleaner extends Lambda implements Function1 {
   public final LayoutSpecProvider<View> viewRef;
   public final ViewTreeObserver observer;
   public final PreDrawSuspender listener;

   public ViewTreeListenerCleaner(LayoutSpecProvider viewRef, ViewTreeObserver observer, PreDrawSuspender listener) {
      super(1);
      this.viewRef = viewRef;
      this.observer = observer;
      this.listener = listener;
   }

   @Override
   public final Object invoke(Object throwable) {
      // Uses the observer held since construction rather than one fetched again at call time.
      this.viewRef.removePreDrawListener(this.observer, this.listener);
      return Unit.INSTANCE;
   }
}
