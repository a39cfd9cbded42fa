/*
 * One-shot layout listener: on the first global layout it unregisters itself from the view's tree
 * observer, then invokes the callback.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ResultSupplier<UnitValue> callback;
    public final View view;

    public ViewLayoutListener(View view, ResultSupplier<UnitValue> resultSupplier) {
        this.view = view;
        this.callback = resultSupplier;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Removing first means later layouts, including any the callback causes, do not call it
        // again.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // DispatchRunnable's kind 1, run in place: it only invokes the callback.
        this.callback.invoke();
    }
}
