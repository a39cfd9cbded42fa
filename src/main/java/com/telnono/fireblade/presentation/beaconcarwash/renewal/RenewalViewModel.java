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

import unnamed.AnalyticsProxy;
import unnamed.BaseRouterFragment;
import unnamed.BeaconCarWashSubscriptionRenewalParams;
import unnamed.CurrencyFormatter;
import unnamed.EventChannel;
import unnamed.EventFlow;
import unnamed.FlowConverter;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.MutableUiState;
import unnamed.RenewalConfigProvider;
import unnamed.RenewalNavigator;
import unnamed.RenewalStringResolverProvider;
import unnamed.SelectBuilder;
import unnamed.SetCarWashSubscriptionRenewalShownUseCase;
import unnamed.SetCarWashSubscriptionRenewalShownUseCaseParams;
import unnamed.SharedFlowFactory;
import unnamed.ShellFSDialogViewModel;
import unnamed.StateFlowFactory;
import unnamed.StringResolver;
import unnamed.SubscriptionRenewalUiState;
import unnamed.UiStateFlow;
import unnamed.UseCase;
import unnamed.UseCaseInvoker;
import unnamed.ViewModelConfigProvider;

/**
 * Builds the price-renewal dialog once, at construction, from the navigation params and the
 * dynamic configuration.
 */
public final class RenewalViewModel extends BaseRouterFragment<Object> {
    public final SetCarWashSubscriptionRenewalShownUseCase useCase;
    public final AnalyticsProxy analyticsProxy;
    public final UiStateFlow state;
    public final EventChannel eventChannel;
    public final EventFlow events;
    public final LazyValue configuration;

    public RenewalViewModel(BeaconCarWashSubscriptionRenewalParams params, SetCarWashSubscriptionRenewalShownUseCase useCase,
            AnalyticsProxy analyticsProxy, RenewalNavigator renewalNavigator, SelectBuilder selectBuilder) {
        super(renewalNavigator, selectBuilder);
        this.useCase = useCase;
        this.analyticsProxy = analyticsProxy;
        String price;
        if (params != null) {
            price = params.currentSubscriptionPrice;
        } else {
            price = null;
        }
        // A missing params object or price becomes an empty string, so CurrencyFormatter always
        // gets a non-null input.
        String currentSubscriptionPrice = price == null ? "" : price;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        LazyValue resources = LazyFactory.create(mode, new RenewalStringResolverProvider(0));
        LazyValue config = LazyFactory.create(mode, new RenewalConfigProvider(2));
        // The Canadian locale fixes month names to English, so "MMMM dd" gives text like "March
        // 05" whatever the device locale.
        Locale locale = Locale.CANADA;
        DateFormat format = new SimpleDateFormat("MMMM dd", locale);
        Date carWashRenewalDate = ((DynamicConfigurationContract) config.getValue()).getCarWashRenewalDate();
        // With no configured renewal date, null is passed to String.format, so the body shows the
        // literal text "null" there.
        String renewalDateText = carWashRenewalDate != null ? format.format(carWashRenewalDate) : null;
        String titleText = ((StringResolver) resources.getValue())
                .getString(com.shell.sitibv.motorist.america.R.string.cw_subscription_price_update_title);
        String bodyTemplate = ((StringResolver) resources.getValue())
                .getString(com.shell.sitibv.motorist.america.R.string.cw_subscription_price_update_body);
        String formattedCurrentPrice = CurrencyFormatter.format(currentSubscriptionPrice);
        CarWash carWash = ((DynamicConfigurationContract) config.getValue()).getCarWash();
        // Template argument order is renewal date, current price, new price; it must match the
        // resource's format specifiers.
        String bodyText = String.format(bodyTemplate, renewalDateText, formattedCurrentPrice,
                CurrencyFormatter.format(String.valueOf(carWash != null ? carWash.getRenewalPrice() : null)));
        String okButtonText = ((StringResolver) resources.getValue())
                .getString(com.shell.sitibv.motorist.america.R.string.cw_subscription_price_update_ok_button);
        String termsButtonText = ((StringResolver) resources.getValue())
                .getString(com.shell.sitibv.motorist.america.R.string.cw_subscription_price_update_tc_button);
        ShellPrimaryButton.ButtonType type = ShellPrimaryButton.ButtonType.YELLOW;
        StickyButtonsViewModel buttonsViewModel = new StickyButtonsViewModel(okButtonText, type, false, false,
                termsButtonText, null, null, false, 492);
        ShellFSDialogViewModel dialogModel = new ShellFSDialogViewModel(true, true, null, 0,
                com.shell.sitibv.motorist.america.R.raw.ani_bell_loop, titleText, bodyText, null, buttonsViewModel,
                false, 1308);
        MutableUiState mutableState = StateFlowFactory.create(new SubscriptionRenewalUiState(dialogModel));
        state = new UiStateFlow<>(mutableState);
        // Replay 1 and buffer 1 with DROP_OLDEST: tryEmit never suspends, and a late collector
        // still sees the latest event.
        eventChannel = SharedFlowFactory.create(1, 1, BufferOverflow.DROP_OLDEST);
        events = FlowConverter.asFlow(eventChannel);
        // This is a second lazy config, separate from the one read during construction; it is read
        // on each primary click.
        configuration = LazyFactory.create(mode, new ViewModelConfigProvider(this, 2));
    }

    @Override
    public final void onPrimaryButtonClicked() {
        analyticsProxy.onRenewalDialogClosed();
        Date carWashRenewalDate = ((DynamicConfigurationContract) configuration.getValue()).getCarWashRenewalDate();
        SetCarWashSubscriptionRenewalShownUseCaseParams params = new SetCarWashSubscriptionRenewalShownUseCaseParams(
                carWashRenewalDate != null ? Long.valueOf(carWashRenewalDate.getTime()) : null);
        UseCase useCase = this.useCase;
        // The params are set on the shared use case instance just before it is invoked; they must
        // be assigned before invoke.
        useCase.params = params;
        UseCaseInvoker.invoke(useCase, null);
    }

    @Override
    public final void onBackPressed() {
        // Back only logs analytics; unlike the primary button it does not mark the renewal as
        // shown.
        analyticsProxy.onRenewalDialogClosed();
    }
}
