/*
 * Wraps an inflated dialog layout as a ViewProvider that keeps two dialog references and exposes
 * the first as its view. The static inflate method builds an instance from the session-ended
 * layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;
import com.shell.sitibv.motorist.america.R;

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

	/** Inflates fragment_ev_recharge_session_ended, whose root dialog is both dialogs. */
	public static ShellDialogPair inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// The layout is inflated with attachToRoot false and added by hand, so the returned view
		// is the inflated root and not the parent, and the cast below applies to the dialog;
		// parent must be non-null when attaching.
		View view = inflater.inflate(R.layout.fragment_ev_recharge_session_ended, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		// Both casts throw ClassCastException if the layout's root is not a ShellFSDialog.
		return new ShellDialogPair((ShellFSDialog) view, (ShellFSDialog) view);
	}
}
