/*
 * Tests the second feedback step in two ways: as the real activity under Robolectric, with a
 * dynamic proxy bound in Koin as the WalletRepository, and as a presenter alone with proxy view,
 * router and user source. The activity test picks a staff smiley and checks that the staff options
 * and the submit button appear. It then submits with nobody signed in and expects the error
 * snackbar and no request. The presenter test submits once offline and once online, recording
 * navigation in order along with what createRequest received. Both tests read the shared sent
 * reference to see whether anything was submitted, and what.
 */
package com.telnono.fireblade.presentation.voc.steptwo;

import static com.shell.sitibv.motorist.america.start.IdleKt.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.shell.sitibv.motorist.america.R;
import com.shell.sitibv.motorist.america.start.DeviceKeyStore;
import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.ratingbar.RatingIconState;
import com.telnono.b2c.designsystem.ratingbar.ShellRatingBar;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.voc.VocSurveySmiley;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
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
import unnamed.ContactRepository;
import unnamed.FlowNavigator;
import unnamed.LocalUserFetchAction;
import unnamed.PaymentDetailsView;
import unnamed.PresenterState;
import unnamed.ScreenNavigator;
import unnamed.ShellSnackbar;
import unnamed.SsoUser;
import unnamed.StaffAnswers;
import unnamed.Success;
import unnamed.SurveyGeneralAnswers;
import unnamed.VocFeedbackStepTwoViewModel;
import unnamed.UseCaseInvoker;
import unnamed.VocGeneralSurvey;
import unnamed.VocGeneralSurveyRouterParams;
import unnamed.VocStaffSurvey;
import unnamed.VocSurvey;
import unnamed.VocSurveyOption;
import unnamed.VocSurveySubmitSummary;
import unnamed.VocSurveyTransactionData;
import unnamed.WalletRepository;

/**
 * The feedback's second step (the staff interaction) as the app starts it (FirebladeApplication's
 * Koin, the screens' module), opened with the first step's answers, and its submit.
 */
@RunWith(RobolectricTestRunner.class)
public class VocFeedbackStepTwoActivityTest {

    /**
     * One general option and two staff options, Friendly and Helpful, which become rows 1 and 2
     * under the staff header.
     */
    private final VocSurvey survey = new VocSurvey("key", 7L,
            new VocGeneralSurvey(Collections.singletonList(new VocSurveyOption(1, "Clean", "clean"))),
            new VocStaffSurvey(Arrays.asList(new VocSurveyOption(3, "Friendly", "friendly"), new VocSurveyOption(4, "Helpful", "helpful"))));
    private final VocSurveyTransactionData visit = new VocSurveyTransactionData("tx1", new Date(), "10.00", "Main Street", "gsap");
    /**
     * The first step's answers: a SATISFIED smiley, the Clean option, the comment Nice and three
     * fixed times; SATISFIED is the general smiley the success summary must carry.
     */
    private final SurveyGeneralAnswers general = new SurveyGeneralAnswers(VocSurveySmiley.SATISFIED,
            new ArrayList<>(Collections.singletonList(new VocSurveyOption(1, "Clean", "clean"))), "Nice", 1100L, 1200L, 1300L);
    /**
     * Carries the first step's answers, the visit and the survey, with 1000 as the start time.
     */
    private final VocGeneralSurveyRouterParams params = new VocGeneralSurveyRouterParams(general, visit, survey, 1000L);

    /** What the VOC repository (faked here; the app binds VocSurveyRepository) was asked to send. */
    private final AtomicReference<StaffAnswers> sent = new AtomicReference<>();

    /**
     * Takes the staff answers from createRequest's fourth argument and replies with a remote
     * success. Its summary pairs the general smiley from the third argument with the staff smiley.
     * Every other repository method returns null.
     */
    private final WalletRepository repository = (WalletRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{WalletRepository.class}, (proxy, method, args) -> {
                if (method.getName().equals("createRequest")) {
                    // Set before the reply is built, so a null value after a submit proves
                    // createRequest was never reached.
                    sent.set((StaffAnswers) args[3]);
                    return new Success<>(new VocSurveySubmitSummary(((SurveyGeneralAnswers) args[2]).smiley, ((StaffAnswers) args[3]).staffSmileySelected), DataStatus.REMOTE);
                }
                return null;
            });

    @After
    public void tearDown() {
        // Stops the Koin the application started, together with the module loaded into it, so the
        // next test starts without it.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * RecyclerView binds its rows only during layout, so lookups into the list need this exact
     * measure and layout after each change in its rows.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /**
     * Wraps the condition for idleUntil; the tests wait on a snackbar or on navigation entries
     * that appear only once the submit's outcome has arrived.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        idleUntil(0, done::getAsBoolean);
    }

    /**
     * Looks only at the direct children of the content view and returns the first snackbar found,
     * or null while none has been added; await keeps checking until it is non-null.
     */
    private static ShellSnackbar snackbar(ViewGroup content) {
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof ShellSnackbar) {
                return (ShellSnackbar) content.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void aStaffSmileyBringsTheStaffOptionsAndSubmittingWithNobodySignedInShowsTheError() throws InterruptedException {
        // The device's key store, which the signed-in user's encrypted store needs.
        DeviceKeyStore.install();
        // Registers the repository proxy in the root scope under WalletRepository's Kotlin class.
        // The module is loaded before the activity is built, so the screen receives the proxy when
        // it resolves that type.
        Module module = new Module(false);
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(WalletRepository.class), null, (scope, p) -> repository, Kind.Singleton, Collections.emptyList())));
        GlobalContext.INSTANCE.loadKoinModules(module, false);
        VocFeedbackStepTwoActivity activity = Robolectric.buildActivity(VocFeedbackStepTwoActivity.class,
                new Intent().putExtra("data", params)).setup().get();
        RecyclerView list = activity.findViewById(R.id.feedbackFormRecycler);
        ShellPrimaryButton submit = activity.findViewById(R.id.primaryButton);
        layOut(list);

        // The staff header alone until a smiley is picked; submit waits for it.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.voc_submit_button), submit.getText());
        assertFalse(submit.isEnabled());

        ((ShellRatingBar) list.findViewById(R.id.feedbackHeaderRatingBar)).onRatingSelected.invoke(RatingIconState.HAPPY);
        shadowOf(Looper.getMainLooper()).idle();
        layOut(list);
        // Three rows after the HAPPY rating: the header plus the survey's two staff options.
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(submit.isEnabled());
        ((ShellListComponent) list.getLayoutManager().findViewByPosition(1)).getOnCheckboxClickListener().invoke(true);
        // Row 1 is Friendly, the first staff option, so its checkbox selects the label friendly.
        assertEquals(Collections.singletonList("friendly"), activity.getSelectedOptions());

        // Nobody is signed in: the survey is not sent, the error shows and the step stays.
        submit.getChildAt(0).performClick();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Reading the snackbar right after the click could find none yet, so the test waits for it
        // to be added.
        await(() -> snackbar(content) != null);
        assertEquals(activity.getString(R.string.voc_confirmation_snackbar_error_submission), snackbar(content).text);
        // createRequest was never called, so no survey went out.
        assertNull(sent.get());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void offlineGoesToNoInternetAndASignedInSubmitSendsTheStaffAnswersToTheSuccessScreen() throws InterruptedException {
        // Starts offline and is switched to online only after the first submit.
        AtomicReference<Boolean> online = new AtomicReference<>(false);
        // Records navigation in order: the string "no internet" for the router's reset, the string
        // "finish" for the view's finish, and whatever object is handed to setCallback.
        List<Object> navigation = new ArrayList<>();
        // The view answers with the shared parameters, the current online flag and the single
        // selected label helpful; other calls return null.
        PaymentDetailsView view = (PaymentDetailsView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{PaymentDetailsView.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getFeedbackArguments": return params;
                        case "isOnline": return online.get();
                        case "getSelectedOptions": return Collections.singletonList("helpful");
                        case "finish": navigation.add("finish"); return null;
                        default: return null;
                    }
                });
        // The router proxy also implements FlowNavigator, because the presenter's reset and
        // setCallback calls arrive on it; the test records reset as the move to the no-internet
        // screen.
        ScreenNavigator router = (ScreenNavigator) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ScreenNavigator.class, FlowNavigator.class}, (proxy, method, args) -> {
                    if (method.getName().equals("reset")) navigation.add("no internet");
                    if (method.getName().equals("setCallback")) navigation.add(args[0]);
                    return null;
                });
        // Every call on the user source returns a local success holding user u1, so a user is
        // signed in here, unlike in the activity test.
        ContactRepository users = (ContactRepository) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ContactRepository.class},
                (proxy, method, args) -> new Success<>(new SsoUser("u1", null, null, null, null, null, null), DataStatus.LOCAL));
        // LocalUserFetchAction receives both the user source and the repository proxy, and the
        // submit reaches createRequest through it; the UseCaseInvoker is a real one.
        VocFeedbackStepTwoViewModel presenter = new VocFeedbackStepTwoViewModel(view, new LocalUserFetchAction(users, repository), new PresenterState(), router, new UseCaseInvoker());
        // The presenter is started first, then given a DISSATISFIED staff smiley and the helpful
        // option, in the order the screen gives them.
        presenter.onStart();
        presenter.onSmileySelected(VocSurveySmiley.DISSATISFIED);
        presenter.onOptionSelected("helpful");

        // While offline, the submit goes to the no-internet screen and stops there: only reset is
        // recorded and nothing is sent.
        presenter.onSubmitPressed();
        assertEquals(Collections.singletonList("no internet"), navigation);
        assertNull(sent.get());

        online.set(true);
        presenter.onSubmitPressed();
        // Three entries are expected: the earlier "no internet", then "finish", then the summary
        // handed to setCallback, in that order.
        await(() -> navigation.size() == 3);
        StaffAnswers staff = sent.get();
        assertEquals(VocSurveySmiley.DISSATISFIED, staff.staffSmileySelected);
        // The label helpful resolves to the survey's staff option with id 4.
        assertEquals(Collections.singletonList(new VocSurveyOption(4, "Helpful", "helpful")), staff.staffOptionsSelected);
        assertTrue(staff.timeStaffOptionsFirstInteraction != null);
        // The summary pairs SATISFIED, from the first step's answers, with the DISSATISFIED staff
        // smiley, as built by the repository proxy.
        assertEquals(Arrays.asList("no internet", "finish", new VocSurveySubmitSummary(VocSurveySmiley.SATISFIED, VocSurveySmiley.DISSATISFIED)), navigation);
    }
}
