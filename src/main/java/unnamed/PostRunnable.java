/*
 * Runs one of three unrelated jobs chosen by the type given at construction, each casting the
 * shared target to the class that job expects. Type 0 starts an install task from a context, type
 * 1 delivers a finished async task's value or error to its listeners, and every other type settles
 * the payment method selection screen. A target of the wrong class for its type fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class PostRunnable implements Runnable {
    /**
     * 0, 1, or any other value for the payments job; fixed at construction.
     */
    public final int type;

    public PostRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public final Object target;

    @Override
    public final void run() {

        switch (this.type) {
            case 0:
            {
                InstallListener listener = new InstallListener();
                ApiAvailability availability = ApiAvailabilityHolder.instance;
                final Context context = (Context) this.target;
                Preconditions.checkNotNull(context, "Context must not be null");
                // Must run on the main looper; on any other thread this throws before the task is
                // started.
                if (Looper.getMainLooper() != Looper.myLooper()) {
                    throw new IllegalStateException("Must be called on the UI thread");
                }
                AsyncTaskInstrumentation.execute(new InstallTask(context, listener), new Void[0]);
                return;
            }
            case 1:
            {
                final AsyncResultTask task = (AsyncResultTask) this.target;
                ValueOrError result = task.result;
                // A task with no result yet does nothing.
                if (result != null) {
                    Object value = result.value;
                    if (value != null) {
                        synchronized (task) {
                            // Listeners are copied under the task's lock, so a listener that adds
                            // or removes listeners while being called does not disturb the
                            // iteration; the callbacks still run while the lock is held.
                            Iterator iterator = (new ArrayList<>(task.successListeners)).iterator();

                            while (iterator.hasNext()) {
                                TaskListener listener = (TaskListener) iterator.next();
                                listener.onResult(value);
                            }

                        }
                    } else {
                        Throwable error = result.error;
                        synchronized (task) {
                            ArrayList<TaskListener> listeners = new ArrayList<>(task.errorListeners);
                            // With no error listeners the error is logged instead of being dropped
                            // silently.
                            if (listeners.isEmpty()) {
                                LottieLogger.warnOnceWithThrowable("Lottie encountered an error but no failure listener was added:", error);
                            } else {
                                Iterator iterator = listeners.iterator();

                                while (iterator.hasNext()) {
                                    TaskListener listener = (TaskListener) iterator.next();
                                    listener.onResult(error);
                                }
                            }

                        }
                    }
                }
                break;
            }
            default:
                final UsPaymentMethodSelectFragment fragment = (UsPaymentMethodSelectFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final UsPaymentMethodsPresenter viewModel = fragment.getViewModel();
                PaymentsView paymentsView = viewModel.navigator18;
                // Either shows the model's payment methods, hands a selected card back and leaves,
                // or just leaves.
                if (paymentsView.shouldShowPaymentMethods()) {
                    IUsPaymentMethodsModel model = viewModel.view;
                    paymentsView.showPaymentMethods(model.getPaymentMethods(), false);
                } else if (paymentsView.hasSelectedCard()) {
                    USPaymentMethodViewModel card = paymentsView.getSelectedCard();
                    // If a card is reported as selected but none is returned, the screen still
                    // navigates back without a selection.
                    if (card != null) {
                        paymentsView.onCardSelected(card);
                    }

                    paymentsView.navigateBack();
                } else {
                    paymentsView.navigateBack();
                }
        }

    }


}
