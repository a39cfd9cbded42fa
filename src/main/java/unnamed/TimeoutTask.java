package unnamed;

import java.util.TimerTask;

/**
 * The QR step's countdown (written from PaymentPresenter.scheduleTimeout, its caller, which arms it
 * "so a stalled transaction still ends"): when it ends, the screen is told to stop the step.
 */
public final class TimeoutTask extends TimerTask {
    public final PaymentPresenter presenter;

    public TimeoutTask(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        this.presenter.paymentView.stop();
    }
}
