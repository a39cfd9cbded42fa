/*
 * View model for the settings screen. It builds an initial list of switches, loads the user's
 * consents through a market-specific set of use cases, and turns each switch change into a consent
 * update. All view state lives in mutableState, and every write in this code reads the value,
 * transforms it and calls compareAndSet, retrying when another write got in first. Toggle handlers
 * flip the switch before the update runs, and the callback given to invoker flips it back when the
 * result is not a SuccessResult. One-off messages reach the screen through eventChannel.
 */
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

import unnamed.ArityLambda;
import unnamed.BaseRouterFragment;
import unnamed.CanadaConsentUseCase;
import unnamed.ConfigToggle;
import unnamed.EvFlagProvider;
import unnamed.SsoUser;
import unnamed.LocalPolicyFetcher;
import unnamed.EventFlow;
import unnamed.FlowConverter;
import unnamed.FuelConsentUseCase;
import unnamed.FuelMaximumValueUseCase;
import unnamed.LazyValue;
import unnamed.Lazies;
import unnamed.LazyFactory;
import unnamed.LoginTokenCollector;
import unnamed.UpdateCanadaUserParams;
import unnamed.MessageInboxConsentUseCase;
import unnamed.EventChannel;
import unnamed.ChannelFactory;
import unnamed.PreferenceUpdate;
import unnamed.StateActionBase;
import unnamed.ListEmitAction;
import unnamed.SsoConsents;
import unnamed.UiStateFlow;
import unnamed.ToggleTracker;
import unnamed.SettingsViewItem;
import unnamed.ProfileSettingsItems;
import unnamed.SettingsNavigator;
import unnamed.SettingsSection;
import unnamed.SsoConsentParams;
import unnamed.SsoConsentUseCase;
import unnamed.SsoOptInUseCase;
import unnamed.MutableUiState;
import unnamed.StateFlowFactory;
import unnamed.StaticConfigResolver;
import unnamed.StringResolver;
import unnamed.ResourceLookup;
import unnamed.SuccessResult;
import unnamed.TextContent;
import unnamed.UnaryFunction;
import unnamed.UnitValue;
import unnamed.UseCase;
import unnamed.SelectBuilder;
import unnamed.UseCaseResult;

public final class SettingsViewModel extends BaseRouterFragment<SettingsNavigator> {
    public final FuelConsentUseCase fuelConsent;
    public final FuelMaximumValueUseCase fuelNotificationConsent;
    public final ListEmitAction primeConsent;
    public final LocalPolicyFetcher primeConsentState;
    public final StateActionBase toggleConsent;
    public final MessageInboxConsentUseCase messageInboxConsent;
    public final SsoConsentUseCase newsletterConsent;
    public final CanadaConsentUseCase canadaConsent;
    public final ToggleTracker analytics;
    public final LoginTokenCollector marketingPreferences;
    public final SsoOptInUseCase ssoOptInConsent;
    /**
     * Written only through compareAndSet loops in this code, never changed in place.
     */
    public final MutableUiState<SettingsSection> mutableState;
    /**
     * Wrapper around mutableState that is exposed for observers.
     */
    public final UiStateFlow<SettingsSection> viewState;
    public final EventChannel eventChannel;
    public final EventFlow eventFlow;
    /**
     * Resolved on first use; the market checks in onViewReady and in the toggle handlers read it
     * through getStaticConfiguration.
     */
    public final LazyValue staticConfig;
    /**
     * Holds the last list built by refreshItems. It stays null until the first refresh, and a null
     * value here makes refreshItems throw.
     */
    public List<SettingsViewItem> adapterItems;
    /**
     * Set from the fuel notification consent result; refreshItems reads null as 0.
     */
    public Integer fuelMaximumValue;

    public SettingsViewModel(LocalPolicyFetcher primeConsentState,
                             CanadaConsentUseCase canadaConsent,
                             SsoConsentUseCase newsletterConsent,
                             MessageInboxConsentUseCase messageInboxConsent,
                             LoginTokenCollector marketingPreferences,
                             SsoOptInUseCase ssoOptInConsent,
                             FuelConsentUseCase fuelConsent,
                             FuelMaximumValueUseCase fuelNotificationConsent,
                             ListEmitAction primeConsent,
                             StateActionBase toggleConsent,
                             ToggleTracker analytics,
                             SettingsNavigator viewDependencies,
                             SelectBuilder selectBuilder) {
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
        this.analytics = analytics;
        // All lazies use synchronized mode, so each value is computed once even if several threads
        // read it first.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.staticConfig = Lazies.lazy(mode, new StaticConfigResolver(this));
        ProfileSettingsItems itemsFactory = ProfileSettingsItems.INSTANCE;
        LazyValue stringResolverLazy = LazyFactory.create(mode, new ResourceLookup(this));
        LazyValue configLazy = LazyFactory.create(mode, new EvFlagProvider(this));
        // The constructor uses its own local lazy for the market check, separate from the
        // staticConfig field.
        LazyValue staticConfigLazy = Lazies.lazy(mode, new StaticConfigResolver(this));
        StringResolver stringResolver = (StringResolver) stringResolverLazy.getValue();
        boolean darkTitle = ((ConfigToggle) configLazy.getValue()).getNewValue();
        String title = stringResolver.getString(R.string.profile_settings_settings);
        // The toggle from EvFlagProvider chooses the title colour: true gives very dark grey,
        // false gives red.
        ShellTextView.TextViewColor color = darkTitle ? ShellTextView.TextViewColor.VERY_DARK_GREY
                : ShellTextView.TextViewColor.RED;
        ShellTextView.TextViewStyle style = ShellTextView.TextViewStyle.HEADING5;
        TextContent topBarTitle = new TextContent(title, color, style);
        // Placeholder items shown before any data loads. USA builds the full list with a maximum
        // of 0, all three switches off and no prime consents; any other market builds the
        // logged-in list with 0 and five false flags.
        ArrayList settingsItems = ((StaticConfigurationContract) staticConfigLazy.getValue()).isUSA()
                ? itemsFactory.buildAllSettingsItems(0, false, false, false, null)
                : itemsFactory.buildForLoggedIn(Integer.valueOf(0), false, false, false, false, false);
        this.mutableState = StateFlowFactory.create(new SettingsSection(ShellTopBar.NavigationOption.BACK, topBarTitle, settingsItems));

        this.viewState = new UiStateFlow<>(this.mutableState);
        // With DROP_OLDEST, an event that finds the buffer full pushes out the oldest queued one
        // instead of being refused.
        this.eventChannel = ChannelFactory.create(1, 1, BufferOverflow.DROP_OLDEST);
        this.eventFlow = FlowConverter.asEventFlow(this.eventChannel);
    }

    /**
     * Rebuilds the full item list from loaded data and swaps it into the view state. Missing
     * inputs default to off: for example, a null profile, a null fuelEnabled and a null
     * fuelMaximumValue give buildAllSettingsItems(0, false, false, false, primeConsents). The list
     * is stored in adapterItems first, then each item is copied into a new list that replaces the
     * section's items.
     */
    public static final void refreshItems(SettingsViewModel viewModel, SsoUser profile, Boolean fuelEnabled, List primeConsents) {
        ProfileSettingsItems itemsFactory = ProfileSettingsItems.INSTANCE;
        Integer maximumValue = viewModel.fuelMaximumValue;
        int fuelMaximum = maximumValue != null ? maximumValue.intValue() : 0;
        boolean fuelConsentEnabled = fuelEnabled != null ? fuelEnabled.booleanValue() : false;
        SsoConsents consents;
        boolean emailConsent;
        // The email and SMS consents both need a profile with a non-null consents object;
        // otherwise they read as off.
        if (profile != null && (consents = profile.consents) != null) {
            emailConsent = consents.newsletters;
        } else {
            emailConsent = false;
        }
        SsoConsents smsConsents;
        boolean smsConsent;
        if (profile != null && (smsConsents = profile.consents) != null) {
            smsConsent = smsConsents.mobileNewsletters;
        } else {
            smsConsent = false;
        }
        viewModel.adapterItems = itemsFactory.buildAllSettingsItems(fuelMaximum, fuelConsentEnabled, emailConsent, smsConsent, primeConsents);
        // If compareAndSet fails because the state changed after it was read, the copy and swap
        // run again, and the copies are rebuilt from adapterItems on each try.
        while (true) {
            MutableUiState stateStore = viewModel.mutableState;
            Object value = stateStore.getValue();
            SettingsSection current = (SettingsSection) value;
            List<SettingsViewItem> items = viewModel.adapterItems;
            if (items == null) {
                break;
            }
            ArrayList<SettingsViewItem> copies = new ArrayList<>(CollectionUtils.sizeOrDefault(items));
            for (SettingsViewItem item : items) {
                copies.add(SettingsViewItem.copy(item, null, 15));
            }
            if (stateStore.compareAndSet(value, SettingsSection.copy(current, copies))) {
                return;
            }
        }
        // adapterItems behaves as an uninitialized late-init property here
        Preconditions3.throwUninitialized("adapterItems");
        throw null;
    }

    @Override
    public final void onViewReady() {
        this.analytics.trackSettingsScreen();
        // Canada is checked first, so a Canadian configuration uses CanadaResponseHandler even
        // when prime is enabled. Prime markets add the primeConsent use case and parse the results
        // with MultipleResponseHandler. All other markets run three use cases and use
        // SettingsResultHandler.
        if (getStaticConfiguration().isCanada()) {
            invoker.invoke(new UseCase[]{this.canadaConsent, this.fuelConsent, this.fuelNotificationConsent}, new CanadaResponseHandler(this));
        } else if (getStaticConfiguration().isPrimeEnabled()) {
            invoker.invoke(new UseCase[]{this.primeConsentState, this.fuelConsent, this.fuelNotificationConsent, this.primeConsent}, new MultipleResponseHandler(this));
        } else {
            invoker.invoke(new UseCase[]{this.primeConsentState, this.fuelConsent, this.fuelNotificationConsent}, new SettingsResultHandler(this));
        }
    }

    public final void onActivityResult(int requestCode, int resultCode) {
        // Only request code 1452 is acted on, and the result code is ignored. That code runs the
        // fuel notification consent use case again with a RefreshCallback.
        if (requestCode == 1452) {
            invoker.invoke(this.fuelNotificationConsent, new RefreshCallback(this));
        }
    }

    public final StaticConfigurationContract getStaticConfiguration() {
        return (StaticConfigurationContract) this.staticConfig.getValue();
    }

    /**
     * Maps each of the four prime switch types to its analytics type and to a PreferenceUpdate
     * with only the matching slot set. For example, FUEL_SMS with isOn true gives
     * PreferenceUpdate(null, true, null, null, null, null). Any other type matches no case, and
     * nothing happens.
     */
    public final void onPrimeToggle(boolean isOn, SettingsViewItem item) {
        SettingsViewItemType type = item.type;
        switch (type) {
            case FUEL_EMAIL -> updateToggle(type, SettingsAnalytics.ToggleType.PRIME_FUEL_EMAIL, isOn, new PreferenceUpdate(isOn, null, null, null, null, null));
            case FUEL_SMS -> updateToggle(type, SettingsAnalytics.ToggleType.PRIME_FUEL_SMS, isOn, new PreferenceUpdate(null, isOn, null, null, null, null));
            case EV_EMAIL -> updateToggle(type, SettingsAnalytics.ToggleType.PRIME_EV_EMAIL, isOn, new PreferenceUpdate(null, null, isOn, null, null, null));
            case EV_SMS -> updateToggle(type, SettingsAnalytics.ToggleType.PRIME_EV_SMS, isOn, new PreferenceUpdate(null, null, null, isOn, null, null));
        }
    }

    /**
     * isEv selects which of the two inbox fields receives the value; the other stays null, so
     * exactly one consent is sent.
     */
    public final void onMessageInboxToggle(boolean isOn, SettingsViewItem item, boolean isEv) {
        // Example: isEv false and isOn true give valueOf true and valueOf2 null, which go into the
        // second and fifth slots of UpdateCanadaUserParams.
        Boolean valueOf = !isEv ? Boolean.valueOf(isOn) : null;
        Boolean valueOf2 = isEv ? Boolean.valueOf(isOn) : null;
        SettingsAnalytics.ToggleType type = isEv ? SettingsAnalytics.ToggleType.EV_MESSAGE_INBOX : SettingsAnalytics.ToggleType.MESSAGE_INBOX;
        analytics.trackToggleChange(type, isOn);
        MutableUiState stateStore;
        Object value;
        // Retries until the toggle change is applied to the current state
        do {
            stateStore = this.mutableState;
        } while (!stateStore.compareAndSet(value = stateStore.getValue(), ProfileSettingsItems.withSwitchChecked((SettingsSection) value, item.type, isOn)));
        UpdateCanadaUserParams params = new UpdateCanadaUserParams(null, valueOf, null, null, valueOf2, null);
        UseCase useCase = this.messageInboxConsent;
        useCase.params = params;
        // This callback reverts the switch on failure without showing a message.
        invoker.invoke(useCase, new CanadaLoyaltyCallback(item, this, isOn));
    }

    /**
     * Flips the switch first, then sends the change according to the market. Canada emits
     * CheckNotificationPermissions and starts no use case here. USA sends the newsletter consent.
     * In any other market the change stays local.
     */
    public final void onEmailToggle(boolean isOn, SettingsViewItem item, boolean isEv) {
        SettingsAnalytics.ToggleType type = isEv ? SettingsAnalytics.ToggleType.EV_EMAIL : SettingsAnalytics.ToggleType.EMAIL;
        analytics.trackToggleChange(type, isOn);
        MutableUiState stateStore;
        Object value;
        do {
            stateStore = this.mutableState;
        } while (!stateStore.compareAndSet(value = stateStore.getValue(), ProfileSettingsItems.withSwitchChecked((SettingsSection) value, item.type, isOn)));
        if (getStaticConfiguration().isCanada()) {
            eventChannel.tryEmit(new SettingsEvent.CheckNotificationPermissions(isOn, item, isEv));
        } else if (getStaticConfiguration().isUSA()) {
            SsoConsentParams params = new SsoConsentParams(SettingsConsentType.SHELL_NEWSLETTER, isOn);
            UseCase useCase = this.newsletterConsent;
            useCase.params = params;
            // SsoResultCallback reverts the switch on failure and, on success, follows up with the
            // opt-in use case.
            invoker.invoke(useCase, new SsoResultCallback(item, this, isOn));
        }
    }

    /**
     * A Canadian e-mail switch once the screen has read the notification permission: the consents
     * are sent and the switch goes back when that fails.
     */
    public final void updateCanadaUserConsent(UpdateCanadaUserParams params, boolean isOn, SettingsViewItem item) {
        // The caller supplies fully built params; this reuses the same messageInboxConsent use
        // case as onMessageInboxToggle.
        UseCase useCase = this.messageInboxConsent;
        useCase.params = params;
        invoker.invoke(useCase, new CanadaLoyaltyCallback(item, this, isOn));
    }

    public final void onSmsToggle(boolean isOn, SettingsViewItem item) {
        analytics.trackToggleChange(SettingsAnalytics.ToggleType.SMS_NOTIFICATIONS, isOn);
        MutableUiState stateStore;
        Object value;
        do {
            stateStore = this.mutableState;
        } while (!stateStore.compareAndSet(value = stateStore.getValue(), ProfileSettingsItems.withSwitchChecked((SettingsSection) value, item.type, isOn)));
        // Unlike the e-mail path, SMS sends the mobile newsletter consent in every market.
        // SsoConsentCallback only reverts on failure and makes no opt-in call afterwards.
        SsoConsentParams params = new SsoConsentParams(SettingsConsentType.SHELL_MOBILE_NEWSLETTER, isOn);
        UseCase useCase = this.newsletterConsent;
        useCase.params = params;
        invoker.invoke(useCase, new SsoConsentCallback(item, this, isOn));
    }

    /**
     * Shared by the prime switches: it records the toggle in analytics, flips the switch, then
     * sends params through toggleConsent. The local handler captures the switch type and isOn, so
     * a failure can restore !isOn for the same item.
     */
    public final void updateToggle(SettingsViewItemType settingsViewItemType, SettingsAnalytics.ToggleType toggleType, boolean isOn, PreferenceUpdate params) {
        this.analytics.trackToggleChange(toggleType, isOn);
        MutableUiState stateStore;
        Object value;
        do {
            stateStore = this.mutableState;
        } while (!stateStore.compareAndSet(value = stateStore.getValue(), ProfileSettingsItems.withSwitchChecked((SettingsSection) value, settingsViewItemType, isOn)));
        UseCase useCase = this.toggleConsent;
        useCase.params = params;
        // Reverts the toggle and shows an error when the update fails
        class UpdateResultHandler extends ArityLambda implements UnaryFunction {
            @Override
            public final Object invoke(Object obj) {
                UseCaseResult updateResult = (UseCaseResult) obj;
                Preconditions3.checkNotNullParameter(updateResult, "updateResult");
                // Any non-success result restores the previous toggle value (!isOn) and shows an
                // error snackbar; success leaves the optimistic state as is.
                if (!(updateResult instanceof SuccessResult)) {
                    SettingsViewModel viewModel = SettingsViewModel.this;
                    MutableUiState store = viewModel.mutableState;
                    Object current;
                    do {
                        current = store.getValue();
                    } while (!store.compareAndSet(current, ProfileSettingsItems.withSwitchChecked((SettingsSection) current, settingsViewItemType, !isOn)));
                    // A new lazy resource lookup is created on each failure just to resolve the
                    // error text.
                    viewModel.eventChannel.tryEmit(new SettingsEvent.ShowSnackBar(((StringResolver) LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ResourceLookup(SettingsViewModel.this)).getValue()).getString(R.string.settings_snackbar_update_error)));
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
