/*
 * Presenter for the first step of a general VOC survey. onViewReady copies the view's router
 * params into fields. It then fills the chat view with a result header, one item per survey option
 * and a smiley-based toast, or dismisses the view when there are no params. Later handlers record
 * the smiley, the option and opinion timestamps, and the text. onContinuePressed packs these into
 * step-two params for the router.
 */
package unnamed;

import com.telnono.fireblade.domain.model.voc.VocSurveySmiley;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class SurveyViewModel extends BasePresenter<ResultCallback> {

    /**
     * Set only in onViewReady; the checked reads of transaction and survey throw as uninitialized
     * if it has not run.
     */
    public VocSurveyTransactionData transaction;
    public VocSurveySmiley rating;
    public VocSurvey survey;
    /**
     * Start time from the route params, passed unchanged to step two.
     */
    public long ratingTime;
    /**
     * Latest opinion text; it stays null until the text first changes.
     */
    public String comment;

    public final ChatSessionView view;
    /**
     * Holds optionsTime and openTextTime, which onContinuePressed later reads.
     */
    public final PresenterState interactor;

    public SurveyViewModel(ChatSessionView view, PresenterState interactor, ScreenNavigator router, SelectBuilder invoker) {
        super(router, invoker);
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public final void onViewReady() {
        UnitValue unit;
        ChatSessionView view = this.view;
        GeneralSurveyRouterParams state = view.getState();
        if (state != null) {
            VocSurveyTransactionData transactionData = state.vocSurveyTransactionData;
            // A missing transaction fails here. A missing smiley is stored as null, then fails at
            // the rating check below.
            Preconditions3.checkParameter(transactionData, "<set-?>");
            this.transaction = transactionData;
            VocSurveySmiley generalSmileySelected = state.generalSmileySelected;
            this.rating = generalSmileySelected;
            VocSurvey survey = state.survey;
            Preconditions3.checkParameter(survey, "<set-?>");
            this.survey = survey;

            this.ratingTime = state.startTime;
            VocSurveySmiley vocSurveySmiley = this.rating;
            if (vocSurveySmiley == null) {
                Preconditions3.throwUninitialized("rating");
                throw null;
            }
            VocSurveyTransactionData vocSurveyTransactionData = this.transaction;
            if (vocSurveyTransactionData == null) {
                Preconditions3.throwUninitialized("transaction");
                throw null;
            }
            VocSurveyResult vocSurveyResult = new VocSurveyResult(vocSurveySmiley, vocSurveyTransactionData, getSurvey(), false);
            VocSurveySmiley vocSurveySmiley2 = this.rating;
            if (vocSurveySmiley2 == null) {
                Preconditions3.throwUninitialized("rating");
                throw null;
            }

            SurveyOptions vocChatToast = new SurveyOptions(vocSurveySmiley2);

            VocGeneralSurvey vocGeneralSurvey = getSurvey().vocGeneralSurvey;
            // The count is used to flag the final option, so it must match the list being
            // iterated.
            int optionsCount = vocGeneralSurvey.options.size();
            Iterable iterable = vocGeneralSurvey.options;
            int capacity = CollectionUtils.sizeOrDefault(iterable);
            ArrayList arrayList = new ArrayList(capacity);

            int i = 0;
            for (Object item : iterable) {
                int next = i + 1;
                // The negative check catches index overflow past Integer.MAX_VALUE items.
                if (i < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                VocSurveyOption option = (VocSurveyOption) item;
                // Item ids come from the option value's hashCode, so two options with equal values
                // get the same id.
                long id = option.optionValue.hashCode();
                // Example: with 3 options, next runs 1, 2, 3, and only the third item gets
                // isLastItem true.
                boolean isLastItem = next == optionsCount;
                SurveyOptionItem surveyOption = new SurveyOptionItem(
                        id,
                        option.optionLabel,
                        option.optionValue,
                        false,
                        isLastItem);
                arrayList.add(surveyOption);
                i = next;
            }

            view.updateChat(vocSurveyResult, arrayList, vocChatToast, new LazyScopeHolder(false));
            unit = UnitValue.INSTANCE;
        } else {
            unit = null;
        }
        // unit is null only when the view had no state, so a screen opened without params closes
        // itself.
        if (unit == null) {
            view.dismiss();
        }
    }

    @Override
    public final void onResume() {
        this.view.clearMessages();
    }

    public final VocSurvey getSurvey() {
        VocSurvey vocSurvey = this.survey;
        if (vocSurvey != null) {
            return vocSurvey;
        }
        Preconditions3.throwUninitialized("survey");
        throw null;
    }

    /** A smiley picked in the header: the header and the opinion footer follow it. */
    public final void onSmileySelected(VocSurveySmiley smiley) {
        this.rating = smiley;
        VocSurveyTransactionData transaction = this.transaction;
        if (transaction == null) {
            Preconditions3.throwUninitialized("transaction");
            throw null;
        }
        // The rating field is updated before delegating, and the transaction must already have
        // been set by onViewReady.
        new MultiModeLambda(1, smiley, this).invoke(transaction, getSurvey());
    }

    /** An option's checkbox pressed: the view toggles it; the options' time is recorded. */
    public final void onOptionSelected(String value) {
        // Each press overwrites the time, so only the latest option change is kept.
        this.interactor.optionsTime = new Date().getTime();
        this.view.showError(value);
    }

    /** The written opinion changed; its time is recorded. */
    public final void onCommentTextChanged(String text) {
        this.comment = text;
        // As with optionsTime, each change overwrites openTextTime with the current epoch
        // milliseconds.
        this.interactor.openTextTime = new Date().getTime();
    }

    /** Continue: the first step's answers (smiley, selected options, opinion, times) go to step two. */
    public final void onContinuePressed() {
        // The strings from the view are matched against option values, not option labels.
        List<String> selectedValues = this.view.getLabels();
        ArrayList<VocSurveyOption> selectedOptions = new ArrayList<>();
        // Iterating the survey's options keeps their order and drops any value the survey does not
        // contain.
        for (VocSurveyOption option : getSurvey().vocGeneralSurvey.options) {
            if (selectedValues.contains(option.optionValue)) {
                selectedOptions.add(option);
            }
        }
        // comment is still null if no text was entered. The last time argument is the moment
        // Continue was pressed.
        SurveyGeneralAnswers answers = new SurveyGeneralAnswers(this.rating, selectedOptions, this.comment,
                this.interactor.optionsTime, this.interactor.openTextTime, new Date().getTime());
        ((ResultCallback) this.router).onResult(new VocGeneralSurveyRouterParams(answers, this.transaction, getSurvey(), this.ratingTime));
    }
}
