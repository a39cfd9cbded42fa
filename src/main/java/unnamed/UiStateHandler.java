/*
 * One function class serves five presenter callbacks, picked by the mode fixed at construction.
 * invoke casts owner to the type its branch expects, so owner and mode must match or the call
 * throws ClassCastException. Mode 0 shows a payment method, 1 hands off to ProfileLoadedHandler,
 * and 2 may advance a confirmation flow. Mode 3 shows games or a promo, 4 records a payment
 * selection and starts a check, and any other value handles a verification result.
 */
package unnamed;

import com.telnono.b2c.designsystem.card.ModularCardViewModel;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Game;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Gamification;
import com.telnono.fireblade.presentation.profiledetails.edit.ProfileDetailsEditViewModel;
import com.telnono.fireblade.presentation.profiledetails.edit.ProfileLoadedHandler;
import com.telnono.fireblade.presentation.uspayments.PaymentCheckHandler;
import com.telnono.fireblade.presentation.uspayments.USPaymentsMode;
import com.telnono.fireblade.presentation.uspayments.USPaymentsPresenter;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;

public final class UiStateHandler extends Lambda implements ValueCallback3 {
    /**
     * Values 0 to 4 select their own branch; every other value, negatives included, reaches the
     * default branch.
     */
    public final int mode;
    public final BaseRouterFragment owner;

    public UiStateHandler(BaseRouterFragment owner, int mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                USPaymentMethodViewModel it = (USPaymentMethodViewModel) obj;
                PaymentMethodsPresenter presenter = (PaymentMethodsPresenter) this.owner;
                // Loading is hidden before the payment method view model is shown.
                presenter.view.hideLoading();
                presenter.showPaymentMethod(it);
                return UnitValue.INSTANCE;
            case 1:
                // A new ProfileLoadedHandler is built for each call and its result is returned
                // unchanged.
                return new ProfileLoadedHandler((ProfileDetailsEditViewModel) this.owner).invoke(obj);
            case 2:
                Result result = (Result) obj;
                Preconditions3.h(result, "result");
                // Only a Success carrying true advances; Success(false) and any other Result do
                // nothing, and Success with null data would throw on unboxing.
                if ((result instanceof Success) && ((Boolean) ((Success) result).data).booleanValue()) {
                    ((ConfirmationPresenter) this.owner).navigator.goToNextStep();
                }
                return UnitValue.INSTANCE;
            case 3:
                Result result2 = (Result) obj;
                Preconditions3.h(result2, "it");
                // Any non-Success result becomes an empty Gamification, so failures end in the
                // promo.
                Gamification gamificationData = result2 instanceof Success ? (Gamification) ((Success) result2).data : new Gamification(EmptyLists.INSTANCE);
                // Empty games show the promo; otherwise each Game becomes one card from its image
                // and title, with the remaining arguments fixed. In both cases gameList is then
                // set to this same game list.
                if (gamificationData.getGames().isEmpty()) {
                    ((HomePresenter) this.owner).view.showPromo();
                } else {
                    RewardsScreenView rewardsScreenView = ((HomePresenter) this.owner).view;
                    Iterable<Game> games = gamificationData.getGames();
                    Preconditions3.h(games, "<this>");
                    // Presized with collectionSizeOrDefault of the games.
                    ArrayList modularCardItems = new ArrayList(CollectionUtils.collectionSizeOrDefault(games));
                    for (Game game : games) {
                        Preconditions3.h(game, "<this>");
                        modularCardItems.add(new ModularCardViewModel(game.getImage(), null, null, game.getTitle(), null, null, null, null, null, null, false, false, true, null, -4194338));
                    }
                    rewardsScreenView.setItems(modularCardItems);
                }
                ((HomePresenter) this.owner).gameList = gamificationData.getGames();
                return UnitValue.INSTANCE;
            case 4:
                Result result3 = (Result) obj;
                Preconditions3.h(result3, "it");
                // Only a Success replaces selectedPaymentMethod, built from the returned method
                // and the view's current payment state; on failure the previous selection stays
                // and the follow-up still runs.
                if (result3 instanceof Success) {
                    ((USPaymentsPresenter) this.owner).selectedPaymentMethod = PaymentViewStateMapper.toPaymentItem((PaymentMethodDto) ((Success) result3).data, true, ((USPaymentsPresenter) this.owner).paymentsView.getPaymentState(), false, null, null, null, 60);
                }
                PaymentsModeToggle paymentsModeToggle = new PaymentsModeToggle((USPaymentsPresenter) this.owner);
                // PAYMENT_INDOOR_FLOW runs paymentMethodsUseCase and any other mode runs
                // fuelRewardsUseCase, each with PaymentCheckHandler as the callback.
                UseCase useCase = ((USPaymentsPresenter) this.owner).paymentsMode == USPaymentsMode.PAYMENT_INDOOR_FLOW ? ((USPaymentsPresenter) this.owner).paymentMethodsUseCase : ((USPaymentsPresenter) this.owner).fuelRewardsUseCase;
                PaymentCheckHandler paymentCheckHandler = new PaymentCheckHandler(paymentsModeToggle, (USPaymentsPresenter) this.owner);
                ((USPaymentsPresenter) this.owner).invoker.execute(useCase, paymentCheckHandler);
                return UnitValue.INSTANCE;
            default:
                Result result4 = (Result) obj;
                Preconditions3.h(result4, "it");
                if (result4 instanceof Success) {
                    // The contract id goes into a new SetDefaultPaymentParams that is written into
                    // the interactor's params field before execute, so the use case runs with
                    // these params.
                    String contractId = ((ContractModel) ((Success) result4).data).contractId;
                    ((PaymentOtpVerificationPresenter) this.owner).getClass();
                    SetDefaultPaymentParams setDefaultPaymentParams = new SetDefaultPaymentParams(null, contractId, 1);
                    UseCase setDefaultUseCase = ((PaymentOtpVerificationPresenter) this.owner).interactor;
                    setDefaultUseCase.getClass();
                    setDefaultUseCase.params = setDefaultPaymentParams;
                    PaymentResultCallback callback = new PaymentResultCallback((PaymentOtpVerificationPresenter) this.owner, 3);
                    ((PaymentOtpVerificationPresenter) this.owner).invoker.execute(setDefaultUseCase, callback);
                } else if (result4 instanceof Failure) {
                    // Error code "870" is reported with true and shows the form's verification
                    // error; any other code reports a fixed unknown-error key with false. Loading
                    // is then switched off for every result, including ones that are neither
                    // Success nor Failure.
                    String errorCode = (String) ((Failure) result4).error.code;
                    ((PaymentOtpVerificationPresenter) this.owner).getClass();
                    if (Preconditions3.c(errorCode, "870")) {
                        ((PaymentOtpVerificationPresenter) this.owner).host.setNameVisible(errorCode, true);
                        ((PaymentOtpVerificationPresenter) this.owner).form.showVerificationError();
                    } else {
                        ((PaymentOtpVerificationPresenter) this.owner).host.setNameVisible("unknown_citi_verification_error", false);
                    }
                }
                ((PaymentOtpVerificationPresenter) this.owner).form.setLoading(false);
                return UnitValue.INSTANCE;
        }
    }
}
