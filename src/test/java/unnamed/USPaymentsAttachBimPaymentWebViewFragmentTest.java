/*
 * Runs the BIM enrolment web form screen with ScreensModule's bindings and fakes for everything it
 * calls. launch() builds a Koin module by hand: a recording PaymentsView, a token, a chosen
 * enrolment request answer, and a SelectBuilder that really executes use cases. That SelectBuilder
 * posts each result back to the main looper. After each action the tests idle the main looper, so
 * posted results reach the view before the assertions. The tests cover a loaded enrolment page, a
 * failed request ending in a closing error dialog, and a pending state showing its dialog.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.uspayments.BimEnrollmentState;
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class USPaymentsAttachBimPaymentWebViewFragmentTest {

    /**
     * The enrolment page URL the fake repository hands back, used to check what the web view
     * loads.
     */
    private static final String ENROLL = "https://bim.example/enroll?session=s-1";

    /**
     * Kept from launch() so a test can check its strings and whether it is finishing.
     */
    private FragmentActivity activity;
    /** What the screen asked the payments host's loading indicator to do, in order. */
    private final List<Object> loading = new ArrayList<>();

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * method is a regular expression matched against the whole method name. A match returns
     * answer, any other boolean method returns false, and everything else returns null. With "" no
     * method name matches, so the fake gives only those defaults.
     */
    private static <T> T fake(Class<T> type, String method, Object answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (p, m, a) -> m.getName().matches(method) ? answer : (m.getReturnType() == boolean.class ? Boolean.FALSE : null)));
    }

    /**
     * Registers value as a singleton of type in Koin's root scope through Koin's definition
     * classes. Each lookup of type then returns this same object.
     */
    private static <T> void single(Module module, Class<T> type, T value) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    /**
     * The BIM account web form with its view model and use cases from ScreensModule: a signed-in
     * user (token t-1) whose enrolment request the payments repository answers with the given
     * result; use case answers come back on the main thread as the app's invoker hands them.
     */
    @SuppressWarnings("unchecked")
    private USPaymentsAttachBimPaymentWebViewFragment launch(Result<?> enrollRequest) {
        Module module = new Module(false);
        Context context = RuntimeEnvironment.getApplication();
        single(module, StringResolver.class, new StringResolver(context));
        // Each setLoadingVisible call adds its argument to loading. add returns true, so the call
        // returns null, and any other boolean method returns false.
        single(module, PaymentsView.class, (PaymentsView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{PaymentsView.class},
                (p, m, a) -> m.getName().equals("setLoadingVisible") && loading.add(a[0]) ? null : (m.getReturnType() == boolean.class ? Boolean.FALSE : null)));
        single(module, ContactRepository.class, fake(ContactRepository.class, "forceRefreshToken",
                new Success<>(new IdTokenHolder("t-1"), DataStatus.REMOTE)));
        // The pattern covers both calls, so the enrolment request and the enrolment update get the
        // same answer.
        single(module, ItemRepository.class, fake(ItemRepository.class, "getEnrollRequest|updateEnrollment", enrollRequest));
        single(module, USPaymentsAnalytics.class, new USPaymentsAnalytics(fake(AnalyticsClient.class, "", null),
                fake(ConfigToggle.class, "", null)));
        Handler main = new Handler(Looper.getMainLooper());
        single(module, SelectBuilder.class, (SelectBuilder) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SelectBuilder.class},
                (p, m, a) -> {
                    // A two-argument call whose first argument is a UseCase runs that use case.
                    // Its result is posted to the main looper, where the second argument is
                    // invoked with it. Any other call returns null without doing anything.
                    if (a != null && a.length == 2 && a[0] instanceof UseCase) {
                        ((UseCase<?, ?>) a[0]).execute(value -> main.post(() -> ((Function1<Object, Object>) a[1]).invoke(value)), null);
                    }
                    return null;
                }));
        // Starts an empty Koin application only when no context exists, since tearDown stops it
        // after each test.
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        // The test module is listed after ScreensModule and loaded with overriding allowed, so its
        // fakes replace the same types from ScreensModule.
        GlobalContext.INSTANCE.loadKoinModules(Arrays.asList(ScreensModule.module, module), true);

        USPaymentsAttachBimPaymentWebViewFragment fragment = new USPaymentsAttachBimPaymentWebViewFragment();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup() runs the activity lifecycle, so the screen inflates with
        // the app theme.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs the main-thread results posted by the SelectBuilder, so the enrolment answer
        // reaches the screen before launch returns.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void theFormLoadsTheUsersEnrolmentPageAndShowsItOnceLoaded() {
        USPaymentsAttachBimPaymentWebViewFragment fragment = launch(new Success<>(new BimEnrollRequest(ENROLL), DataStatus.REMOTE));

        // The web view's last loaded URL is the enrolment page, taken from the Robolectric shadow.
        assertEquals(ENROLL, shadowOf(fragment.getBinding().usPaymentsAttachBimPaymentWebView).getLastLoadedUrl());
        assertEquals(ENROLL, fragment.getViewModel().currentUrl);

        // The page's own links stay in the web view; the loading screen covers it while a page loads.
        UrlHandler pages = fragment.getViewModel();
        // false means the URL is not taken over, so the web view goes on loading it itself.
        assertFalse(pages.handleUrl("https://bim.example/enroll/step2"));
        pages.showProgress();
        shadowOf(Looper.getMainLooper()).idle();
        // While a page loads, the web view is hidden.
        assertEquals(View.GONE, fragment.getBinding().usPaymentsAttachBimPaymentWebView.getVisibility());
        pages.onPageLoaded();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, fragment.getBinding().usPaymentsAttachBimPaymentWebView.getVisibility());
    }

    @Test
    public void aFailedEnrolmentRequestShowsTheErrorDialogWhoseButtonLeavesTheScreen() {
        // A failed enrolment request: no result is posted to the page, so the error dialog shows
        // instead.
        USPaymentsAttachBimPaymentWebViewFragment fragment = launch(new ErrorResult<>(null, "down", null, 4));

        ShellFSDialogViewModel dialog = fragment.getBinding().usPaymentsAttachPaymentBimWebViewDialog.getViewModel();
        assertEquals(activity.getString(R.string.payments_spay_request_url_error_title), dialog.titleText);
        // Null: the web view never loaded any page.
        assertEquals(null, shadowOf(fragment.getBinding().usPaymentsAttachBimPaymentWebView).getLastLoadedUrl());

        fragment.getBinding().usPaymentsAttachPaymentBimWebViewDialog.getOnFSDialogListener().onPrimaryButtonClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog's primary button finishes the activity, which leaves the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPendingEnrolmentStatusShowsThePendingDialogWithNoLoadingIndicatorLeftOverIt() {
        USPaymentsAttachBimPaymentWebViewFragment fragment = launch(new Success<>(new BimEnrollRequest(ENROLL), DataStatus.REMOTE));

        // The pending state is handed to the view model directly, and its effects are then run on
        // the main looper.
        fragment.getViewModel().handleEnrollmentState(BimEnrollmentState.PENDING);
        shadowOf(Looper.getMainLooper()).idle();

        ShellFSDialogViewModel dialog = fragment.getBinding().usPaymentsAttachPaymentBimWebViewDialog.getViewModel();
        assertEquals(activity.getString(R.string.payments_spay_enrollment_pending_title), dialog.titleText);
        // Only one loading call was made, setLoadingVisible(false), so no indicator stays visible
        // over the dialog.
        assertEquals(Arrays.asList(false), loading);
    }
}
