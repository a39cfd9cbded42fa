package com.telnono.fireblade.presentation.settings;

import unnamed.Preconditions3;
import unnamed.CollectionUtils;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.sso.SettingsConsentType;
import com.telnono.fireblade.presentation.analytics.SettingsAnalytics;
import com.shell.sitibv.motorist.america.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.channels.BufferOverflow;

import unnamed.AppLazyInitializer;
import unnamed.ArityLambda;
import unnamed.BaseViewModel;
import unnamed.CanadaConsentUseCase;
import unnamed.CanadaResponseHandler;
import unnamed.ConfigLazyInitializer;
import unnamed.ConsentProfile;
import unnamed.ConsentStateUseCase;
import unnamed.EventFlow;
import unnamed.FlowAdapters;
import unnamed.FuelConsentUseCase;
import unnamed.FuelMaximumValueUseCase;
import unnamed.LazyValue;
import unnamed.Lazies;
import unnamed.MarketingPreferencesUseCase;
import unnamed.MessageInboxConsentParams;
import unnamed.MessageInboxConsentUseCase;
import unnamed.MutableEventChannel;
import unnamed.PrimeConsentUpdateParams;
import unnamed.PrimeConsentUpdateUseCase;
import unnamed.PrimeConsentUseCase;
import unnamed.ProfileConsents;
import unnamed.ReadOnlyState;
import unnamed.RefreshCallback;
import unnamed.ResultHandler;
import unnamed.SettingsAnalyticsTracker;
import unnamed.SettingsViewItem;
import unnamed.SettingsItemsFactory;
import unnamed.SettingsRouter;
import unnamed.SettingsViewState;
import unnamed.SharedFlows;
import unnamed.SsoConsentParams;
import unnamed.SsoConsentUseCase;
import unnamed.SsoOptInUseCase;
import unnamed.StateStore;
import unnamed.StateStores;
import unnamed.StaticConfigLazyInitializer;
import unnamed.StringResolver;
import unnamed.StringResolverInitializer;
import unnamed.SuccessResult;
import unnamed.ThemeConfiguration;
import unnamed.TopBarTitle;
import unnamed.UnaryFunction;
import unnamed.UnitValue;
import unnamed.UseCase;
import unnamed.UseCaseInvoker;
import unnamed.UseCaseResult;
import unnamed.ViewModelDependencies;
import unnamed.ViewModelLazyInitializer;

/**
 * Holds the settings screen state and runs the consent use cases; every toggle change is applied
 * optimistically to the state store and reverted by a result callback when the use case fails.
 */
public final class SettingsViewModel extends BaseViewModel<SettingsRouter> {
    public final FuelConsentUseCase fuelConsent;
    public final FuelMaximumValueUseCase fuelNotificationConsent;
    public final PrimeConsentUseCase primeConsent;
    public final ConsentStateUseCase primeConsentState;
    public final PrimeConsentUpdateUseCase toggleConsent;
    public final MessageInboxConsentUseCase messageInboxConsent;
    public final SsoConsentUseCase newsletterConsent;
    public final CanadaConsentUseCase canadaConsent;
    public final SettingsAnalyticsTracker analytics2;
    public final MarketingPreferencesUseCase marketingPreferences;
    public final SsoOptInUseCase ssoOptInConsent;
    public final StateStore state;
    public final ReadOnlyState<SettingsViewState> viewState;
    public final MutableEventChannel eventChannel;
    public final EventFlow eventFlow;
    public final LazyValue staticConfig;
    public List<SettingsViewItem> adapterItems;
    public Integer fuelMaximumValue;

    public SettingsViewModel(ConsentStateUseCase primeConsentState,
                             CanadaConsentUseCase canadaConsent,
                             SsoConsentUseCase newsletterConsent,
                             MessageInboxConsentUseCase messageInboxConsent,
                             MarketingPreferencesUseCase marketingPreferences,
                             SsoOptInUseCase ssoOptInConsent,
                             FuelConsentUseCase fuelConsent,
                             FuelMaximumValueUseCase fuelNotificationConsent,
                             PrimeConsentUseCase primeConsent,
                             PrimeConsentUpdateUseCase toggleConsent,
                             SettingsAnalyticsTracker analytics,
                             ViewModelDependencies viewDependencies,
                             UseCaseInvoker selectBuilder) {
        super(viewDependencies,selectBuilder);
        this.primeConsentState = primeConsentState;
        this.canadaConsent = canadaConsent;
        this.newsletterConsent = newsletterConsent;
        this.messageInboxConsent = messageInboxConsent;
        this.marketingPreferences = marketingPreferences;
        this.ssoOptInConsent = ssoOptInConsent;
        this.fuelConsent = fuelConsent;
        this.fuelNotificationConsent = fuelNotificationConsent;
        this.primeConsent = primeConsent;
        this.toggleConsent = toggleConsent;
        this.analytics2 = analytics;
        // All lazies here use synchronized mode, so the first getValue from any thread initialises
        // each one once.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.staticConfig = Lazies.lazy(mode, new ViewModelLazyInitializer(this, 2));
        SettingsItemsFactory itemsFactory = SettingsItemsFactory.INSTANCE;
        LazyValue stringResolverLazy = Lazies.lazy(mode, new AppLazyInitializer(4));
        LazyValue configLazy = Lazies.lazy(mode, new ConfigLazyInitializer(5));
        LazyValue staticConfigLazy = Lazies.lazy(mode, new StaticConfigLazyInitializer(4));
        StringResolver stringResolver = (StringResolver) stringResolverLazy.getValue();
        boolean darkTitle = ((ThemeConfiguration) configLazy.getValue()).hasDarkTitle();
        String title = stringResolver.getString(R.string.profile_settings_settings);
        ShellTextView.TextViewColor color = darkTitle ? ShellTextView.TextViewColor.VERY_DARK_GREY
                : ShellTextView.TextViewColor.RED;
        ShellTextView.TextViewStyle style = ShellTextView.TextViewStyle.HEADING5;
        TopBarTitle topBarTitle = new TopBarTitle(title, color, style);
        // The initial list depends on the market: the USA gets the default builder with zero
        // maximum and all consents off, other markets get the market builder with the same empty
        // defaults until onViewCreated loads real values.
        ArrayList settingsItems = ((StaticConfigurationContract) staticConfigLazy.getValue()).isUSA()
                ? itemsFactory.buildItems(0, false, false, false, null)
                : itemsFactory.buildMarketItems(Integer.valueOf(0), false, false, false, false, false);
        this.state = StateStores.create(new SettingsViewState(ShellTopBar.NavigationOption.BACK, topBarTitle, settingsItems));

        this.viewState = new ReadOnlyState<>(this.state);
        // Replay and buffer of one with DROP_OLDEST means tryEmit never suspends or fails; if
        // events arrive faster than they are collected, only the latest is kept.
        this.eventChannel = SharedFlows.create(1, 1, BufferOverflow.DROP_OLDEST);
        this.eventFlow = FlowAdapters.asReadOnly(this.eventChannel);
    }

    /**
     * Rebuilds the item list from the loaded consents and publishes copies into the state; a null
     * profile, null consents, null fuel flag or null maximum all fall back to false or 0, so a
     * failed load still yields a full list.
     */
    public static final void refreshItems(SettingsViewModel viewModel, ConsentProfile profile, Boolean fuelEnabled, List primeConsents) {
        SettingsItemsFactory itemsFactory = SettingsItemsFactory.INSTANCE;
        Integer maximumValue = viewModel.fuelMaximumValue;
        int fuelMaximum = maximumValue != null ? maximumValue.intValue() : 0;
        boolean fuelConsentEnabled = fuelEnabled != null ? fuelEnabled.booleanValue() : false;
        ProfileConsents consents;
        boolean emailConsent;
        if (profile != null && (consents = profile.consents) != null) {
            emailConsent = consents.emailConsent;
        } else {
            emailConsent = false;
        }
        ProfileConsents smsConsents;
        boolean smsConsent;
        if (profile != null && (smsConsents = profile.consents) != null) {
            smsConsent = smsConsents.smsConsent;
        } else {
            smsConsent = false;
        }
        // Stored on the view model before the loop so the compare-and-set retry below always reads
        // the same built list.
        viewModel.adapterItems = itemsFactory.buildItems(fuelMaximum, fuelConsentEnabled, emailConsent, smsConsent, primeConsents);
        // Compare-and-set loop: if another update changed the state between read and write, the
        // copy is rebuilt from the newer state and retried rather than overwriting it.
        while (true) {
            StateStore stateStore = viewModel.state;
            Object value = stateStore.getValue();
            SettingsViewState current = (SettingsViewState) value;
            List<SettingsViewItem> items = viewModel.adapterItems;
            if (items == null) {
                break;
            }
            // Items are copied before publishing so the state never shares instances with
            // adapterItems.
            ArrayList<SettingsViewItem> copies = new ArrayList<>(CollectionUtils.sizeOrDefault(items));
            for (SettingsViewItem item : items) {
                copies.add(SettingsViewItem.copy(item, null, 15));
            }
            // Returns only once the swap succeeds; falling out of the loop happens only when
            // adapterItems is null.
            if (stateStore.compareAndSet(value, SettingsViewState.withItems(current, copies))) {
                return;
            }
        }
        // adapterItems behaves as an uninitialized late-init property here
        Preconditions3.throwUninitialized("adapterItems");
        throw null;
    }

    @Override
    public final void onViewCreated() {
        this.analytics2.trackScreen();
        // The market decides which use cases load together and which handler combines their
        // results; Canada is checked before the prime flag, so a Canadian config never takes the
        // prime path.
        if (getStaticConfiguration().isCanada()) {
            invoker.invokeAll(new UseCase[]{this.canadaConsent, this.fuelConsent, this.fuelNotificationConsent}, new CanadaResponseHandler(this));
        } else if (getStaticConfiguration().isPrimeEnabled()) {
            invoker.invokeAll(new UseCase[]{this.primeConsentState, this.fuelConsent, this.fuelNotificationConsent, this.primeConsent}, new MultipleResponseHandler(this));
        } else {
            invoker.invokeAll(new UseCase[]{this.primeConsentState, this.fuelConsent, this.fuelNotificationConsent}, new ResultHandler(this,4));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode) {
        // Only this request code triggers a reload of the fuel notification value; other results
        // are ignored.
        if (requestCode == 1452) {
            invoker.invoke(this.fuelNotificationConsent, new RefreshCallback(this,2));
        }
    }

    public final StaticConfigurationContract getStaticConfiguration() {
        return (StaticConfigurationContract) this.staticConfig.getValue();
    }

    /**
     * Each prime type sets just one of the four consent fields in the params and leaves the rest
     * null; item types outside these four do nothing.
     */
    public final void onPrimeToggle(boolean z, SettingsViewItem item) {
        SettingsViewItemType type = item.type;
        switch (type) {
            case FUEL_EMAIL -> updateToggle(type, SettingsAnalytics.ToggleType.PRIME_FUEL_EMAIL, z, new PrimeConsentUpdateParams(z,null,null,null,null,null, 62));
            case FUEL_SMS -> updateToggle(type, SettingsAnalytics.ToggleType.PRIME_FUEL_SMS, z, new PrimeConsentUpdateParams(null,z,null,null,null,null, 61));
            case EV_EMAIL -> updateToggle(type, SettingsAnalytics.ToggleType.PRIME_EV_EMAIL, z, new PrimeConsentUpdateParams(null,null,z,null,null,null, 59));
            case EV_SMS -> updateToggle(type, SettingsAnalytics.ToggleType.PRIME_EV_SMS, z, new PrimeConsentUpdateParams(null,null,null,z,null,null, 55));
        }
    }

    /**
     * z2 selects which of the two inbox fields receives the value; the other stays null, so
     * exactly one consent is sent.
     */
    public final void onMessageInboxToggle(boolean z, SettingsViewItem item, boolean z2) {
        Boolean valueOf = !z2 ? Boolean.valueOf(z) : null;
        Boolean valueOf2 = z2 ? Boolean.valueOf(z) : null;
        SettingsAnalytics.ToggleType type = z2 ? SettingsAnalytics.ToggleType.EV_MESSAGE_INBOX : SettingsAnalytics.ToggleType.MESSAGE_INBOX;
        analytics2.trackToggle(type, z);
        StateStore stateStore;
        Object value;
        // Retries until the toggle change is applied to the current state
        do {
            stateStore = this.state;
        } while (!stateStore.compareAndSet(value = stateStore.getValue(), SettingsItemsFactory.setToggleState((SettingsViewState) value, item.type, z)));
        // Use case params are set on the shared instance right before invoking, so the invoke must
        // follow this assignment directly.
        MessageInboxConsentParams params = new MessageInboxConsentParams(null, valueOf, null, null, valueOf2, null, 45);
        UseCase useCase = this.messageInboxConsent;
        useCase.params = params;
        invoker.invoke(useCase, new CanadaLoyaltyCallback(item, this, z));
    }

    public final void onEmailToggle(boolean z, SettingsViewItem item, boolean z2) {
        SettingsAnalytics.ToggleType type = z2 ? SettingsAnalytics.ToggleType.EV_EMAIL : SettingsAnalytics.ToggleType.EMAIL;
        analytics2.trackToggle(type, z);
        StateStore stateStore;
        Object value;
        do {
            stateStore = this.state;
        } while (!stateStore.compareAndSet(value = stateStore.getValue(), SettingsItemsFactory.setToggleState((SettingsViewState) value, item.type, z)));
        // Canada defers the consent call to the view by emitting a permission check; the USA sends
        // the newsletter consent at once; other markets only change the local toggle.
        if (getStaticConfiguration().isCanada()) {
            eventChannel.tryEmit(new SettingsEvent.CheckNotificationPermissions(z, item, z2));
        } else if (getStaticConfiguration().isUSA()) {
            SsoConsentParams params = new SsoConsentParams(SettingsConsentType.SHELL_NEWSLETTER, z);
            UseCase useCase = this.newsletterConsent;
            useCase.params = params;
            invoker.invoke(useCase, new SsoResultCallback(item, this, z));
        }
    }

    public final void onSmsToggle(boolean z, SettingsViewItem item) {
        analytics2.trackToggle(SettingsAnalytics.ToggleType.SMS_NOTIFICATIONS, z);
        StateStore stateStore;
        Object value;
        do {
            stateStore = this.state;
        } while (!stateStore.compareAndSet(value = stateStore.getValue(), SettingsItemsFactory.setToggleState((SettingsViewState) value, item.type, z)));
        SsoConsentParams params = new SsoConsentParams(SettingsConsentType.SHELL_MOBILE_NEWSLETTER, z);
        UseCase useCase = this.newsletterConsent;
        useCase.params = params;
        invoker.invoke(useCase, new SsoConsentCallback(item, this, z));
    }

    /**
     * Shared path for prime toggles: tracks analytics, flips the toggle in the state
     * optimistically, then sends the update.
     */
    public final void updateToggle(SettingsViewItemType settingsViewItemType, SettingsAnalytics.ToggleType toggleType, boolean z, PrimeConsentUpdateParams params) {
        this.analytics2.trackToggle(toggleType, z);
        StateStore stateStore;
        Object value;
        do {
            stateStore = this.state;
        } while (!stateStore.compareAndSet(value = stateStore.getValue(), SettingsItemsFactory.setToggleState((SettingsViewState) value, settingsViewItemType, z)));
        UseCase useCase = this.toggleConsent;
        useCase.params = params;
        // Reverts the toggle and shows an error when the update fails
        class UpdateResultHandler extends ArityLambda implements UnaryFunction {
            @Override
            public final Object invoke(Object obj) {
                UseCaseResult updateResult = (UseCaseResult) obj;
                Preconditions3.checkNotNullParameter(updateResult, "updateResult");
                // Any non-success result restores the previous toggle value (!z) and shows an
                // error snackbar; success leaves the optimistic state as is.
                if (!(updateResult instanceof SuccessResult)) {
                    SettingsViewModel viewModel = SettingsViewModel.this;
                    StateStore store = viewModel.state;
                    Object current;
                    do {
                        current = store.getValue();
                    } while (!store.compareAndSet(current, SettingsItemsFactory.setToggleState((SettingsViewState) current, settingsViewItemType, !z)));
                    viewModel.eventChannel.tryEmit(new SettingsEvent.ShowSnackBar(((StringResolver) Lazies.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new StringResolverInitializer()).getValue()).getString(R.string.settings_snackbar_update_error)));
                }
                return UnitValue.INSTANCE;
            }

            public UpdateResultHandler() {
                super(1);
            }
        }
        UpdateResultHandler updateResultHandler = new UpdateResultHandler();
        invoker.invoke(useCase, updateResultHandler);
    }
}
