package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;

/**
 * Holds two dialogs but exposes only the first as its view; the fallback is kept for callers.
 */
public final class ShellDialogPair implements ViewProvider {
	public final ShellFSDialog dialog;
	public final ShellFSDialog fallbackDialog;

	public ShellDialogPair(ShellFSDialog dialog, ShellFSDialog fallbackDialog) {
		this.dialog = dialog;
		this.fallbackDialog = fallbackDialog;
	}

	@Override
	public final View getView() {
		return this.dialog;
	}
}
