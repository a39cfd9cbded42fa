/*
 * Drives the first feedback step in two ways: as a real activity under Robolectric, opened with a
 * rated visit in the intent's "data" extra, and as a bare presenter wired to dynamic proxies. The
 * activity test lays out the form list and checks its texts before and after a new rating. It also
 * ties an option's checkbox to the activity's label list. The presenter test plays the user's
 * steps in order and reads what the presenter hands to the second step through the router's
 * onResult. Both tests share the survey, visit and parameters fields.
 */
package com.telnono.fireblade.presentation.voc.stepone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.ratingbar.RatingIconState;
import com.telnono.b2c.designsystem.ratingbar.ShellRatingBar;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.fireblade.domain.model.voc.VocSurveySmiley;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.ChatSessionView;
import unnamed.GeneralSurveyRouterParams;
import unnamed.PresenterState;
import unnamed.ResultCallback;
import unnamed.ScreenNavigator;
import unnamed.SelectBuilder;
import unnamed.SurveyViewModel;
import unnamed.VocGeneralSurvey;
import unnamed.VocGeneralSurveyRouterParams;
import unnamed.VocStaffSurvey;
import unnamed.VocSurvey;
import unnamed.VocSurveyOption;
import unnamed.VocSurveyTransactionData;

/**
 * The feedback's first step as the app starts it (FirebladeApplication's Koin, the screens' module),
 * opened with the rated visit, and its presenter's hand-over to the second step.
 */
@RunWith(RobolectricTestRunner.class)
public class VocFeedbackActivityTest {

    /**
     * Two general options, Clean and Fast, which become rows 1 and 2 of the form list once the
     * header takes row 0; the staff option list is left empty.
     */
    private final VocSurvey survey = new VocSurvey("key", 7L,
            new VocGeneralSurvey(Arrays.asList(new VocSurveyOption(1, "Clean", "clean"), new VocSurveyOption(2, "Fast", "fast"))),
            new VocStaffSurvey(Collections.emptyList()));
    private final VocSurveyTransactionData visit = new VocSurveyTransactionData("tx1", new Date(), "10.00", "Main Street", "gsap");
    /**
     * Carries the visit, a SATISFIED smiley and the survey into the step, with 1000 as the start
     * time that the second test expects back unchanged in the hand-over.
     */
    private final GeneralSurveyRouterParams params = new GeneralSurveyRouterParams(visit, VocSurveySmiley.SATISFIED, survey, 1000L);

    @After
    public void tearDown() {
        // Stops the global Koin the application started for this test, so the next test's
        // application can start it again instead of failing on one that is still running.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * RecyclerView only creates and binds its rows during layout, so without an exact measure and
     * layout the findViewById lookups into the list would find no rows; the tall exact height lets
     * every row of these short lists be bound.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /**
     * Casts whatever view has the id to the design system's text view, so an id that is missing or
     * points at another view type fails with an exception rather than a text mismatch.
     */
    private static String text(View root, int id) {
        return ((ShellTextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theRatedVisitShowsWithItsOptionsAndTheOpinionFollowsTheSmiley() {
        // setup() runs the activity through create, start and resume, so the list is filled before
        // it is looked up.
        VocFeedbackActivity activity = Robolectric.buildActivity(VocFeedbackActivity.class,
                new Intent().putExtra("data", params)).setup().get();
        RecyclerView list = activity.findViewById(R.id.feedbackFormRecycler);
        layOut(list);

        // Header, the survey's two options, the opinion footer for a good rating.
        assertEquals(4, list.getAdapter().getItemCount());
        // The title has the visit's site name, Main Street, formatted into its string.
        assertEquals(activity.getString(R.string.voc_rating_visit_title, "Main Street"), text(list, R.id.feedbackHeaderTitle));
        assertEquals(activity.getString(R.string.voc_visit_question_good), text(list, R.id.feedbackHeaderQuestion));
        assertEquals(activity.getString(R.string.voc_visit_user_written_opinion_good), text(list, R.id.feedbackFooterQuestion));
        assertEquals(activity.getString(R.string.voc_continue_button), ((com.telnono.b2c.designsystem.button.ShellPrimaryButton) activity.findViewById(R.id.primaryButton)).getText());

        // A sad face picked on the header's rating bar turns the question and the opinion to the bad ones.
        ((ShellRatingBar) list.findViewById(R.id.feedbackHeaderRatingBar)).onRatingSelected.invoke(RatingIconState.SAD);
        // Robolectric runs work posted to the main looper only when the looper is idled, so any
        // list update posted by the rating change runs here; the list is then laid out again so
        // the rebound rows carry the new texts.
        shadowOf(Looper.getMainLooper()).idle();
        layOut(list);
        assertEquals(activity.getString(R.string.voc_visit_questions_bad), text(list, R.id.feedbackHeaderQuestion));
        assertEquals(activity.getString(R.string.voc_visit_user_written_opinion_bad), text(list, R.id.feedbackFooterQuestion));

        // An option's checkbox selects it for the answers.
        ShellListComponent fast = (ShellListComponent) list.getLayoutManager().findViewByPosition(2);
        // Position 2 is the Fast row (header at 0, Clean at 1); checking it makes getLabels return
        // its label, fast.
        fast.getOnCheckboxClickListener().invoke(true);
        assertEquals(Collections.singletonList("fast"), activity.getLabels());
    }

    @Test
    public void continueHandsTheSmileyTheSelectedOptionsAndTheOpinionToStepTwo() {
        AtomicReference<VocGeneralSurveyRouterParams> stepTwo = new AtomicReference<>();
        // Answers getState with the shared parameters and getLabels with the fast label; every
        // other view call returns null, which a Java proxy turns into an exception for a primitive
        // return type, so the presenter path here must not call such a method.
        ChatSessionView view = (ChatSessionView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ChatSessionView.class},
                (proxy, method, args) -> method.getName().equals("getState") ? params
                        : method.getName().equals("getLabels") ? Collections.singletonList("fast") : null);
        // The hand-over to step two arrives through onResult, so the router proxy also implements
        // ResultCallback and stores the parameters it receives; all other navigation calls are
        // ignored.
        ScreenNavigator router = (ScreenNavigator) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ScreenNavigator.class, ResultCallback.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onResult")) {
                        stepTwo.set((VocGeneralSurveyRouterParams) args[0]);
                    }
                    return null;
                });
        // The use case builder answers every call with null, so nothing runs through it.
        SurveyViewModel presenter = new SurveyViewModel(view, new PresenterState(), router,
                (SelectBuilder) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SelectBuilder.class}, (p, m, a) -> null));
        // The presenter is started before any answer, and the answers follow the screen's order:
        // smiley, option, comment, then continue.
        presenter.onViewReady();
        presenter.onSmileySelected(VocSurveySmiley.HIGHLY_SATISFIED);
        presenter.onOptionSelected("fast");
        presenter.onCommentTextChanged("Quick service");
        presenter.onContinuePressed();

        VocGeneralSurveyRouterParams answers = stepTwo.get();
        assertEquals(VocSurveySmiley.HIGHLY_SATISFIED, answers.generalAnswers.smiley);
        // The label fast comes back as the survey's full option with id 2, so the presenter
        // matches labels against the survey's general options.
        assertEquals(Collections.singletonList(new VocSurveyOption(2, "Fast", "fast")), answers.generalAnswers.selectedOptions);
        assertEquals("Quick service", answers.generalAnswers.openText);
        // Only presence is checked, because these times are not set by the test.
        assertTrue(answers.generalAnswers.optionsTime != null && answers.generalAnswers.openTextTime != null);
        assertEquals(visit, answers.vocSurveyTransactionData);
        // The start time passes through unchanged from the parameters the step was opened with.
        assertEquals(1000L, answers.generalStartTime);
    }
}
