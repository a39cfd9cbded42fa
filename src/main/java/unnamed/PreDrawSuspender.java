package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Suspends a coroutine until a view's layout spec is ready, checking on each pre-draw pass.
 */
public final class PreDrawSuspender implements ViewTreeObserver.OnPreDrawListener {
  public final LayoutSpecProvider<View> viewProvider;
  public final ViewTreeObserver viewTreeObserver;
  public final CancellableContinuation<LayoutSpec> continuation;
  public boolean resumed;

  public PreDrawSuspender(
      LayoutSpecProvider viewProvider,
      ViewTreeObserver viewTreeObserver,
      CancellableContinuationImpl continuation) {
    this.viewProvider = viewProvider;
    this.viewTreeObserver = viewTreeObserver;
    this.continuation = continuation;
  }

  @Override
  public final boolean onPreDraw() {
    LayoutSpec spec = viewProvider.getLayoutSpec();
    // A null spec means the layout is not ready, so the listener stays registered. Once a spec
    // arrives, the listener unregisters and the resumed flag ensures the continuation is resumed
    // only once.
    if (spec != null) {
      viewProvider.removePreDrawListener(viewTreeObserver, this);
      if (!resumed) {
        resumed = true;
        continuation.resumeWith(spec);
      }
    }
    // Returning true lets every draw go ahead.
    return true;
  }
}
