/*
 * Drives the feedback survey's second step, the staff questions. onStart copies the survey,
 * transaction, first-step answers and start time from the screen's arguments, or finishes the
 * screen when there are none, then binds the form with submit disabled. The smiley, option and
 * comment handlers update selectedSmiley and the times in dateRange. submitSurvey, reached from
 * both submit buttons, checks connectivity, builds SubmitVocSurveyParams and runs the use case
 * through the invoker; its callback either finishes the screen and hands the summary to the flow
 * navigator or shows an error. onStart must run before the other handlers, since they read fields
 * it fills.
 */
package unnamed;

import com.telnono.fireblade.domain.model.voc.VocSurveySmiley;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The constructor types the router as ScreenNavigator, but submitSurvey and its callback cast it
 * to FlowNavigator, so the navigator passed in must implement both, as
 * VocFeedbackStepTwoSurveyNavigator does.
 */
public final class VocFeedbackStepTwoViewModel extends BasePresenter<FlowNavigator> {
    /**
     * Holds the first step's generalStartTime, passed unchanged into SubmitVocSurveyParams.
     */
    public long timestamp;
    /**
     * survey, transaction and generalAnswers stay null until onStart finds arguments; submitSurvey
     * checks all three and throws UninitializedPropertyAccessException if one is still null.
     */
    public VocSurvey survey;
    public final LocalUserFetchAction repository;
    public SurveyGeneralAnswers generalAnswers;
    /**
     * Holds the interaction times: the option and comment handlers stamp optionsTime and
     * openTextTime, and submit reads completionTime, using the current time when it is null.
     */
    public final PresenterState dateRange;
    public VocSurveyTransactionData transaction;
    /**
     * Set true by a smiley pick and never cleared in this class; onResume passes it to
     * trackScreenView.
     */
    public boolean submitted;
    /**
     * Starts as NOT_SELECTED, so a submit made before any smiley pick sends NOT_SELECTED in
     * StaffAnswers.
     */
    public VocSurveySmiley selectedSmiley;
    public final PaymentDetailsView view;

    public VocFeedbackStepTwoViewModel(final PaymentDetailsView surveyView, final LocalUserFetchAction vocSurveyRepository,
                            final PresenterState presenterState,
                            final ScreenNavigator navigator, final SelectBuilder builder) {
        super(navigator, builder);
        this.view = surveyView;
        this.repository = vocSurveyRepository;
        this.dateRange = presenterState;
        this.selectedSmiley = VocSurveySmiley.NOT_SELECTED;
    }

    @Override
    public void onStart() {
        final PaymentDetailsView surveyview = this.view;
        final VocGeneralSurveyRouterParams vocgeneralparams = surveyview.getFeedbackArguments();
        Unit result = null;
        // With arguments present, the fields are filled from them, and checkNotNullParameter
        // throws if the transaction, survey or general answers inside are null.
        if (vocgeneralparams != null) {
            final VocSurveyTransactionData transactionData = vocgeneralparams.vocSurveyTransactionData;
            Intrinsics.checkNotNullParameter(transactionData, "<set-?>");
            transaction = transactionData;
            final VocSurvey survey = vocgeneralparams.survey;
            Intrinsics.checkNotNullParameter(survey, "<set-?>");
            this.survey = survey;
            timestamp = vocgeneralparams.generalStartTime;
            final SurveyGeneralAnswers surveyGeneralAnswers = vocgeneralparams.generalAnswers;
            Intrinsics.checkNotNullParameter(surveyGeneralAnswers, "<set-?>");
            this.generalAnswers = surveyGeneralAnswers;
            // The form is bound with the current smiley, which is NOT_SELECTED on the first start
            // but keeps an earlier pick if onStart runs again.
            final VocSurveySmiley vocSurveySmiley = this.selectedSmiley;
            final VocSurveyTransactionData vocTransactionData = this.transaction;
            if (vocTransactionData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("transaction");
                throw null;
            }
            final VocSurvey survey2 = this.survey;
            if (survey2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("survey");
                throw null;
            }
            final VocSurveyResult vocSurveySubmitParams = new VocSurveyResult(vocSurveySmiley, vocTransactionData, survey2, true);
            surveyview.bindFeedbackForm(vocSurveySubmitParams, new LazyScopeHolder(true));
            // Submit starts disabled each time the step starts.
            surveyview.setSubmitEnabled(false);
            result = Unit.INSTANCE;
        }
        // result stays null only when there were no arguments, and the screen then closes instead
        // of showing an empty form.
        if (result == null) {
            surveyview.finish();
        }
    }

    @Override
    public void onResume() {
        this.view.trackScreenView(this.submitted);
    }

    /** A staff smiley picked: the staff options follow it and the step counts as interacted with. */
    public final void onSmileySelected(final VocSurveySmiley smiley) {
        this.selectedSmiley = smiley;
        this.submitted = true;
        final VocSurveyTransactionData transactionData = this.transaction;
        if (transactionData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transaction");
            throw null;
        }
        // SmileyTransactionAction handles the staff options for the picked smiley, given the
        // smiley, this presenter, the transaction checked above and the survey.
        new SmileyTransactionAction(smiley, this).invoke(transactionData, this.survey);
    }

    /** A staff option's checkbox pressed: the view toggles it; the options' time is recorded. */
    public final void onOptionSelected(final String value) {
        // The time is stamped at each change, so the last one wins: an option ticked at 1000 and
        // again at 5000 leaves optionsTime at 5000.
        this.dateRange.optionsTime = new Date().getTime();
        this.view.onCommentTextChanged2(value);
    }

    /** The written opinion changed; its time is recorded. */
    public final void onCommentTextChanged(final String text) {
        // Only the time is kept here; the comment text itself is not stored by this presenter.
        this.dateRange.openTextTime = new Date().getTime();
    }

    /** Submit: the survey goes with the staff answers. */
    public final void onSubmitPressed() {
        // The loading state shows before submitSurvey runs; when the device is offline or the
        // callback runs, resetButtons restores the buttons.
        this.view.showSubmitLoading();
        submitSurvey();
    }

    /** No interaction with the staff: the survey goes without a staff smiley. */
    public final void onNoInteractionPressed() {
        this.view.disableSubmitWithoutInteraction();
        submitSurvey();
    }

    public final void submitSurvey() {
        final PaymentDetailsView paymentDetailsView = this.view;
        // When offline nothing is sent: reset on the flow navigator, which in
        // VocFeedbackStepTwoSurveyNavigator opens the no-internet screen, and the buttons return
        // to normal.
        if (!paymentDetailsView.isOnline()) {
            ((FlowNavigator) this.router).reset();
            paymentDetailsView.resetButtons();
            return;
        }
        final VocSurveySmiley vocSurveySmiley = this.selectedSmiley;
        final List<String> list = paymentDetailsView.getSelectedOptions();

        final VocSurvey survey = this.survey;

        if (survey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("survey");
            throw null;
        }

        final Iterable options = survey.vocStaffSurvey.options;
        final ArrayList arraylist = new ArrayList();

        // Keep only the staff options the user selected
        for (final Object obj : options) {
            // Keeps survey options in survey order: with options A, B and C and the selected
            // values [C, A], the list is [A, C], and a value repeated in the selection still adds
            // its option once.
            if (list.contains(((VocSurveyOption) obj).optionValue))
                arraylist.add(obj);
        }

        // The last argument is the completion time, taken from dateRange when it is set and
        // otherwise from the current clock.
        final StaffAnswers vocAnswers = new StaffAnswers(
                vocSurveySmiley,
                arraylist,
                this.dateRange.optionsTime,
                this.dateRange.openTextTime,
                this.dateRange.completionTime != null ? this.dateRange.completionTime.longValue() : new Date().getTime());

        final VocSurvey vocsurvey = this.survey;

        if (vocsurvey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("survey");
            throw null;
        }

        final SurveyGeneralAnswers surveyAnswers = this.generalAnswers;

        if (surveyAnswers == null) {
            Intrinsics.throwUninitializedPropertyAccessException("generalAnswers");
            throw null;
        }

        final long l = this.timestamp;
        final VocSurveyTransactionData transactionData = this.transaction;

        if (transactionData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transaction");
            throw null;
        }

        final SubmitVocSurveyParams surveyParams = new SubmitVocSurveyParams(vocsurvey, surveyAnswers, vocAnswers, l, transactionData);
        final LocalUserFetchAction repository = this.repository;

        repository.getClass();
        // The use case takes its input from this field rather than from execute, so the field must
        // be set before the call below.
        repository.params = surveyParams;

        final class SurveySubmitCallback extends Lambda implements Function1 {
            public SurveySubmitCallback() {
                super(1);
            }

            @Override
            public final Object invoke(final Object obj) {
                final Result gfresult = (Result) obj;
                Intrinsics.checkNotNullParameter(gfresult, "");
                // resetButtons runs on every outcome, before the branch.
                VocFeedbackStepTwoViewModel.this.view.resetButtons();
                // On success the screen closes, then setCallback hands the summary to the
                // navigator, which opens the success screen.
                if (gfresult instanceof Success) {
                    VocFeedbackStepTwoViewModel.this.view.finish();
                    ((FlowNavigator) VocFeedbackStepTwoViewModel.this.router).setCallback((VocSurveySubmitSummary) ((Success) gfresult).data);
                } else {
                    // Any other result, including an empty one, shows the submit error and keeps
                    // the user on this step.
                    VocFeedbackStepTwoViewModel.this.view.showSubmitError();
                }
                return Unit.INSTANCE;
            }
        }
        final SurveySubmitCallback callback = new SurveySubmitCallback();
        invoker.execute(repository, callback);
    }
}
