/*
 * Single-method callback invoked with the Permission whose result is being reported.
 */
package unnamed;

import com.urbanairship.permission.Permission;

public interface PermissionCallback {
  public void onPermissionResult(Permission permission);
}
