/*
 * Routes a boolean outcome for a stored request back into the drop-in activity, choosing between
 * two handling paths through the activity's B store.
 */
package unnamed;

import com.braintreepayments.api.DropInActivity;

public final class DropInResultListener implements BooleanResultListener {
    public final DropInActivity activity;
    public final ParcelableTextFlag request;

    public DropInResultListener(DropInActivity dropInActivity, ParcelableTextFlag parcelableTextFlag) {
        this.activity = dropInActivity;
        this.request = parcelableTextFlag;
    }

    @Override
    public final void onResult(boolean result) {
        DropInActivity dropInActivity = this.activity;
        ParcelableTextFlag parcelableTextFlag = this.request;
        // True hands the request to handleRequest with a callback bound to the same activity, and
        // the method stops here.
        if (result) {
            ErrorHandlerStore errorHandlerStore = dropInActivity.B;
            errorHandlerStore.handleRequest(dropInActivity, parcelableTextFlag, new DropInCallback2(dropInActivity));
            return;
        }
        int i = DropInActivity.F;
        dropInActivity.getClass();
        // False wraps the request in a new payload and task, then passes that task to the store's
        // result handler instead.
        RequestPayload requestPayload = new RequestPayload();
        requestPayload.setRequest(parcelableTextFlag);
        ErrorHandlerStore errorHandlerStore2 = dropInActivity.B;
        PayloadTask payloadTask = new PayloadTask(dropInActivity, requestPayload);
        errorHandlerStore2.resultHandler.handle(dropInActivity, payloadTask);
    }
}
