package unnamed;

import android.os.CountDownTimer;

public final class TickingCountDownTimer extends CountDownTimer {
    public final CountDownTimerListener listener;

    public TickingCountDownTimer(long j, CountDownTimerListener actionListener6) {
        // Ticks every 1000 ms until j ms have passed, then calls onRefresh.
        super(j, 1000L);
        this.listener = actionListener6;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        this.listener.onRefresh();
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        // j is the milliseconds left until the timer finishes.
        this.listener.onItemRemoved(j);
    }
}
