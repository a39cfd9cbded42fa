/*
 * Handles the result of loading car-wash products for the subscription detail screen and sends one
 * state to the view model. On success, if any product list is non-empty, it searches the
 * subscription products for the one whose id equals the configured default product id. From that
 * product it builds a content state with the title, formatted price, an optional renewal notice,
 * legal text, descriptions and a subscribe button. A failed result, all lists empty, or no
 * matching product all produce the same default error state.
 */
package unnamed;

import kotlin.Unit;
import org.koin.core.scope.Scope;
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.CarWash;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Payments;
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashTypeProductViewModel;
import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.subscriptionDetail.SubscriptionDetailViewModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionProductsHandler extends Lambda implements ValueCallback3 {
    public final SubscriptionDetailViewModel viewModel;

    public SubscriptionProductsHandler(SubscriptionDetailViewModel subscriptionDetailViewModel) {
        super(1);
        this.viewModel = subscriptionDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast runs before the null check, so a non-Result argument throws ClassCastException.
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(result, "resultProducts");
        SubscriptionDetailViewModel subscriptionDetailViewModel = this.viewModel;
        if (result instanceof Success) {
            CarWashList carWashList = (CarWashList) ((Success) result).data;
            List<BeaconCarWashProduct> subscriptions = carWashList.subscriptions;
            // A non-empty list of any kind lets processing go on, but only subscriptions is
            // searched, so products found only in other lists still end in the error state.
            if (!carWashList.flex.isEmpty() || !carWashList.single.isEmpty() || !carWashList.selfRenewal.isEmpty() || !subscriptions.isEmpty()) {
                Iterator<BeaconCarWashProduct> it = subscriptions.iterator();
                Object match;
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                    Integer productId = ((BeaconCarWashProduct) match).productId;
                    // The scope is chosen again on every pass: the view model's own scope if it
                    // has one, otherwise the global root scope.
                    Scope scope = (Object) subscriptionDetailViewModel instanceof ScopeHolder2
                            ? ((ScopeHolder2) (Object) subscriptionDetailViewModel).getScope()
                            : org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
                    Payments payments = ((DynamicConfigurationContract) scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(DynamicConfigurationContract.class), null, null)).getPayments();
                    String defaultCarWashSubscriptionProduct;
                    Integer defaultProductId;
                    // No payments section, no default id, or an id that is not an integer all give
                    // null; for example "12" gives 12 and "abc" gives null.
                    if (payments != null && (defaultCarWashSubscriptionProduct = payments.getDefaultCarWashSubscriptionProduct()) != null) {
                        defaultProductId = kotlin.text.StringsKt.toIntOrNull(defaultCarWashSubscriptionProduct);
                    } else {
                        defaultProductId = null;
                    }
                    // areEqual treats two nulls as equal, so a product with no id matches when no
                    // default id is configured.
                    if (Intrinsics.areEqual(productId, defaultProductId)) {
                        break;
                    }
                }
                // match is null only when the loop ran through the whole list without a match.
                BeaconCarWashProduct productItem = (BeaconCarWashProduct) match;
                Unit unit = null;
                if (productItem != null) {
                    subscriptionDetailViewModel.product = BeaconCarWashItemMapper.toProductViewModel(productItem, false, BeaconCarWashTypeProductViewModel.SUBSCRIPTIONS, true);
                    LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
                    // Each lazy resolves its dependency once, on the first getValue, and reuses it
                    // for the later strings.
                    LazyValue resolverLazy = LazyFactory.lazy(lazyThreadSafetyMode, (ResultSupplier<Object>) () -> org.koin.java.KoinJavaComponent.get(StringResolver.class));
                    String string = ((StringResolver) resolverLazy.getValue()).getString(com.shell.sitibv.motorist.america.R.string.car_wash_subscription_detail_title);
                    Double price = productItem.price;
                    // A missing price leaves the price text null instead of failing.
                    String str = price != null ? CurrencyFormatter.INSTANCE.formatPrice(price) : null;
                    StringResolver stringResolver = (StringResolver) resolverLazy.getValue();
                    LazyValue configLazy = LazyFactory.lazy(lazyThreadSafetyMode, (ResultSupplier<Object>) () -> org.koin.java.KoinJavaComponent.get(DynamicConfigurationContract.class));
                    String priceUpdateInfo;
                    // The renewal notice is built only when the renewal-date flag is on; otherwise
                    // it stays null.
                    if (((DynamicConfigurationContract) configLazy.getValue()).isCarWashRenewalDateEnabled()) {
                        Date carWashRenewalDate = ((DynamicConfigurationContract) configLazy.getValue()).getCarWashRenewalDate();
                        Locale locale = Locale.CANADA;
                        // The date prints as the full month name and a two-digit day in the
                        // Canadian locale, e.g. March 05, and a null date passes null into the
                        // template.
                        DateFormat format = new SimpleDateFormat("MMMM dd", locale);
                        String renewalDate = carWashRenewalDate != null ? format.format(carWashRenewalDate) : null;
                        String template = stringResolver.getString(com.shell.sitibv.motorist.america.R.string.car_wash_subscription_detail_price_update_info);
                        CarWash carWash = ((DynamicConfigurationContract) configLazy.getValue()).getCarWash();
                        // The renewal price is rounded to two decimals, e.g. 12.5 becomes 12.50,
                        // and it fills the template's first argument and the date its second. With
                        // no car-wash section the price is null, which %.2f prints as null.
                        priceUpdateInfo = String.format(template,
                                Arrays.copyOf(new Object[]{String.format("%.2f",
                                Arrays.copyOf(new Object[]{carWash != null ? carWash.getRenewalPrice() : null}, 1)), renewalDate},
                                2));
                    } else {
                        priceUpdateInfo = null;
                    }
                    String string2 = ((StringResolver) resolverLazy.getValue()).getString(com.shell.sitibv.motorist.america.R.string.car_wash_subscription_detail_legal_disclaimer);
                    List descriptionList = productItem.descriptionList;
                    // A missing description list becomes an empty list, so the state never holds
                    // null there.
                    if (descriptionList == null) {
                        descriptionList = EmptyLists.EMPTY_LIST;
                    }
                    String subscribeText = ((StringResolver) resolverLazy.getValue()).getString(com.shell.sitibv.motorist.america.R.string.car_wash_subscriptions_detail_subscribe);
                    StickyButtonsViewModel button = new StickyButtonsViewModel(subscribeText, null, true, false, null, null, null, false, 506);
                    String description = productItem.description;
                    subscriptionDetailViewModel.updateState(new LoadableState.WithoutSubscription(false, null, new WithoutSubscriptionStateViewModel(string, str, priceUpdateInfo, string2, description, descriptionList, button), 3));
                    unit = Unit.INSTANCE;
                }
                // unit is still null only when no product matched, which sends the default error
                // state.
                if (unit == null) {
                    SubscriptionDetailErrorState.Error type = SubscriptionDetailErrorState.Error.DEFAULT;
                    subscriptionDetailViewModel.updateState(new LoadableState.WithoutSubscription(false, type, null, 5));
                }
                return Unit.INSTANCE;
            }
        }
        // Reached for any non-Success result, or when all four lists are empty.
        SubscriptionDetailErrorState.Error type = SubscriptionDetailErrorState.Error.DEFAULT;
        subscriptionDetailViewModel.updateState(new LoadableState.WithoutSubscription(false, type, null, 5));
        return Unit.INSTANCE;
    }
}
