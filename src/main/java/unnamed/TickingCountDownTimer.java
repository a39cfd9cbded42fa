package unnamed;

import android.os.CountDownTimer;

public final class TickingCountDownTimer extends CountDownTimer {
    public final CountDownTimerListener listener;

    public TickingCountDownTimer(long millisInFuture, CountDownTimerListener listener) {
        // Ticks every 1000 ms until millisInFuture ms have passed, then calls onRefresh.
        super(millisInFuture, 1000L);
        this.listener = listener;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        this.listener.onRefresh();
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        // millisUntilFinished is the milliseconds left until the timer finishes.
        this.listener.onItemRemoved(millisUntilFinished);
    }
}
