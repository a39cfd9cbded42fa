/*
 * Chooses which intent to handle, calls the IntentHandler on it, optionally reports the handler's
 * result code, and always finishes the broadcast's PendingResult.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

public final class WrappedIntentRunnable implements Runnable {
    public final Context context;
    public final IntentHandler dispatcher;
    public final Intent intent;
    public final BroadcastReceiver.PendingResult pendingResult;
    public final boolean setResult;
    public WrappedIntentRunnable(IntentHandler dispatcher, Intent intent, Context context, boolean setResult, BroadcastReceiver.PendingResult pendingResult) {
        this.dispatcher = dispatcher;
        this.intent = intent;
        this.context = context;
        this.setResult = setResult;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void run() {
        int resultCode;
        BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
        try {
            IntentHandler handler = this.dispatcher;
            Intent intent = this.intent;
            handler.getClass();
            Intent wrapped = null;
            // If the intent carries an Intent under "wrapped_intent", that inner intent goes to
            // handleWrappedIntent. A missing extra, or one of another type, sends the outer intent
            // to handleIntent.
            Parcelable parcelableExtra = intent.getParcelableExtra("wrapped_intent");
            if (parcelableExtra instanceof Intent) {
                wrapped = (Intent) parcelableExtra;
            }
            Intent wrappedIntent = wrapped;
            Context context = this.context;
            if (wrappedIntent != null) {
                resultCode = handler.handleWrappedIntent(context, wrappedIntent);
            } else {
                resultCode = handler.handleIntent(context, intent);
            }
            // The result code is only written back when setResult was true at construction.
            if (this.setResult) {
                pendingResult.setResultCode(resultCode);
            }
        } finally {
            // finish runs in the finally block, so the PendingResult is released even when a
            // handler throws; the exception still propagates afterwards.
            pendingResult.finish();
        }
    }
}
