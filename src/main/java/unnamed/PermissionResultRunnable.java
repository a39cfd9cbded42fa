/*
 * Holds one permission request's code, permission names and grant results, so that they can be
 * passed later to a BaseActivity's permission view model.
 */
package unnamed;

// Forwards a permission result to the host's handler once it exists
public final class PermissionResultRunnable implements Runnable {
	public final BaseActivity host;
	public final int requestCode;
	public final String[] permissions;
	public final int[] grantResults;

	public PermissionResultRunnable(BaseActivity host, int requestCode, String[] permissions, int[]
        grantResults) {
		this.host = host;
		this.requestCode = requestCode;
		this.permissions = permissions;
		this.grantResults = grantResults;
	}

	@Override
	public final void run() {
		BaseActivity host = this.host;
		Preconditions3.checkParameterNotNull(host, "this$0");
		String[] permissions = this.permissions;
		Preconditions3.checkParameterNotNull(permissions, "$permissions");
		int[] grantResults = this.grantResults;
		Preconditions3.checkParameterNotNull(grantResults, "$grantResults");
		// If the view model is not set yet, the result is dropped rather than queued;
		// requirePermissionViewModel is called only after this check passes.
		if (host.permissionViewModel != null) {
			host.requirePermissionViewModel().onPermissionsResult(requestCode, permissions, grantResults);
		}
	}
}
