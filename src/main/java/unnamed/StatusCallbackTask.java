package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

public abstract class StatusCallbackTask extends ClientCallback {
	public final Registry client;
	public final int statusCode;
	public final Bundle extras;

	public StatusCallbackTask(Registry registry, int statusCode, Bundle extras) {
		super(registry);
		this.client = registry;
		this.statusCode = statusCode;
		this.extras = extras;
	}

	public abstract void onResult(ResultData result);

	public abstract boolean hasPermission();

	/**
	 * For status 0, reports code 8 unless hasPermission() returns true; for any other status,
	 * reports it together with the pending intent from the extras, if present.
	 */
	@Override
	public final void run() {
		int code = this.statusCode;
		if (code == 0) {
			if (!hasPermission()) {
				Registry.updateState(client, 1, null);
				onResult(new ResultData(0x8, null));
			}
		} else {
			Registry.updateState(client, 1, null);
			PendingIntent pendingIntent = null;
			Bundle extras = this.extras;
			if (extras != null) {
				// A status without extras or without this entry reports a null intent.
				pendingIntent = extras.getParcelable("pendingIntent");
			}
			onResult(new ResultData(code, pendingIntent));
		}
	}
}
