/*
 * Reacts to the result of a payment method lookup for one car wash subscription. On a Success it
 * maps the PaymentMethodDto to a payment item. If that item is blocked, it records the
 * subscription as selected on the presenter's profile use case and then shows a card-expired popup
 * with four resolved strings. A failed result or an unblocked item does nothing, and the callback
 * returns Unit in every case.
 */
package unnamed;

import com.telnono.fireblade.domain.model.uspayments.UsPaymentsCarWashUserSubscriptionItemStatus;
import com.shell.sitibv.motorist.america.R;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class CardExpiredPopupHandler extends BaseLambda implements ValueCallback3 {
   public final UsPaymentsCarWashUserSubscriptionItemStatus status;
   public final HomePresenter viewModel;

   public CardExpiredPopupHandler(HomePresenter viewModel, UsPaymentsCarWashUserSubscriptionItemStatus status) {
      super(1);
      this.viewModel = viewModel;
      this.status = status;
   }

   @Override
   public final Object invoke(Object value) {
      Result paymentMethod = (Result)value;
      // A null argument fails here before any type check.
      Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
      if (paymentMethod instanceof Success) {
         // The popup is shown only when the mapped payment item is expired (its blocked flag).
         if (PaymentViewStateMapper.toPaymentItem$default((PaymentMethodDto)((Success)paymentMethod).data, false, null, false, null, null, null, 63).blocked) {
            HomePresenter presenter = this.viewModel;
            // The subscription is recorded before the popup is shown, so the use case already
            // knows it when the user acts on the dialog.
            presenter.profileUseCase.onSubscriptionSelected(this.status);
            // The lazy resolver is fetched once on first getValue and reused for the title, body
            // and both button labels.
            LazyValue resolver = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ConfigDependencyProvider(6));
            SubscriptionPopUpDialogViewModel dialog = new SubscriptionPopUpDialogViewModel(((StringResolver)resolver.getValue()).resolve(R.string.home_screen_pop_up_card_expired_title), ((StringResolver)resolver.getValue()).resolve(R.string.home_screen_pop_up_card_expired_body), ((StringResolver)resolver.getValue()).resolve(R.string.car_wash_home_subscriptions_popup_manage_sub), ((StringResolver)resolver.getValue()).resolve(R.string.homepage_info_snackbar_button));
            presenter.view.showSubscription(dialog, this.status);
         }
      }

      // Unit is returned whether or not the popup was shown.
      return UnitValue.INSTANCE;
   }
}
