/*
 * Supplies the dialog for a DialogFragment: a dialog put in customDialog is returned as is,
 * otherwise an empty AlertDialog is built from the host activity on first use and reused
 * afterwards. Cancel events go to cancelListener when one is set, and the trace handed in through
 * _nr_setTrace is kept in _nr_trace.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

@Instrumented
public final class AlertDialogFragment extends DialogFragment implements TraceFieldInterface {

    public Trace _nr_trace;

    public Dialog customDialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog alertDialog;

    public AlertDialogFragment() {}

    @Override
    public void _nr_setTrace(Trace nrTrace) {
        try {
            this._nr_trace = nrTrace;
        } catch (Exception e) {
        }

    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        DialogInterface.OnCancelListener listener = this.cancelListener;
        if (listener != null) {
            listener.onCancel(dialog);
        }

    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = this.customDialog;
        if (dialog == null) {
            // Only the fallback path turns off the fragment's own dialog showing; a supplied
            // customDialog leaves that setting as it was.
            this.setShowsDialog(false);
            if (this.alertDialog == null) {
                Activity activity = this.getActivity();
                Preconditions.checkNotNull(activity);
                this.alertDialog = (new AlertDialog.Builder(activity)).create();
            }

            dialog = this.alertDialog;
        }

        return dialog;
    }

    public AlertDialogFragment(int i) {}
}
