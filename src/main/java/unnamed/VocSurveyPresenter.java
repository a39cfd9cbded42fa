package unnamed;

import com.telnono.fireblade.domain.model.voc.VocSurveySmiley;

public final class VocSurveyPresenter extends BaseRouterFragment<VocSurveyContract> {
   public final VocSurveyView view;

   public VocSurveyPresenter(VocSurveyView view, NavigationRouter router, SelectBuilder disposables) {
      super(router, disposables);
      this.view = view;
   }

   @Override
   public final void onViewAttached() {
      VocSurveyView view = this.view;
      VocSubmitSurveyParameters it = view.getSurveyParameters();
      if (it != null) {
         VocSurveySubmitSummary summary = it.summary;
         VocSurveySmiley generalFeedback = summary.generalFeedback;
         VocSurveySmiley staffFeedback = summary.staffFeedback;
         boolean totalGoodRating = staffFeedback != null?(generalFeedback.isGoodRating() && ((staffFeedback.isGoodRating()) || (staffFeedback == VocSurveySmiley.NOT_SELECTED))): generalFeedback.isGoodRating();
         if (totalGoodRating){
            view.showThankYou();
         } else {
            view.showDetailedFeedback();
         }

      }
   }
}
