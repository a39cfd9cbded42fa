/*
 * Opens the feedback's second step with the survey and general answers from
 * VocSurveyRepositoryTest, borrowing that class's local server and Koin bindings through an
 * instance of it. It checks that rating the staff and pressing the primary button posts one survey
 * whose body carries this visit's transaction id. The user source is a proxy that answers every
 * call with a local Success holding that test's user, so the screen sees a signed-in user.
 */
package unnamed;

import static com.shell.sitibv.motorist.america.start.IdleKt.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.shell.sitibv.motorist.america.R;
import com.shell.sitibv.motorist.america.start.DeviceKeyStore;
import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.ratingbar.RatingIconState;
import com.telnono.b2c.designsystem.ratingbar.ShellRatingBar;
import com.telnono.fireblade.presentation.voc.steptwo.VocFeedbackStepTwoActivity;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Date;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The feedback's staff step submits through the app's VOC repository (VocSurveyRepositoryTest's local back end). */
@RunWith(RobolectricTestRunner.class)
public class VocSurveyScreenSubmitTest {
    /**
     * This instance is used only for its server setup, fields and tearDown. JUnit does not run its
     * tests from here.
     */
    private final VocSurveyRepositoryTest vocBackEnd = new VocSurveyRepositoryTest();

    @After
    public void tearDown() {
        vocBackEnd.tearDown();
    }

    @Test
    public void aSignedInUsersStaffStepSubmitPostsTheSurvey() throws Exception {
        DeviceKeyStore.install();
        // The server-backed service and the two configuration proxies go into Koin first. The user
        // module follows, and the activity is built only after both modules are loaded.
        vocBackEnd.repositoryAnswering(200);
        // The signed-in user (the stored user's key store can't be had here).
        Module signedIn = new Module(false);
        // Every method of the proxy, whatever its name or arguments, returns the same Success.
        // Calls that expect another result type would get this one too.
        ContactRepository users = (ContactRepository) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ContactRepository.class},
                (proxy, method, args) -> new Success<>(vocBackEnd.user, com.telnono.fireblade.domain.executor.DataStatus.LOCAL));
        signedIn.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(ContactRepository.class), null, (scope, p) -> users, Kind.Singleton, Collections.emptyList())));
        GlobalContext.INSTANCE.loadKoinModules(signedIn, false);
        VocSurveyTransactionData today = new VocSurveyTransactionData("tx2", new Date(), "12.00", "Main Street", "gsap-9");
        VocFeedbackStepTwoActivity activity = Robolectric.buildActivity(VocFeedbackStepTwoActivity.class,
                new Intent().putExtra("data", new VocGeneralSurveyRouterParams(vocBackEnd.general, today, vocBackEnd.survey, 1000L))).setup().get();
        RecyclerView list = activity.findViewById(R.id.feedbackFormRecycler);
        ((ShellRatingBar) list.findViewById(R.id.feedbackHeaderRatingBar)).onRatingSelected.invoke(RatingIconState.HAPPY);
        // The rating goes through the bar's own callback. Idling the main looper then runs the
        // updates it queued before the button is pressed.
        shadowOf(Looper.getMainLooper()).idle();

        ((ShellPrimaryButton) activity.findViewById(R.id.primaryButton)).getChildAt(0).performClick();
        // The post is not finished when the click returns. The test waits until the server has
        // recorded a request, then checks that exactly one arrived.
        idleUntil(0, () -> !vocBackEnd.requests.isEmpty());
        assertEquals(1, vocBackEnd.requests.size());
        // tx2 is this screen's own transaction, not the shared visit's tx1, so the body must come
        // from the screen's parameters.
        assertTrue(vocBackEnd.requests.get(0), vocBackEnd.requests.get(0).startsWith("POST /voc/answers {") && vocBackEnd.requests.get(0).contains("\"value\":\"tx2\""));
    }
}
