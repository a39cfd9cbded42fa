/*
 * Turns a cart result into screen updates for the car-wash purchase screen. The presenter's view
 * state is cleared first. On a Success it reads the cart and builds a CartUiState with the
 * description, totals, discount text, matching line items and discount banners, then hands it to
 * presenter.view. It then picks a payment banner, submits the payment method and stores the state
 * on the presenter. Any other result, or a cart with no transaction id, shows an error through
 * presenter.interactor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.koin.java.KoinJavaComponent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CartResultHandler
extends Lambda
implements Function1 {
    /**
     * The presenter, the discount info (null allowed) and the payment method are captured at
     * construction and read on every invoke.
     */
    public final CarWashPresenter viewModel;
    public final DiscountInfo discountInfo;
    public final USPaymentMethodViewModel paymentMethod;

    public CartResultHandler(CarWashPresenter carWashPresenter, DiscountInfo discountInfo, USPaymentMethodViewModel uSPaymentMethodViewModel) {
        // The arity passed to Lambda is 1, matching the single cart result taken by invoke.
        super(1);
        this.viewModel = carWashPresenter;
        this.discountInfo = discountInfo;
        this.paymentMethod = uSPaymentMethodViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        // A non-Result argument fails at this cast with a ClassCastException, before the null
        // check runs.
        Result result = (Result) object;
        Intrinsics.checkNotNullParameter(result, "cartResult");
        CarWashPresenter presenter = this.viewModel;
        presenter.view.clearState();
        boolean isSuccess = result instanceof Success;
        CartView cartView = presenter.interactor;
        if (isSuccess) {
            CarWashCart cart = (CarWashCart) ((Success) result).data;
            String transactionId = cart.transactionId;
            Unit unit;
            // A null transaction id leaves unit null, which routes to showError below, while the
            // rest of the success path still runs.
            if (transactionId != null) {
                cartView.showTitle(transactionId);
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            if (unit == null) {
                cartView.showError();
            }
            String placeholderText = cartView.getPlaceholderText();
            boolean subscriptionActive = presenter.isSubscriptionActive();
            DiscountInfo discountInfo = this.discountInfo;
            // Each flag is true only when discountInfo is non-null and its field is non-null, so a
            // null discountInfo yields no banners.
            boolean hasCaaDiscount = (discountInfo != null ? discountInfo.caaDiscount : null) != null;
            boolean hasExclusiveDiscount = (discountInfo != null ? discountInfo.exclusiveDiscount : null) != null;
            // The product's line is the cart's first (the mapper's findFirstAccepted is declared
            // nowhere).
            CarWashLineItem firstItem = CollectionsKt.firstOrNull(cart.lineItems);
            String itemDescription;
            if (firstItem != null) {
                itemDescription = firstItem.itemDescription;
            } else {
                itemDescription = null;
            }
            String discountText = "";
            if (itemDescription == null) {
                itemDescription = "";
            }
            // This is the same first element as firstItem, so the total always comes from the line
            // whose description is shown; an empty list gives "" for both.
            CarWashLineItem totalItem = CollectionsKt.firstOrNull(cart.lineItems);
            String formattedTotal;
            if (totalItem != null) {
                formattedTotal = totalItem.formattedTotal;
            } else {
                formattedTotal = null;
            }
            if (formattedTotal == null) {
                formattedTotal = "";
            }
            // The discount text has three states: null when the cart has no totalDiscount, "" when
            // it is 0.0 or formatting throws, otherwise "-" plus the currency-formatted value. For
            // example, 2.5 becomes "2.50" and then "-" followed by
            // CurrencyFormatter.format("2.50"). DecimalFormat uses the default locale, so the
            // separator may not be a dot.
            Number totalDiscount = cart.totalDiscount;
            if (totalDiscount != null) {
                double discountValue = totalDiscount.doubleValue();
                if (discountValue != 0.0) {
                    try {
                        String formatted = new DecimalFormat("0.00").format(discountValue);
                        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                        discountText = "-".concat(CurrencyFormatter.format(formatted));
                    } catch (Exception exception) {
                        // formatting failed: the discount text stays empty
                    }
                }
            } else {
                discountText = null;
            }
            Number totalAmount = cart.totalAmount;
            // totalText stays null when the cart has no totalAmount, and the raw amount is still
            // passed to CartUiState as-is.
            String totalText = totalAmount != null ? AmountFormatter.formatWithPrefix$default(totalAmount.doubleValue(), null, 6) : null;
            ArrayList list = new ArrayList<>();
            Iterator<CarWashLineItem> iterator = cart.lineItems.iterator();
            while (iterator.hasNext()) {
                CarWashLineItem item = iterator.next();
                String posCode = item.posCode;
                // Only items whose posCode starts with "9" and is exactly three characters long
                // are kept. For example, "901" is kept, while "9012", "90" and "190" are dropped,
                // as is a null code.
                if (posCode != null && (StringUtils2.startsWith(posCode, "9", false) && posCode.length() == 3)) {
                    list.add(item);
                }
            }
            CarWashBannerConfig caaBanner;
            if (hasCaaDiscount) {
                // The string resolver comes from Koin inside a lazy value. When both discounts are
                // present, each branch builds its own lazy value.
                LazyValue resolver = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (kotlin.jvm.functions.Function0<StringResolver>) () -> KoinJavaComponent.get(StringResolver.class));
                caaBanner = new CarWashBannerConfig(com.shell.sitibv.motorist.america.R.drawable.ic_caa,
                        ((StringResolver) resolver.getValue())
                        .resolve(com.shell.sitibv.motorist.america.R.string.car_wash_buy_confirmation_caa_title),
                        ((StringResolver) resolver.getValue())
                        .resolve(com.shell.sitibv.motorist.america.R.string.car_wash_buy_confirmation_caa_subtitle));
            } else {
                caaBanner = null;
            }
            CarWashBannerConfig exclusiveBanner;
            if (hasExclusiveDiscount) {
                LazyValue resolver = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (kotlin.jvm.functions.Function0<StringResolver>) () -> KoinJavaComponent.get(StringResolver.class));
                exclusiveBanner = new CarWashBannerConfig(com.shell.sitibv.motorist.america.R.drawable.ic_coin_filled,
                        ((StringResolver) resolver.getValue())
                        .resolve(com.shell.sitibv.motorist.america.R.string.car_wash_buy_confirmation_exclusive_discounts_title),
                        ((StringResolver) resolver.getValue())
                        .resolve(com.shell.sitibv.motorist.america.R.string.car_wash_buy_confirmation_exclusive_discounts_subtitle));
            } else {
                exclusiveBanner = null;
            }
            // The argument order must match CartUiState's constructor, because several adjacent
            // arguments are Strings and a swap would still compile.
            CartUiState uiState = new CartUiState(itemDescription, formattedTotal, placeholderText, discountText, totalText, list, cart.totalAmount, caaBanner, exclusiveBanner, subscriptionActive);
            ScreenEvents screenEvents = presenter.view;
            screenEvents.showError(uiState);
            USPaymentMethodViewModel paymentMethod = this.paymentMethod;
            boolean isGooglePay = paymentMethod.paymentMethodEnum == USPaymentMethodEnum.GOOGLE_PAY;
            // Banner precedence goes disabled first, then an active subscription with a banned
            // method, then a blocked card, and otherwise no banner. For example, a method that is
            // both disabled and blocked gets DisabledPaymentBanner.
            PaymentBanner paymentBanner = paymentMethod.isDisabled ? PaymentBanner.DisabledPaymentBanner.instance
                    : subscriptionActive && ((StaticConfigurationContract) presenter.staticConfig.getValue()).isCWsubscriptionsBannedPaymentMethod(paymentMethod.paymentMethodEnum)
                    ? PaymentBanner.CarWashBanner.instance : paymentMethod.blocked ? PaymentBanner.ExpiredCardBanner.instance : null;
            screenEvents.submitPaymentMethod(paymentMethod, subscriptionActive, isGooglePay, paymentBanner);
            if (subscriptionActive) {
                // Terms acceptance is collected in the presenter's coroutine job only when a
                // subscription is active.
                BuildersKt.launch(presenter.coroutineJob, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> CollectTermsAcceptanceStatusKt.collectTermsAcceptanceStatus(presenter, continuation));
            }
            // paymentInfo is set only after the view has received the state and the payment
            // method.
            presenter.paymentInfo = uiState;
            Number amount = cart.totalAmount;
            // With no totalAmount, neither showLoading nor onRetry is called. Otherwise a non-null
            // airmiles value chooses showLoading.
            if (amount != null) {
                double amountValue = amount.doubleValue();
                if (presenter.airmiles != null) {
                    screenEvents.showLoading();
                } else {
                    screenEvents.onRetry();
                    // The Air Miles lookup for the total that stood here (CartDiscountAction run by
                    // the presenter's discountUseCase, both declared nowhere) is not written: no
                    // source of this version says what its answer does.
                }
            }
        } else {
            // A non-Success result gets only the error, after the cleared state.
            cartView.showError();
        }
        // Lambda's Function1 contract needs an Object return, so Unit.INSTANCE is returned on both
        // paths.
        return Unit.INSTANCE;
    }
}
