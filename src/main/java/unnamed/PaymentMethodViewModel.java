package unnamed;

import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.fireblade.presentation.uspayments.USPaymentsCoordinator;

import kotlin.LazyThreadSafetyMode;

public final class PaymentMethodViewModel extends BaseRouterFragment<PaymentMethodScreen> {
  public final CarWashSubscriptionStatusUseCase interactor;
  public final LazyValue resourceProvider$delegate;
  public final USPaymentStateHandler config;
  public final PaymentMethodView view;
  public final PaymentsAnalytics analytics4;
  public final PaymentsNavigator navigator16;
    public USPaymentMethodViewModel paymentMethod;
  public final USPaymentsCoordinator uspaymentsNavigator;

  public PaymentMethodViewModel(
         PaymentMethodView view,
         PaymentsNavigator navigator16,
         USPaymentStateHandler config,
         USPaymentsCoordinator uspaymentsNavigator,
         CarWashSubscriptionStatusUseCase interactor,
         PaymentsAnalytics analytics4,
         PaymentMethodRouterProvider routerProvider,
         SelectBuilder selectBuilder) {
      super(routerProvider, selectBuilder);
      this.view = view;
      this.navigator16 = navigator16;
      this.config = config;
      this.uspaymentsNavigator = uspaymentsNavigator;
      this.interactor = interactor;
      this.analytics4 = analytics4;
      // Synchronized lazy holder for the resource provider; the second lazy made below is never
      // stored.
      this.resourceProvider$delegate = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLocatorLambda(this, 2));
      LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new InstanceLambda(this, 4));
  }

    @Override
    public final void onPaymentMethodSelected() {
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
            view.showLoading();
        }
        USPaymentMethodViewModel selected = this.paymentMethod;
        if (selected != null) {
            switch (selected.paymentMethodType) {
                case BIM:
                    view.showBimPaymentMethod(selected);
                    break;
                case CARD_ON_FILE:
                    view.showCardOnFile(selected);
                    break;
                case MONERIS:
                    view.showMonerisPaymentMethod(selected);
                    break;
                case SHELL_BRANDED:
                case CITI_APPLY_AND_BUY:
                    view.showBrandedCardPaymentMethod(selected);
                    break;
                case PAYPAL:
                    view.goToPayPalWeb(selected);
                    break;
                case E_GIFT:
                    view.showEGiftPaymentMethod(selected);
                    break;
                default:
                    break;
            }
        } else {
            Preconditions3.throwUninitialized("paymentMethod");
            throw null;
        }
        // A new lazy is made on every call, so display settings are looked up each time.
        DisplaySettings displaySettings = (DisplaySettings) LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new StaticLookupLambda(2)).getValue();
        view.setButtonTextColor(displaySettings.useNeutralColor() ? ShellTextView.TextViewColor.VERY_DARK_GREY : ShellTextView.TextViewColor.RED);
    }

    @Override
    public final void onPaymentMethodRetry() {
        PaymentMethodView view = this.view;
        USPaymentMethodViewModel selectedItem = view.getSelectedItem();
        if (selectedItem != null) {
            view.highlightPaymentMethod(selectedItem.paymentMethodType);
        }
    }
}
