package unnamed;

import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.presentation.navigation.BackstackPolicy;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The payment method details screen's view model: shows the method handed to the screen, and
 * removes it (USPaymentStateHandler) once the user confirms; a method that pays the running car
 * wash subscription asks first (CarWashSubscriptionStatusUseCase). The payments flow (PaymentsView)
 * drops the removed card and goes back.
 */
public final class PaymentMethodViewModel extends BaseRouterFragment<ScreenNavigator> {
  public final CarWashSubscriptionStatusUseCase interactor;
  public final USPaymentStateHandler config;
  public final PaymentMethodView view;
    public USPaymentMethodViewModel paymentMethod;
  public final PaymentsView uspaymentsNavigator;

  public PaymentMethodViewModel(
         PaymentMethodView view,
         USPaymentStateHandler config,
         PaymentsView uspaymentsNavigator,
         CarWashSubscriptionStatusUseCase interactor,
         ScreenNavigator routerProvider,
         SelectBuilder selectBuilder) {
      super(routerProvider, selectBuilder);
      this.view = view;
      this.config = config;
      this.uspaymentsNavigator = uspaymentsNavigator;
      this.interactor = interactor;
  }

    /** The screen's start: the method handed to the screen shows in the form its kind takes. */
    @Override
    public final void onViewReady() {
        Object obj;
        PaymentMethodView view = this.view;
        USPaymentMethodViewModel selectedItem = view.getSelectedItem();
        // Keeps the previous method when nothing is selected and shows loading.
        if (selectedItem != null) {
            this.paymentMethod = selectedItem;
            obj = UnitValue.INSTANCE;
        } else {
            obj = null;
        }
        if (obj == null) {
            view.showEmptyState();
        }
        USPaymentMethodViewModel selected = this.paymentMethod;
        if (selected != null) {
            switch (selected.paymentMethodEnum) {
                case BIM:
                    view.removePaymentMethod(selected);
                    break;
                case CARD_ON_FILE:
                    view.disablePaymentMethod(selected);
                    break;
                case MONERIS:
                    view.showPaymentMethodError(selected);
                    break;
                case SHELL_BRANDED:
                case CITI_APPLY_AND_BUY:
                    view.showAddPaymentMethod(selected);
                    break;
                case PAYPAL:
                    view.showPaymentMethodDetails(selected);
                    break;
                case E_GIFT:
                    view.updatePaymentMethod(selected);
                    break;
                default:
                    break;
            }
        } else {
            Preconditions3.throwUninitialized("paymentMethod");
            throw null;
        }
        // The title's colour came from DisplaySettings.useNeutralColor (grey, else red), declared
        // nowhere in this version: the title keeps the layout's colour.
    }

    public final void onPaymentMethodRetry() {
        PaymentMethodView view = this.view;
        USPaymentMethodViewModel selectedItem = view.getSelectedItem();
        if (selectedItem != null) {
            view.highlightPaymentMethod(selectedItem.paymentMethodEnum);
        }
    }

    /** The top bar's back: the payments flow goes back a step (the host's back; the flow's navigateBack opens the pump step). */
    public final void navigateBack() {
        ((android.app.Activity) router.getContext()).onBackPressed();
    }

    /**
     * The remove dialog's "yes". When the user's running car wash subscription is paid with this
     * method (CarWashSubscriptionStatusUseCase), the user is asked first; otherwise it is removed.
     */
    public final void removePaymentMethod() {
        USPaymentMethodViewModel selected = this.paymentMethod;
        view.showEmptyState();
        invoker.execute(interactor, (Function1<UseCaseResult<SubscriptionStatusResult>, Unit>) result -> {
            CarWashSubscriptionModel subscription = result instanceof Success ? ((SubscriptionStatusResult) ((Success) result).data).subscription : null;
            if (subscription != null && Preconditions3.areEqual(subscription.paymentSourceId, selected.userPaymentSourceId)) {
                view.hideLoading();
                Context context = router.getContext();
                view.showManageSubscriptionDialog(new ManageSubscriptionDialogModel(
                        context.getString(R.string.payments_method_manage_subscription_title),
                        context.getString(R.string.payments_method_manage_subscription_body),
                        context.getString(R.string.payments_method_manage_subscription_remove),
                        context.getString(R.string.payments_method_manage_subscription_keep)));
            } else {
                removeCoF();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Removes the method (USPaymentStateHandler, by its kind and payment source id). On success the
     * flow drops the card and goes back; a failure leaves the method on the screen and shows the
     * removal's error ("wallet_delete_funding_failed").
     */
    public final void removeCoF() {
        USPaymentMethodViewModel selected = this.paymentMethod;
        view.navigateBack();
        view.showEmptyState();
        config.params = new DeleteFundingParams(selected.paymentMethodEnum, selected.userPaymentSourceId);
        invoker.execute(config, (Function1<UseCaseResult<UnitValue>, Unit>) result -> {
            view.hideLoading();
            if (result instanceof Success) {
                uspaymentsNavigator.removeCard(selected);
                navigateBack();
            } else {
                uspaymentsNavigator.showPaymentFailureCode("wallet_delete_funding_failed", true);
            }
            return Unit.INSTANCE;
        });
    }

    /** The subscription dialog's "keep": the dialog closes and the method stays. */
    public final void onManageSubscriptionDismissed() {
        view.navigateBack();
    }
}
