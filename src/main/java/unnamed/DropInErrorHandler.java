/*
 * Passes a non-null exception to the held activity's gc method; a null one leads to no call on the
 * activity beyond getClass.
 */
package unnamed;

import com.braintreepayments.api.DropInActivity;

public final class DropInErrorHandler {
    public final DropInActivity activity;

    public DropInErrorHandler(DropInActivity dropInActivity) {
        this.activity = dropInActivity;
    }

    public final void handleError(Exception exc) {
        int i = DropInActivity.F;
        DropInActivity dropInActivity = this.activity;
        if (exc != null) {
            dropInActivity.gc(exc);
            return;
        }
        dropInActivity.getClass();
    }
}
