package unnamed

/**
 * What PermissionsHelper reports to a screen that asked for runtime permissions: all granted, a
 * rationale to show first, or denied.
 */
interface PermissionResultListener {

    fun onPermissionsGranted(requestCode: Int, permission: Array<out String>)

    fun onPermissionsDenied(requestCode: Int, permission: Array<out String>)

    fun onRationaleRequired(requestCode: Int, permission: Array<out String>)
}
