/*
 * Forwards a list-or-exception result to the Braintree DropInActivity given at construction. A
 * non-null list is passed on and the method returns at once, so the list takes precedence when
 * both arguments are set. Otherwise a non-null exception goes to the activity's gc method.
 */
package unnamed;

public final class DropInActivityCallback implements OnResultCallback {
    public final com.braintreepayments.api.DropInActivity activity;

    public DropInActivityCallback(com.braintreepayments.api.DropInActivity dropInActivity) {
        this.activity = dropInActivity;
    }

    @Override
    public final void onResult(java.util.ArrayList arrayList, java.lang.Exception exc) {
        com.braintreepayments.api.DropInActivity dropInActivity = this.activity;
        if (arrayList != null) {
            // Hand the loaded payment methods over to the activity.
            dropInActivity.z.g.i(arrayList);
            return;
        }
        int i = com.braintreepayments.api.DropInActivity.F;
        if (exc != null) {
            dropInActivity.gc(exc);
        } else {
            dropInActivity.getClass();
        }
    }
}
