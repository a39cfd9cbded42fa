package unnamed;

import android.os.CountDownTimer;

/**
 * A countdown of the given length that ticks each second and hands the ticks and its end to the
 * listener.
 */
public final class ListenerCountDownTimer extends CountDownTimer {
    public final CountdownListener listener;

    public ListenerCountDownTimer(long millisInFuture, CountdownListener listener) {
        super(millisInFuture, 1000L);
        this.listener = listener;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        listener.onCountdownTick(millisUntilFinished);
    }

    @Override
    public final void onFinish() {
        listener.disableResend();
    }
}
