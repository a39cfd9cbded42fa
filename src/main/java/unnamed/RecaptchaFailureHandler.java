/*
 * One class serves two roles, chosen by what callback holds. As a failure listener it treats
 * callback as a recaptcha listener and passes it null; as a completion callback it treats callback
 * as a cancelable task holder.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

public final class RecaptchaFailureHandler
    implements OnFailureListener, CompletionCallback {
    public final Object callback;

    public RecaptchaFailureHandler(Object callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception it) {
        ValueCallback3 recaptchaListener = (ValueCallback3) this.callback;
        Preconditions3.checkNotNullParameter(recaptchaListener, "$recaptchaListener");
        Preconditions3.checkNotNullParameter(it, "<anonymous parameter 0>");
        recaptchaListener.invoke(null);
    }

    @Override
    public final void onComplete() {
        CancelableTaskHolder holder = (CancelableTaskHolder) this.callback;
        // The holder is marked inactive first, then the optional cancel callback runs, then every
        // task is cancelled.
        holder.active = false;
        ResultSupplier<UnitValue> onCancel = holder.cancelCallback;
        if (onCancel != null) {
            onCancel.invoke();
        }

        holder.cancelAll();
    }
}
