/*
 * Timer task that, on each run, calls onTimerTick on the presenter's payment view. When it is
 * scheduled on a java.util.Timer, it runs on the timer's thread, not the UI thread.
 */
package unnamed;

import java.util.TimerTask;

public final class RefreshTimerTask extends TimerTask {
    public final PaymentPresenter target;

    public RefreshTimerTask(PaymentPresenter presenter) {
        this.target = presenter;
    }

    @Override
    public final void run() {
        this.target.paymentView.onTimerTick();
    }
}
