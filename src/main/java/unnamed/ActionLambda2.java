/*
 * Runs one of five handlers picked by caseId, casting owner and the incoming value to the types
 * that handler expects. Cases 0, 2 and 3 react to a Result. On a positive result they set params
 * on the owner's use case and queue it on the owner's SelectBuilder with a follow-up handler.
 * Otherwise they navigate back, mark a prompt dismissed, or show an error and close. Case 1
 * applies a string as a view's accessibility description, and the default case returns updated
 * form state. A caseId paired with the wrong owner type fails with ClassCastException at that
 * case's cast.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.domain.executor.ErrorStatus;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.presentation.profile.model.PromptSms2faState;
import com.urbanairship.android.layout.reporting.FormData;
import kotlin.jvm.internal.Lambda;

public final class ActionLambda2 extends Lambda implements ValueCallback3 {
   // Selects which of the handlers below this instance runs
   public final int caseId;
   /**
    * Its runtime type must match the one the chosen case casts it to: MarketManagementOwner for 0,
    * LabelledView for 1, SmsOwner for 2, TermsOwner for 3, FormOwner for any other value.
    */
   public final Object owner;

   public ActionLambda2(Object owner, int caseId) {
      // An arity of one matches the single argument invoke takes.
      super(1);
      this.caseId = caseId;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      // Any caseId other than 0 to 3 falls to default, which treats value as a
      // FormModel.FormBuilder.
      switch (caseId) {
         case 0: {
            Result result = (Result) value;
            Preconditions3.checkNotNullParameter(result, "logout");
            boolean success = result instanceof Success;
            MarketManagementOwner marketOwner = (MarketManagementOwner) owner;
            if (success) {
               SelectBuilder builder = marketOwner.builder;
               StationViewModel report = marketOwner.report;
               String marketCode;
               // The report's market code wins when both report and its marketCode are non-null;
               // if either is null, the code comes from static configuration.
               if (report == null || (marketCode = report.marketCode) == null) {
                  marketCode = ((StaticConfigurationContract) marketOwner.staticConfig.getValue()).getMarketCode();
               }
               MarketSelectionParams params = new MarketSelectionParams(marketCode);
               UseCase useCase = marketOwner.useCase;
               // Params are assigned before addSelectClause so the queued use case runs with this
               // market code.
               useCase.params = params;
               builder.addSelectClause(useCase, new ActionLambda3(marketOwner, 2));
            } else {
               marketOwner.router.navigateBack();
            }
            // The presenter hears onComplete after both the success and the navigate-back paths.
            marketOwner.presenter.onComplete();
            return UnitValue.INSTANCE;
         }
         case 1: {
            String description = (String) value;
            Preconditions3.checkNotNullParameter(description, "it");
            View view = (LabelledView) owner;
            view.setContentDescription(description);
            // The value 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES, so accessibility services read
            // the description just set.
            view.setImportantForAccessibility(1);
            return UnitValue.INSTANCE;
         }
         case 2: {
            Result result = (Result) value;
            Preconditions3.checkNotNullParameter(result, "it");
            boolean success = result instanceof Success;
            SmsOwner smsOwner = (SmsOwner) owner;
            // Only a Success whose data is true takes this branch; a Success carrying false goes
            // to the dismiss branch like any failure.
            if (success && (Boolean) ((Success) result).data) {
               // Clearing state and showing the prompt happen only on the first positive result,
               // because promptShown stays true afterwards; later positives only reset the state
               // to NEED_TO_SHOW.
               if (!smsOwner.promptShown) {
                  smsOwner.stateHolder.clear();
                  smsOwner.translator.showPrompt();
               }
               smsOwner.promptShown = true;
               smsOwner.smsPromptState = PromptSms2faState.NEED_TO_SHOW;
            } else {
               smsOwner.smsPromptState = PromptSms2faState.DISMISSED;
               ProfileTabViewTranslator translator = smsOwner.translator;
               translator.beginUpdate();
               // The follow-up request only happens if a prompt was shown earlier;
               // endUpdate closes the update either way.
               if (smsOwner.promptShown) {
                  ActionLambda3 handler = new ActionLambda3(smsOwner, 4);
                  smsOwner.builder.addSelectClause(smsOwner.useCase, handler);
               }
               translator.endUpdate();
            }
            return UnitValue.INSTANCE;
         }
         case 3: {
            Result result = (Result) value;
            Preconditions3.checkNotNullParameter(result, "it");
            boolean success = result instanceof Success;
            TermsOwner termsOwner = (TermsOwner) owner;
            // A Success, and an ErrorResult whose status is NO_SSO_USER, both queue the same use
            // case with termsAndPrivacy and a ResultHandlerLambda of case 2.
            if (success) {
               TermsAndPrivacy termsAndPrivacy = termsOwner.termsAndPrivacy;
               // termsAndPrivacy must be set on the owner before a result arrives; otherwise an
               // uninitialized-property error is raised instead of queuing.
               if (termsAndPrivacy == null) {
                  Preconditions3.throwUninitializedPropertyAccessException("termsAndPrivacy");
                  throw null;
               }
               UseCase useCase = termsOwner.useCase;
               useCase.params = termsAndPrivacy;
               ResultHandlerLambda handler = new ResultHandlerLambda(termsOwner, 2);
               termsOwner.builder.addSelectClause(useCase, handler);
            } else if (result instanceof ErrorResult) {
               ErrorResult error = (ErrorResult) result;
               ErrorStatus status = ErrorStatus.NO_SSO_USER;
               if (error.status == status) {
                  TermsAndPrivacy termsAndPrivacy = termsOwner.termsAndPrivacy;
                  if (termsAndPrivacy == null) {
                     Preconditions3.throwUninitializedPropertyAccessException("termsAndPrivacy");
                     throw null;
                  }
                  UseCase useCase = termsOwner.useCase;
                  useCase.params = termsAndPrivacy;
                  ResultHandlerLambda handler = new ResultHandlerLambda(termsOwner, 2);
                  termsOwner.builder.addSelectClause(useCase, handler);
               } else {
                  // Any other error status, and any result that is neither Success nor
                  // ErrorResult, shows an error and closes.
                  termsOwner.translator.showError();
                  termsOwner.router.close();
               }
            } else {
               termsOwner.translator.showError();
               termsOwner.router.close();
            }
            return UnitValue.INSTANCE;
         }
         default: {
            FormModel.FormBuilder state = (FormModel.FormBuilder) value;
            Preconditions3.checkNotNullParameter(state, "state");
            FormOwner formOwner = (FormOwner) owner;
            String formId = formOwner.formId;
            boolean enabled = !formOwner.disabled;
            // Unlike the other cases, this one returns what update produces; enabled is the
            // inverse of the owner's disabled flag.
            return state.update(new FormData.g(formId, null, enabled));
         }
      }
   }
}
