/*
 * Cancels the stored timer in onReady and again before each onProgress starts a fresh one, so one
 * manager keeps only its latest countdown running.
 */
package unnamed;

import android.os.CountDownTimer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one countdown at a time, cancelling the previous one.
 */
public final class CountDownTimerManager implements TimedCallback {

	public CountDownTimer timer;

	@Override
	public void onReady() {
		if (timer != null) {
			timer.cancel();
		}
	}

	@Override
	public void onProgress(long ms, CountdownListener listener) {
		Intrinsics.checkNotNullParameter(listener, "countDownManagerListener");
		if (timer != null) {
			timer.cancel();
		}
		// start() hands back the timer itself, which the next call will cancel.
		timer = new ListenerCountDownTimer(ms, listener).start();
	}
}
