/*
 * Android CountDownTimer that ignores every tick and, when the time runs out, calls onFinished on
 * the listener held by its owner.
 */
package unnamed;

import android.os.CountDownTimer;

public final class CountdownTimerAdapter extends CountDownTimer {

    public final TimerCallbackHolder owner;

    @Override
    public final void onFinish() {
        // The listener is read from owner only at finish time, so whichever listener owner holds
        // then is the one called.
        owner.listener.onFinished();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    public CountdownTimerAdapter(TimerCallbackHolder owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }
}
