/*
 * Builds the car wash subscription renewal dialog once, in the constructor, and exposes it as a
 * read-only UI state plus a flow of RenewalEvent values. The dialog text comes from string
 * resources, the current price from the launch params, and the renewal date and renewal price from
 * the dynamic configuration. A primary button click reports to analyticsProxy and runs
 * SetCarWashSubscriptionRenewalShownUseCase with the configured renewal date in epoch
 * milliseconds. Back presses only report to analytics.
 */
package com.telnono.fireblade.presentation.beaconcarwash.renewal;

import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.CarWash;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.channels.BufferOverflow;

import unnamed.BaseRouterFragment;
import unnamed.BeaconCarWashSubscriptionRenewalParams;
import unnamed.ChannelFactory;
import unnamed.CurrencyFormatter;
import unnamed.DependencyLookup3;
import unnamed.EventChannel;
import unnamed.EventFlow;
import unnamed.FlowConverter;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.MessageCallback;
import unnamed.MutableUiState;
import unnamed.RenewalNavigator;
import unnamed.SelectBuilder;
import unnamed.SetCarWashSubscriptionRenewalShownUseCase;
import unnamed.SetCarWashSubscriptionRenewalShownUseCaseParams;
import unnamed.ShellFSDialogViewModel;
import unnamed.StateFlowFactory;
import unnamed.StringResolver;
import unnamed.StringResolverFactory;
import unnamed.SubscriptionRenewalUiState;
import unnamed.UiStateFlow;

public final class RenewalViewModel extends BaseRouterFragment<RenewalNavigator> {
    public final SetCarWashSubscriptionRenewalShownUseCase useCase;
    public final MessageCallback analyticsProxy;
    public final UiStateFlow<SubscriptionRenewalUiState> state;
    public final EventChannel<RenewalEvent> eventChannel;
    public final EventFlow<RenewalEvent> events;
    /**
     * This is a holder separate from the constructor's local config. It is read only in
     * onPrimaryButtonClicked, so the renewal date sent to the use case is fetched at click time.
     */
    public final LazyValue configuration;

    public RenewalViewModel(BeaconCarWashSubscriptionRenewalParams params, SetCarWashSubscriptionRenewalShownUseCase useCase,
            MessageCallback analyticsProxy, RenewalNavigator renewalNavigator, SelectBuilder selectBuilder) {
        super(renewalNavigator, selectBuilder);
        this.useCase = useCase;
        this.analyticsProxy = analyticsProxy;
        String price;
        if (params != null) {
            price = params.currentSubscriptionPrice;
        } else {
            price = null;
        }
        // A missing params object and a missing price both fall back to an empty string before
        // currency formatting.
        String currentSubscriptionPrice = price == null ? "" : price;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        LazyValue resources = LazyFactory.create(mode, new StringResolverFactory(0));
        // This holder is read during construction, so its value is resolved at once and is not
        // shared with the configuration field set at the end.
        LazyValue config = LazyFactory.create(mode, new DependencyLookup3(this));
        Locale locale = Locale.CANADA;
        // Locale.CANADA pins the month names to that locale; the pattern gives the full month name
        // and a two-digit day, with no year.
        DateFormat format = new SimpleDateFormat("MMMM dd", locale);
        Date carWashRenewalDate = ((DynamicConfigurationContract) config.getValue()).getCarWashRenewalDate();
        // With no configured renewal date, an empty string is passed to String.format, so the body
        // leaves the date out.
        String renewalDateText = carWashRenewalDate != null ? format.format(carWashRenewalDate) : "";
        String titleText = ((StringResolver) resources.getValue())
                .getString(com.shell.sitibv.motorist.america.R.string.cw_subscription_price_update_title);
        String bodyTemplate = ((StringResolver) resources.getValue())
                .getString(com.shell.sitibv.motorist.america.R.string.cw_subscription_price_update_body);
        String formattedCurrentPrice = CurrencyFormatter.format(currentSubscriptionPrice);
        CarWash carWash = ((DynamicConfigurationContract) config.getValue()).getCarWash();
        // The body template receives three arguments in order: the renewal date text, the
        // formatted current price, and the formatted renewal price. The renewal price becomes an
        // empty string when the car wash config or its renewal price is absent.
        String bodyText = String.format(bodyTemplate, renewalDateText, formattedCurrentPrice,
                CurrencyFormatter.format(carWash != null && carWash.getRenewalPrice() != null ? String.valueOf(carWash.getRenewalPrice()) : ""));
        String okButtonText = ((StringResolver) resources.getValue())
                .getString(com.shell.sitibv.motorist.america.R.string.cw_subscription_price_update_ok_button);
        String termsButtonText = ((StringResolver) resources.getValue())
                .getString(com.shell.sitibv.motorist.america.R.string.cw_subscription_price_update_tc_button);
        ShellPrimaryButton.ButtonType type = ShellPrimaryButton.ButtonType.YELLOW;
        StickyButtonsViewModel buttonsViewModel = new StickyButtonsViewModel(okButtonText, type, false, false,
                termsButtonText, null, null, false, 492);
        // The dialog combines the looping bell animation resource, the title, the formatted body
        // and the two sticky buttons.
        ShellFSDialogViewModel dialogModel = new ShellFSDialogViewModel(true, true, null, 0,
                com.shell.sitibv.motorist.america.R.raw.ani_bell_loop, titleText, bodyText, null, buttonsViewModel,
                false, 1308);
        // State is created once with the finished dialog and nothing in this class updates it
        // later, so later config changes do not change the shown text.
        MutableUiState mutableState = StateFlowFactory.create(new SubscriptionRenewalUiState(dialogModel));
        state = new UiStateFlow<>(mutableState);
        // With BufferOverflow.DROP_OLDEST, a new event displaces the oldest buffered one instead
        // of suspending the sender.
        eventChannel = ChannelFactory.create(1, 1, BufferOverflow.DROP_OLDEST);
        events = FlowConverter.asFlow(eventChannel);
        configuration = LazyFactory.create(mode, new DependencyLookup3(this));
    }

    /**
     * Reports to analyticsProxy first, then sets the use case params and runs the use case through
     * the inherited invoker with no result callback, so the outcome is not observed here.
     */
    public final void onPrimaryButtonClicked() {
        analyticsProxy.onCancel2();
        Date carWashRenewalDate = ((DynamicConfigurationContract) configuration.getValue()).getCarWashRenewalDate();
        SetCarWashSubscriptionRenewalShownUseCaseParams params = new SetCarWashSubscriptionRenewalShownUseCaseParams(
                carWashRenewalDate != null ? Long.valueOf(carWashRenewalDate.getTime()) : null);
        // Params are stored on the use case instance itself, so they must be assigned before
        // execute is called.
        useCase.params = params;
        invoker.execute(useCase, null);
    }

    @Override
    public final void onBackPressed() {
        // Emits no RenewalEvent and does not call the superclass implementation.
        analyticsProxy.onCancel2();
    }
}
