/*
 * Checks that running a PermissionResultRunnable forwards a permission answer to the screen's
 * permission view model only once one is set. The first run, with no model set, records nothing.
 * The second run delivers the request code, permissions and grant results unchanged, exactly once.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionResultRunnableTest {

    @Test
    public void handsTheAnswerOnOnlyOnceTheScreenHasItsPermissionHandling() {
        // An empty anonymous subclass is enough to get a concrete screen, and Robolectric with a
        // plain Application lets it be built without the app's own startup.
        BaseActivity screen = new BaseActivity() {
        };
        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION"};
        // 0 is PackageManager.PERMISSION_GRANTED. The array is only compared by value at the end.
        int[] grants = {0};
        // No permission handling yet: the answer is dropped.
        new PermissionResultRunnable(screen, 2020, permissions, grants).run();

        List<Object[]> answers = new ArrayList<>();
        screen.setPermissionViewModel(new PermissionViewModel() {
            @Override
            public void onPermissionsGranted(int requestCode, String... permission) {
            }

            @Override
            public boolean shouldShowRationale(int requestCode, String... permission) {
                return false;
            }

            @Override
            public void onPermissionsResult(int requestCode, String[] answered, int[] grantResults) {
                answers.add(new Object[]{requestCode, answered, grantResults});
            }
        });
        new PermissionResultRunnable(screen, 2020, permissions, grants).run();

        // A single entry also shows that the first run, made before the model was set, was not
        // kept and replayed later.
        assertEquals(1, answers.size());
        assertEquals(2020, answers.get(0)[0]);
        assertArrayEquals(permissions, (String[]) answers.get(0)[1]);
        assertArrayEquals(grants, (int[]) answers.get(0)[2]);
    }
}
