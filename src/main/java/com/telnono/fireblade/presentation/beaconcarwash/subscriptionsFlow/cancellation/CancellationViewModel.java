/*
 * Builds the car wash subscription cancellation screen. onEnter tracks the screen view and fetches
 * the SSO user through getSsoUserUseCase. On success it assembles all text into
 * CancellationViewData and publishes it through updateState. The subscription field supplies the
 * billing end date and price, so it should be set before the user result arrives; renewal text
 * depends on dynamic configuration read at callback time. Confirm and dismiss reach observers as
 * CancellationEvent values that the action lambdas push into eventChannel, which the events flow
 * exposes.
 */
package com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.cancellation;

import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.CarWash;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.channels.BufferOverflow;

import unnamed.BaseRouterFragment;
import unnamed.CancellationParams;
import unnamed.CancellationScreen;
import unnamed.CancellationViewData;
import unnamed.CancelCarWashSubscriptionUseCase;
import unnamed.CarWashSubscriptionTracking;
import unnamed.ChannelFactory;
import unnamed.CarWashNavigator;
import unnamed.CollectionUtils;
import com.telnono.fireblade.presentation.uspayments.DynamicConfigProvider;
import unnamed.EventChannel;
import unnamed.EventFlow;
import unnamed.LocalPolicyFetcher;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.LoyaltyRow;
import unnamed.MiniListAdapterViewModel;
import unnamed.MutableUiState;
import unnamed.RenewalPriceFormatter;
import unnamed.ResourceLookup;
import unnamed.SelectBuilder;
import unnamed.SsoUser;
import unnamed.Result;
import unnamed.Success;
import unnamed.StateFlowFactory;
import unnamed.StringResolver;
import unnamed.UiStateFlow;
import unnamed.UnitValue;
import unnamed.ValueCallback3;
import unnamed.ValueCombiner;
import kotlin.jvm.internal.Lambda;

public final class CancellationViewModel extends BaseRouterFragment<CarWashNavigator> {
    /**
     * This field is read inside the user callback, not when onEnter starts, so the screen shows
     * its value at the time the result arrives. A null value leaves the date null and the price
     * empty.
     */
    public CancellationParams subscription;
    public final LocalPolicyFetcher getSsoUserUseCase;
    public final CancelCarWashSubscriptionUseCase cancelSubscriptionUseCase;
    public final CarWashSubscriptionTracking tracker;
    public final MutableUiState stateFlow;
    public final UiStateFlow state;
    public final EventChannel eventChannel;
    public final EventFlow events;
    public boolean isActive;

    public CancellationViewModel(LocalPolicyFetcher getSsoUserUseCase, CancelCarWashSubscriptionUseCase cancelSubscriptionUseCase,
            CarWashSubscriptionTracking tracker, CarWashNavigator carWashNavigator, SelectBuilder selectBuilder) {
        super(carWashNavigator, selectBuilder);
        this.getSsoUserUseCase = getSsoUserUseCase;
        this.cancelSubscriptionUseCase = cancelSubscriptionUseCase;
        this.tracker = tracker;
        // The initial state holds no view data until the user result is processed.
        stateFlow = StateFlowFactory.create(new CancellationScreen.CancellationState(null, null, null, 7));
        state = new UiStateFlow<>(stateFlow);
        eventChannel = ChannelFactory.create(1, 1, BufferOverflow.DROP_OLDEST);
        // DROP_OLDEST lets a new event replace the oldest buffered one rather than suspending the
        // sender.
        events = new EventFlow<>(eventChannel.getFlow());
        isActive = true;
    }

    @Override
    public final void onEnter() {
        // The screen view is tracked before the asynchronous fetch, so it is recorded even if the
        // user lookup fails.
        tracker.trackCancelSubscriptionScreen();
        final class SsoUserCallback extends Lambda implements ValueCallback3 {
            @Override
            public final Object invoke(Object o) {
                Result ssoUser = (Result) o;
                // Any non-Success result skips the update and leaves the current state unchanged;
                // Unit is returned either way.
                if (ssoUser instanceof Success) {
                    String userName = ((SsoUser) ((Success) ssoUser).data).profile.firstName;
                    CancellationViewModel viewModel = CancellationViewModel.this;
                    CancellationParams currentSubscription = viewModel.subscription;
                    Date date;
                    if (currentSubscription != null) {
                        long endBillingPeriod = currentSubscription.endBillingPeriod;
                        // The Date constructor treats endBillingPeriod as epoch milliseconds.
                        date = new Date(endBillingPeriod);
                    } else {
                        date = null;
                    }
                    CancellationParams subscriptionForPrice = viewModel.subscription;
                    String price;
                    if (subscriptionForPrice != null) {
                        price = subscriptionForPrice.subscriptionPrice;
                    } else {
                        price = null;
                    }
                    if (price == null) {
                        price = "";
                    }
                    LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
                    LazyValue resources = LazyFactory.create(mode, new ResourceLookup(viewModel));
                    String subscriptionPrice;
                    // Renewal pricing applies only when there is a billing date and the renewal
                    // flag is on. Otherwise, or when the combiner yields null, the plain
                    // subscription price is shown.
                    if (date != null) {
                        LazyValue config = LazyFactory.create(mode, new DynamicConfigProvider(viewModel));
                        Date carWashRenewalDate = ((DynamicConfigurationContract) config.getValue()).getCarWashRenewalDate();
                        if (((DynamicConfigurationContract) config.getValue()).isCarWashRenewalDateEnabled()) {
                            // ValueCombiner receives the billing end date, the configured renewal
                            // date and a RenewalPriceFormatter over the same config; its result is
                            // cast to String.
                            subscriptionPrice = (String) ValueCombiner.combine(date, carWashRenewalDate,
                                    new RenewalPriceFormatter((DynamicConfigurationContract) config.getValue()));
                        } else {
                            subscriptionPrice = null;
                        }
                        if (subscriptionPrice == null) {
                            subscriptionPrice = price;
                        }
                    } else {
                        subscriptionPrice = price;
                    }
                    Locale locale = Locale.CANADA;
                    // This pattern gives an abbreviated month, a two-digit day and a four-digit
                    // year, pinned to Locale.CANADA.
                    DateFormat format = new SimpleDateFormat("MMM dd, yyyy", locale);
                    String title = ((StringResolver) resources.getValue())
                            .getString(com.shell.sitibv.motorist.america.R.string.car_wash_subscriptions_cancel_title);
                    // The body template gets the user's first name and the formatted billing end
                    // date, or null when no subscription is set.
                    String body = String.format(((StringResolver) resources.getValue())
                            .getString(com.shell.sitibv.motorist.america.R.string.car_wash_subscriptions_cancel_body),
                            userName, date != null ? format.format(date) : null);
                    String primarySubheader = ((StringResolver) resources.getValue())
                            .getString(com.shell.sitibv.motorist.america.R.string.car_wash_home_subscriptions);
                    String priceNotice = ((StringResolver) resources.getValue())
                            .getString(com.shell.sitibv.motorist.america.R.string.car_wash_subcriptions_cancel_price_notice);
                    // All three benefit rows share the check icon and differ only in their string
                    // resource.
                    Integer firstIcon = com.shell.sitibv.motorist.america.R.drawable.ic_check;
                    String firstBenefit = ((StringResolver) resources.getValue())
                            .getString(com.shell.sitibv.motorist.america.R.string.car_wash_subscriptions_cancel_benefit1);
                    LoyaltyRow firstRow = new LoyaltyRow(firstIcon, firstBenefit, null, null, 28);
                    Integer secondIcon = com.shell.sitibv.motorist.america.R.drawable.ic_check;
                    String secondBenefit = ((StringResolver) resources.getValue())
                            .getString(com.shell.sitibv.motorist.america.R.string.car_wash_subscriptions_cancel_benefit2);
                    LoyaltyRow secondRow = new LoyaltyRow(secondIcon, secondBenefit, null, null, 28);
                    LoyaltyRow[] rows = new LoyaltyRow[3];
                    rows[0] = firstRow;
                    rows[1] = secondRow;
                    Integer thirdIcon = com.shell.sitibv.motorist.america.R.drawable.ic_check;
                    String thirdBenefit = ((StringResolver) resources.getValue())
                            .getString(com.shell.sitibv.motorist.america.R.string.car_wash_subscriptions_cancel_benefit3);
                    rows[2] = new LoyaltyRow(thirdIcon, thirdBenefit, null, null, 28);
                    List list = CollectionUtils.listOf(rows);
                    MiniListAdapterViewModel benefitsMinilist = new MiniListAdapterViewModel(list);
                    String beforeLearnMore = ((StringResolver) resources.getValue())
                            .getString(com.shell.sitibv.motorist.america.R.string.car_wash_help_learn_divider);
                    String learnMoreText = ((StringResolver) resources.getValue())
                            .getString(com.shell.sitibv.motorist.america.R.string.app_mfa_otp_info_details_link);
                    String cancelText = ((StringResolver) resources.getValue())
                            .getString(com.shell.sitibv.motorist.america.R.string.car_wash_home_subscriptions_manage_subscription_cancel);
                    StringResolver stringResolver = (StringResolver) resources.getValue();
                    // This second config holder is resolved at this point, so the flag is read
                    // again rather than reused from the subscriptionPrice step.
                    LazyValue dynamicConfig = LazyFactory.create(mode, new DynamicConfigProvider(viewModel));
                    String priceNoticeCancellation;
                    if (((DynamicConfigurationContract) dynamicConfig.getValue()).isCarWashRenewalDateEnabled()) {
                        DateFormat renewalFormat = new SimpleDateFormat("MMMM dd", locale);
                        Date carWashRenewalDate = ((DynamicConfigurationContract) dynamicConfig.getValue()).getCarWashRenewalDate();
                        String formattedDate = carWashRenewalDate != null ? renewalFormat.format(carWashRenewalDate) : null;
                        String template = stringResolver.getString(com.shell.sitibv.motorist.america.R.string.car_wash_subscription_detail_price_increase_info);
                        // Only the dollar sign is stripped, so a price of "$12.99" becomes "12.99"
                        // and any other text passes through unchanged.
                        String currentPrice = price.replace("$", "");
                        CarWash carWash = ((DynamicConfigurationContract) dynamicConfig.getValue()).getCarWash();
                        // The template gets the renewal date as a full month and day (null if
                        // unset), the current price without the dollar sign, and the renewal price
                        // with two decimals, so 14.5 becomes "14.50". That last format uses the
                        // default locale, unlike the date formats.
                        priceNoticeCancellation = String.format(template, formattedDate, currentPrice,
                                String.format("%.2f", carWash != null ? carWash.getRenewalPrice() : null));
                    } else {
                        // With the flag off, the notice is null and is passed to
                        // CancellationViewData as it is.
                        priceNoticeCancellation = null;
                    }
                    CancellationViewData viewData = new CancellationViewData(title, body, primarySubheader, subscriptionPrice,
                            priceNotice, benefitsMinilist, beforeLearnMore, learnMoreText, cancelText, priceNoticeCancellation);
                    // The state is replaced, not merged: nothing from the previous state is
                    // carried over.
                    viewModel.updateState(new CancellationScreen.CancellationState(viewData, null, null, 4));
                }
                return UnitValue.INSTANCE;
            }

            public SsoUserCallback() {
                super(1);
            }
        }
        SsoUserCallback callback = new SsoUserCallback();
        // The callback runs when the use case delivers its result, and the screen has no view data
        // until then.
        invoker.execute(getSsoUserUseCase, callback);
    }

    /** The help center row opens how the car wash works (the navigator's route from the cancellation). */
    public final void onHelpCenterClicked() {
        router.openHowItWorksFromCancellation();
    }

    /**
     * This compare-and-set loop reads the current value and retries until no other writer has
     * changed it in between. Since newState does not depend on oldValue, the net effect is a plain
     * set.
     */
    public final void updateState(CancellationScreen.CancellationState newState) {
        MutableUiState stateFlow;
        Object oldValue;
        do {
            stateFlow = this.stateFlow;
            oldValue = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(oldValue, newState));
    }
}
