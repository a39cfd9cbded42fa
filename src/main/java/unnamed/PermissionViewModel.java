package unnamed;

/**
 * Runtime permission handling of a screen: asks for permissions, says whether to show the
 * rationale, and takes the system's answer.
 */
public interface PermissionViewModel {

    void onPermissionsGranted(int requestCode, String... permission);

    boolean shouldShowRationale(int requestCode, String... permission);

    void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
