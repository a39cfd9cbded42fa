/*
 * Chooses the positive or negative confirmation for a submitted survey from its smiley ratings;
 * with no feedback data, the view is left unchanged.
 */
package unnamed;

import com.telnono.fireblade.domain.model.voc.VocSurveySmiley;

public final class VocSurveyPresenter extends BaseRouterFragment<VocFeedbackSuccessRouter> {
   public final VocFeedbackView view;

   public VocSurveyPresenter(VocFeedbackView view, VocFeedbackSuccessRouter router, SelectBuilder disposables) {
      super(router, disposables);
      this.view = view;
   }

   @Override
   public final void onViewReady() {
      VocFeedbackView view = this.view;
      VocSubmitSurveyParameters it = view.getFeedbackData();
      if (it != null) {
         VocSurveySubmitSummary summary = it.summary;
         VocSurveySmiley generalFeedback = summary.generalFeedback;
         VocSurveySmiley staffFeedback = summary.staffFeedback;
         // General feedback must be good. Staff feedback then passes when it is good, absent or
         // NOT_SELECTED. General good with staff NOT_SELECTED is positive, while general good with
         // a bad staff rating is negative. A null generalFeedback throws NullPointerException
         // here.
         boolean totalGoodRating = staffFeedback != null?(generalFeedback.isGoodRating() && ((staffFeedback.isGoodRating()) || (staffFeedback == VocSurveySmiley.NOT_SELECTED))): generalFeedback.isGoodRating();
         if (totalGoodRating){
            view.showPositiveConfirmation();
         } else {
            view.showNegativeConfirmation();
         }

      }
   }
}
