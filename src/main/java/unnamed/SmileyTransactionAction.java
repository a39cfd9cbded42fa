/*
 * Two-argument callback that receives a transaction and a survey, builds a survey result for the
 * chosen smiley, and turns the survey's staff options into list items. It then pushes the result
 * and the items to the view model's view and enables submit.
 */
package unnamed;

import com.telnono.fireblade.domain.model.voc.VocSurveySmiley;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SmileyTransactionAction extends Lambda implements BinaryFunction {
    public final VocSurveySmiley smiley;
    public final VocFeedbackStepTwoViewModel viewModel;

    public SmileyTransactionAction(VocSurveySmiley vocSurveySmiley, VocFeedbackStepTwoViewModel surveyViewModel2) {
        super(2);
        this.smiley = vocSurveySmiley;
        this.viewModel = surveyViewModel2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        VocSurveyTransactionData voctrx = (VocSurveyTransactionData) p1;
        VocSurvey survey = (VocSurvey) p2;
        Intrinsics.checkNotNullParameter(voctrx, "transaction");
        Intrinsics.checkNotNullParameter(survey, "survey");
        VocSurveyResult result = new VocSurveyResult(this.smiley, voctrx, survey, true);
        int size = survey.vocStaffSurvey.options.size();
        Iterable iterable = survey.vocStaffSurvey.options;
        ArrayList<SurveyOptionItem> collectionArrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable));
        int index = 0;
        for (Object obj : iterable) {
            int nextIndex = index + 1;
            // Guards against the int index wrapping negative on a huge iterable.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            VocSurveyOption option = (VocSurveyOption) obj;
            // An item's id is the hash code of its option value, and the last flag is true only
            // for the final item: with 3 options nextIndex runs 1, 2, 3 and only the third equals
            // size.
            collectionArrayList.add(new SurveyOptionItem(option.optionValue.hashCode(), option.optionLabel, option.optionValue, false, nextIndex == size));
            index = nextIndex;
        }

        VocFeedbackStepTwoViewModel surveyViewModel2 = this.viewModel;
        surveyViewModel2.view.setFeedbackData(result);

        PaymentDetailsView paydetailsView = surveyViewModel2.view;
        paydetailsView.setStaffOptions(collectionArrayList);
        // Submit is enabled whatever the option count, including none.
        paydetailsView.setSubmitEnabled(true);

        // Returns Unit, as the callback contract expects.
        return UnitValue.INSTANCE;
    }
}
