/*
 * A countdown that, when it finishes, tells the navigator of the splash activity's view model that
 * the splash is done. Ticks do nothing, so only the total duration matters and the tick interval
 * has no effect.
 */
package unnamed;

import android.os.CountDownTimer;

import com.telnono.fireblade.presentation.splash.SplashActivity;

public final class SplashTimer extends CountDownTimer
{
    public final SplashActivity splashActivity;

    public SplashTimer(final SplashActivity activity, final long millisInFuture, final long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.splashActivity = activity;
    }

    @Override
    public final void onFinish() {
        final SplashViewModel viewModel = this.splashActivity.getViewModel();
        viewModel.navigator.onSplashFinished();
    }

    @Override
    public final void onTick(final long millisUntilFinished) {
    }
}
