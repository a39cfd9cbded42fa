/*
 * Callback with two roles chosen by kind. Kind 0 creates a package fragment for a qualified name
 * through the owning resolver. Any other kind handles a verification result: an OTP plan lists its
 * contact channels for the user to pick, a plan without OTP continues with the payment account,
 * and a failure shows either a code-specific or a generic error. Loading is switched off
 * afterwards.
 */
package unnamed;

import com.telnono.fireblade.presentation.uspayments.USPaymentsCoordinator;
import com.telnono.fireblade.presentation.uspayments.model.ShellBrandedVerificationMethodChannelModeViewModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;

public final class VerificationResultHandler extends Lambda implements Callback1 {
   public final int kind;
   /**
    * Must be a PackageResolver for kind 0 and a VerificationPresenter otherwise, or the casts
    * throw.
    */
   public final Object owner;

   public VerificationResultHandler(Object owner, int kind) {
      super(1);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object o) {
      switch (this.kind) {
         case 0: {
            QualifiedName fqName = (QualifiedName) o;
            Preconditions3.checkParameterNotNull(fqName, "fqName");
            PackageResolver resolver = (PackageResolver) this.owner;
            return resolver.fragmentFactory.create(resolver, fqName, resolver.storage);
         }
         default: {
            UseCaseResult result = (UseCaseResult) o;
            Preconditions3.checkParameterNotNull(result, "it");
            boolean success = result instanceof Success;
            VerificationPresenter presenter = (VerificationPresenter) this.owner;
            if (success) {
               ContractModel contract = (ContractModel) ((Success) result).data;
               PlanModel plan = contract.plan;
               // A missing plan gives a null type, which counts as not DeliverOTP.
               boolean deliverOtp = Preconditions3.areEqual(plan != null ? plan.type : null, "DeliverOTP");
               USPaymentsCoordinator coordinator = presenter.router8;
               if (deliverOtp) {
                  ArrayList list = new ArrayList<>();
                  PlanModel currentPlan = contract.plan;
                  if (currentPlan != null) {
                     // One entry is made per item and channel mode: a plan with two items, each
                     // offering SMS and VOICE, yields four entries that share the contract's
                     // request id.
                     for (PlanItemModel item : currentPlan.items) {
                        for (String channelMode : item.channelModes) {
                           String contactValue = item.contact.value;
                           Preconditions3.checkParameterNotNull(channelMode, "channelMode");
                           // Only the exact strings VOICE and SMS map to their own modes; any
                           // other mode, including unknown ones, becomes EMAIL.
                           ShellBrandedVerificationMethodChannelModeViewModel mode = channelMode.equals("VOICE")
                                 ? ShellBrandedVerificationMethodChannelModeViewModel.VOICE
                                 : channelMode.equals("SMS")
                                 ? ShellBrandedVerificationMethodChannelModeViewModel.SMS
                                 : ShellBrandedVerificationMethodChannelModeViewModel.EMAIL;
                           list.add(new ShellBrandedVerificationMethodViewModel(contract.requestId, item.id, contactValue, mode));
                        }
                     }
                  }

                  // An empty list, such as from a DeliverOTP plan with no items, shows nothing.
                  if (!list.isEmpty()) {
                     coordinator.showTiers(list);
                  }
               } else {
                  boolean pending = coordinator.hasPendingChanges();
                  SelectBuilder invoker = presenter.invoker;
                  String reference = contract.accountReference;
                  // Without pending coordinator changes the account reference becomes the default
                  // payment; with pending changes it goes to the tracker use case instead. Each
                  // use case gets its params before execute is called.
                  if (!pending) {
                     SetDefaultPaymentParams params = new SetDefaultPaymentParams(null, reference, 1);
                     UseCase useCase = presenter.dataMapper;
                     useCase.params = params;
                     invoker.execute(useCase, new IndexedCallback(presenter, 4));
                  } else {
                     ItemParams params = new ItemParams(reference);
                     UseCase useCase = presenter.tracker;
                     useCase.params = params;
                     invoker.execute(useCase, new ResultHandlerLambda2(presenter));
                  }
               }
            } else if (result instanceof FailureResult) {
               String code = (String) ((FailureResult) result).error.code;
               USPaymentsCoordinator coordinator = presenter.router8;
               // The hash picks a candidate code and equals confirms it: "855" hashes to 56*961 +
               // 53*31 + 53 = 55512. A different string with the same hash falls through to the
               // generic error.
               switch (code.hashCode()) {
                  case 55512:
                     if (!code.equals("855")) {
                        coordinator.setNameVisible("unknown_citi_verification_error", false);
                        break;
                     }

                     // The known codes 855, 858 and 859 are shown under their own key with the
                     // flag set to true, followed by the view's verification error.
                     coordinator.setNameVisible(code, true);
                     presenter.view.showVerificationError();
                     break;
                  case 55515:
                     if (!code.equals("858")) {
                        coordinator.setNameVisible("unknown_citi_verification_error", false);
                        break;
                     }

                     coordinator.setNameVisible(code, true);
                     presenter.view.showVerificationError();
                     break;
                  case 55516:
                     if (!code.equals("859")) {
                        coordinator.setNameVisible("unknown_citi_verification_error", false);
                        break;
                     }

                     coordinator.setNameVisible(code, true);
                     presenter.view.showVerificationError();
                     break;
                  default:
                     coordinator.setNameVisible("unknown_citi_verification_error", false);
               }
            }

            // Runs for every kind other than 0, including results that are neither Success nor
            // FailureResult.
            presenter.view.setLoading(false);
            return UnitValue.INSTANCE;
         }
      }
   }
}
