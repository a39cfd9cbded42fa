/*
 * Exercises the rewards registration form under Robolectric with the application's Koin. The
 * device key store is installed before each test, and Koin is stopped after. Helpers open the form
 * with a boolean "data" extra, fill the four fields and the terms switch, click the submit
 * button's inner child, and read a field's requirement text as its error. For tests that submit a
 * valid form, backEnd binds ApiService in Koin to a proxy that records each request and returns
 * prepared answers in order. await then polls until the asynchronous outcome shows.
 */
package com.telnono.fireblade.presentation.fuelrewards.register;

import static com.shell.sitibv.motorist.america.start.IdleKt.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import com.shell.sitibv.motorist.america.R;
import com.shell.sitibv.motorist.america.start.DeviceKeyStore;
import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.edittext.ShellIconEditText;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.presentation.fuelrewards.login.FuelRewardsLoginActivity;
import com.telnono.fireblade.presentation.sso.model.PasswordRequirementStatusViewModel;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.After;
import org.junit.Before;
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
import org.robolectric.RuntimeEnvironment;
import unnamed.ApiService;
import unnamed.PasswordRegistrationViewModel;
import unnamed.ErrorInfo;
import unnamed.FuelRewardsErrorState;
import unnamed.RedeemCode;
import unnamed.Success;

/**
 * The Fuel Rewards registration as the app builds it (FirebladeApplication's Koin, the screens' module):
 * the form's fields and switches drive the submit button, the submit checks every field, and a valid
 * form goes to the register use case, whose Fuel Rewards back end is given here.
 */
@RunWith(RobolectricTestRunner.class)
public class FuelRewardsRegisterActivityTest {

    @Before
    public void keyStore() {
        DeviceKeyStore.install();
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static FuelRewardsRegisterActivity open() {
        // Opened with the extra set to true, system back finishes the form. Opened without it, as
        // the login opens it, system back keeps the form (see the test after next).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FuelRewardsRegisterActivity.class).putExtra("data", true);
        return Robolectric.buildActivity(FuelRewardsRegisterActivity.class, intent).setup().get();
    }

    private static void fill(Activity activity, String email, String password, String phone, String zipCode) {
        ((ShellIconEditText) activity.findViewById(R.id.fuelRewardsRegisterEmail)).setText(email);
        ((ShellIconEditText) activity.findViewById(R.id.fuelRewardsRegisterPassword)).setText(password);
        ((ShellIconEditText) activity.findViewById(R.id.fuelRewardsRegisterPhone)).setText(phone);
        ((ShellIconEditText) activity.findViewById(R.id.fuelRewardsRegisterZipCode)).setText(zipCode);
        ((CompoundButton) activity.findViewById(R.id.fuelRewardsRegisterTermsConditionsSwitch)).setChecked(true);
    }

    /** The submit button's click, on the button it holds. */
    private static void submit(Activity activity) {
        ((ViewGroup) activity.findViewById(R.id.fuelRewardsRegisterSubmitButton)).getChildAt(0).performClick();
    }

    private static String errorOf(Activity activity, int id) {
        // A field's error is the text of its binding's requirement view, empty while no error is
        // shown. The inline-error test waits on that.
        return ((ShellIconEditText) activity.findViewById(id)).getBinding().requirement.getText().toString();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls through idleUntil until the condition holds.
        idleUntil(0, done::getAsBoolean);
    }

    @Test
    public void theFormEnablesSubmitOnceFilledAndBackClosesTheScreen() {
        FuelRewardsRegisterActivity activity = open();
        ShellPrimaryButton submit = activity.findViewById(R.id.fuelRewardsRegisterSubmitButton);
        // An empty form starts with submit disabled.
        assertFalse(submit.isEnabled());

        fill(activity, "driver@example.com", "Secret12", "(555) 123-4567", "12345");
        assertTrue(submit.isEnabled());
        // The terms switch is part of the form: turned off again, the submit is off.
        ((CompoundButton) activity.findViewById(R.id.fuelRewardsRegisterTermsConditionsSwitch)).setChecked(false);
        assertFalse(submit.isEnabled());

        // With the extra set, system back finishes the form.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** Opened from the Fuel Rewards login (not the password flow): the system back stays on the form, the top bar's back leaves it. */
    @Test
    public void fromTheLoginTheTopBarsBackLeavesTheForm() {
        // Built with no intent, the way the login opens it.
        FuelRewardsRegisterActivity activity = Robolectric.buildActivity(FuelRewardsRegisterActivity.class).setup().get();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        // The top bar's navigation icon finishes the form even though system back did not.
        activity.findViewById(R.id.fuelRewardsRegisterTopBar).findViewById(R.id.navigationIcon).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anInvalidFormShowsEveryFieldsErrorAndSendsNothing() {
        FuelRewardsRegisterActivity activity = open();
        // Every value should fail its own check. "short" has fewer than eight characters and no
        // number, "123" has three digits, and "1234a" holds a letter; the e-mail error is asserted
        // too.
        fill(activity, "driver+1@example.com", "short", "123", "1234a");

        submit(activity);

        assertEquals(activity.getString(R.string.password_reset_forgot_password_invalid_email), errorOf(activity, R.id.fuelRewardsRegisterEmail));
        assertEquals(activity.getString(R.string.first_login_page_four_mobile_error), errorOf(activity, R.id.fuelRewardsRegisterPhone));
        assertEquals(activity.getString(R.string.first_login_page_four_zip_code_error), errorOf(activity, R.id.fuelRewardsRegisterZipCode));
        // Password errors appear as requirement statuses on the presenter, not as field text, so
        // they are read from it.
        PasswordRegistrationViewModel presenter = activity.getPresenter();
        assertEquals(PasswordRequirementStatusViewModel.NOT_FULFILLED, presenter.requirementEightChars.getStatus());
        assertEquals(PasswordRequirementStatusViewModel.NOT_FULFILLED, presenter.requirementNumber.getStatus());
        // With every field refused, the form stays open.
        assertFalse(activity.isFinishing());
    }

    /** The Fuel Rewards back end (ApiService): its register (redeemCode) records the enrolment and gives the answers in turn. */
    private static void backEnd(List<RedeemCode> sent, Object... answers) {
        // Whatever method is called, its first argument is taken as the RedeemCode and recorded.
        // The nth call gets answers[n - 1]: the first request gets answers[0], and a call beyond
        // the given answers throws an index error.
        ApiService backEnd = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class<?>[]{ApiService.class},
                (proxy, method, args) -> {
                    sent.add((RedeemCode) args[0]);
                    return answers[sent.size() - 1];
                });
        Module module = new Module(false);
        // A singleton definition in the root scope, indexed under ApiService, whose factory
        // returns the proxy. It is loaded into the already running container so the register use
        // case resolves the proxy.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(ApiService.class), null, (scope, params) -> backEnd, Kind.Singleton, Collections.emptyList())));
        GlobalContext.INSTANCE.loadKoinModules(module, false);
    }

    @Test
    public void aValidFormIsRegisteredWithThePhonesDigitsAndClosesWithSuccess() throws InterruptedException {
        List<RedeemCode> sent = new ArrayList<>();
        // One answer: a Success wrapping an arbitrary object, marked as remote data.
        backEnd(sent, new Success<>(new Object(), DataStatus.REMOTE));
        FuelRewardsRegisterActivity activity = open();
        fill(activity, "driver@example.com", "Secret12", "(555) 123-4567", "12345");
        ((CompoundButton) activity.findViewById(R.id.fuelRewardsRegisterPromotionalSwitch)).setChecked(true);

        submit(activity);
        // Registration answers asynchronously; the wait ends when the form finishes.
        await(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        RedeemCode request = sent.get(0);
        // The enrolment's five fields (named by another version): e-mail, zip code, phone digits, password, opt-in.
        assertEquals(List.of("driver@example.com", "12345", "5551234567", "Secret12", "true"),
                List.of(request.firstName, request.lastName, request.email, request.phone, request.birthDate));
    }

    @Test
    public void anErrorCodeShownInlineGoesUnderTheFields() throws InterruptedException {
        List<RedeemCode> sent = new ArrayList<>();
        // The back end answers with error 701, which the form shows under its e-mail field.
        backEnd(sent, new FuelRewardsErrorState(new ErrorInfo(701, null, false, false)));
        FuelRewardsRegisterActivity activity = open();
        fill(activity, "driver@example.com", "Secret12", "(555) 123-4567", "12345");
        submit(activity);
        // Waits until the e-mail field's error text is no longer empty.
        await(() -> !errorOf(activity, R.id.fuelRewardsRegisterEmail).isEmpty());

        assertEquals(activity.getString(R.string.fuel_rewards_login_page_one_error), errorOf(activity, R.id.fuelRewardsRegisterEmail));
        // An inline error keeps the form open.
        assertFalse(activity.isFinishing());
    }

    /** The subtitle's link, for a user who has an account already, opens the Fuel Rewards sign-in and closes the form. */
    @Test
    public void theSubtitlesSignInLinkOpensTheFuelRewardsLoginAndClosesTheForm() {
        FuelRewardsRegisterActivity activity = open();
        ShellTextView subtitle = activity.findViewById(R.id.fuelRewardsRegisterSubtitle);
        Spanned text = (Spanned) subtitle.getText();
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        // The subtitle carries exactly one link span.
        assertEquals(1, links.length);
        // The touch aims at the link's middle offset; for example, a link from 10 to 20 gives 15.
        int at = (text.getSpanStart(links[0]) + text.getSpanEnd(links[0])) / 2;
        Layout layout = subtitle.getLayout();
        // The offset is turned into view coordinates: x is the layout's horizontal position plus
        // the left padding, and y is the line's baseline plus the top padding.
        float x = layout.getPrimaryHorizontal(at) + subtitle.getTotalPaddingLeft();
        float y = layout.getLineBaseline(layout.getLineForOffset(at)) + subtitle.getTotalPaddingTop();
        // A down and then an up at the same point, 10 ms apart, make the tap on the link.
        subtitle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        subtitle.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));

        // The link starts the login screen, and the form finishes.
        assertEquals(FuelRewardsLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
