/*
 * Runnable that ends the widget activity and hands the stored result code back to the component
 * that started it.
 */
package unnamed;

import android.app.Activity;

import com.telnono.fireblade.presentation.widget.SSOWidgetActivity;

/**
 * Task that finishes the widget activity with a result.
 */
public final class ActivityResultTask implements Runnable {

	public final SSOWidgetActivity activity;
	public final int resultCode;

	public ActivityResultTask(
		final SSOWidgetActivity activity,
		final int resultCode
	) {
		this.activity = activity;
		this.resultCode = resultCode;
	}

	@Override
	public final void run() {
		int index = SSOWidgetActivity.DEFAULT_INDEX;
		Activity activity = this.activity;
		// The result has to be set before finish(), because it is handed back when the activity
		// finishes.
		activity.setResult(resultCode);
		activity.finish();
	}
}
