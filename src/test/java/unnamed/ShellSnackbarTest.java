/*
 * Robolectric tests for how ShellSnackbar shows, stacks, dismisses by tag and times out inside a
 * FrameLayout attached to a real activity. Each test shows snackbars into parent and then advances
 * the main looper through wait, so that posted callbacks run. It then counts parent's children.
 * The setup must attach parent before any test shows a snackbar.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import com.shell.sitibv.motorist.america.R;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShellSnackbarTest {

    private FrameLayout parent;

    @Before
    public void attachParentToAnActivity() {
        // Delayed dismissals are posted to the view, which runs them only once it is attached.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The themed wrapper gives views built on parent the attributes of R.style.AppTheme, which
        // the activity on its own does not carry.
        parent = new FrameLayout(new ContextThemeWrapper(activity, R.style.AppTheme));
        activity.setContentView(parent);
    }

    /**
     * Advances the main looper's clock by millis and runs every task due by then, so delayed
     * dismissals fire without real sleeping.
     */
    private static void wait(int millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    @Test
    public void aNonDismissibleSnackbarIsNotReplacedByTheNextOne() {
        ShellSnackbar first = new ShellSnackbar(parent, "first", false, true);
        // The test relies on this duration not ending the snackbar within the one-second wait
        // below.
        first.setDuration(-1);
        first.show();

        // The assertions expect this one never to be added, which leaves first as the only child.
        ShellSnackbar.make(parent, "second").show();
        wait(1000);

        assertEquals(1, parent.getChildCount());
        assertSame(first, parent.getChildAt(0));
    }

    @Test
    public void dismissingByTagRemovesOnlyTheSnackbarCarryingIt() {
        // The lambda configures the snackbar before show; Java returns Unit.INSTANCE to satisfy a
        // Kotlin function type that returns Unit.
        ShellSnackbar.make(parent, "text", snackbar -> {
            snackbar.setViewTag("fr_snackbar");
            snackbar.setDuration(-1);
            return Unit.INSTANCE;
        }).show();

        // A tag that no shown snackbar carries must leave the child in place.
        ShellSnackbar.dismiss(parent, "other");
        wait(1000);
        assertEquals(1, parent.getChildCount());

        ShellSnackbar.dismiss(parent, "fr_snackbar");
        wait(1000);
        assertEquals(0, parent.getChildCount());
    }

    @Test
    public void aTimedSnackbarLeavesAfterItsDuration() {
        ShellSnackbar.make(parent, "text").show();

        // With make's default duration, the child is still there at 5 s and gone by 7 s, so
        // removal falls between the two.
        wait(5000);
        assertEquals(1, parent.getChildCount());
        wait(2000);
        assertEquals(0, parent.getChildCount());
    }
}
