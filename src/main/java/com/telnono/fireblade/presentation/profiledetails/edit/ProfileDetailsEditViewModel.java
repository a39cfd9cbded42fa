/*
 * Runs the profile edit screen: the constructor builds the first EditProfileViewState from static
 * configuration, a config toggle and string resources, onInit starts the profile load, and
 * updateProfile sends the edit to a use case. UI state lives in mutableUiState and is published
 * read-only through uiState, while one-off ProfileDetailsEditEvent values go through eventChannel
 * and are read through events. On success the update callback either starts a second request,
 * whose ProfileUpdateCallback ends in showProfileUpdated, or calls showProfileUpdated at once; any
 * other result calls showUpdateError. Both end steps rewrite the button parameters in the state.
 */
package com.telnono.fireblade.presentation.profiledetails.edit;

import com.telnono.b2c.designsystem.button.MainButtonViewModel;
import com.telnono.b2c.designsystem.button.ShellMainButton;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.shell.sitibv.motorist.america.R;

import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.channels.BufferOverflow;

import unnamed.BaseRouterFragment;
import unnamed.ChannelFactory;
import unnamed.ConfigState;
import unnamed.ConfigToggle;
import unnamed.EditProfileViewState;
import unnamed.GlobalKoinComponent;
import unnamed.EventChannel;
import unnamed.EventFlow;
import unnamed.FlowConverter;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.LegalViewCallbacks;
import unnamed.MutableUiState;
import unnamed.LocalPolicyFetcher;
import unnamed.PreferenceUpdate;
import unnamed.ProfileDetailsEditRouter;
import unnamed.OtpLoginConfig;
import unnamed.StateActionBase;
import unnamed.ReflectionHolder;
import unnamed.Result;
import unnamed.ScopeHolder2;
import unnamed.StateFlowFactory;
import unnamed.StringResolver;
import unnamed.StringResolverFactory;
import unnamed.Success;
import unnamed.SelectBuilder;
import unnamed.ConfigDependencyResolver;
import unnamed.UiStateFlow;
import unnamed.UnitValue;
import unnamed.UseCase;
import unnamed.UserUpdateParams;
import unnamed.ValueCallback3;
import kotlin.jvm.internal.Lambda;

public final class ProfileDetailsEditViewModel extends BaseRouterFragment<ProfileDetailsEditRouter> {
    /**
     * Last mobile number sent in a successful update; a successful update with a null number
     * leaves it as it was, and the second request then sends this older value.
     */
    public String savedMobileNumber;
    public final LocalPolicyFetcher profileRepository;
    public final OtpLoginConfig profileUpdate;
    public final StateActionBase profileUpdateRequest;
    public final LegalViewCallbacks navigator;
    /**
     * Static configuration built on first getValue and then reused; the update callback reads its
     * mobile-mandatory and prime flags when the response arrives.
     */
    public final LazyValue configurationState;
    public final MutableUiState mutableUiState;
    public final UiStateFlow<EditProfileViewState> uiState;
    public final EventChannel eventChannel;
    public final EventFlow<ProfileDetailsEditEvent> events;

    public ProfileDetailsEditViewModel(LocalPolicyFetcher profileRepository,
            OtpLoginConfig profileUpdate, StateActionBase profileUpdateRequest,
            LegalViewCallbacks navigator, ProfileDetailsEditRouter routerProvider,
            SelectBuilder dependencies) {
        super(routerProvider, dependencies);
        this.profileRepository = profileRepository;
        this.profileUpdate = profileUpdate;
        this.profileUpdateRequest = profileUpdateRequest;
        this.navigator = navigator;
        // SYNCHRONIZED makes each lazy value run its initializer at most once, even when it is
        // first read from several threads.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        configurationState = LazyFactory.create(mode, new ConfigDependencyResolver(this, 1));
        LazyValue configToggle = LazyFactory.create(mode, new ConfigDependencyResolver(3));
        LazyValue stringResolver = LazyFactory.create(mode, new StringResolverFactory(0));
        // The mobile-mandatory flag is read once here, so the initial state keeps the value from
        // construction time.
        boolean mobileNumberMandatory = ((StaticConfigurationContract) LazyFactory.create(mode, new ConfigDependencyResolver(1))
                .getValue()).isMobileNumberMandatory();
        String titleText = ((StringResolver) stringResolver.getValue()).resolve(R.string.my_profile_details_title);
        // One toggle picks both colours: enabled gives a very dark grey title and a teal button,
        // disabled gives a red title and a yellow button.
        ShellTextView.TextViewColor titleColour = ((ConfigToggle) configToggle.getValue()).isEnabled()
                ? ShellTextView.TextViewColor.VERY_DARK_GREY
                : ShellTextView.TextViewColor.RED;
        String nameTitleLabel = ((StringResolver) stringResolver.getValue())
                .resolve(R.string.my_profile_details_name_title);
        String mobileNumberTitleLabel = ((StringResolver) stringResolver.getValue())
                .resolve(R.string.my_profile_details_mobile_title);
        String emailTitleLabel = ((StringResolver) stringResolver.getValue())
                .resolve(R.string.my_profile_details_email_title);
        String buttonText = ((StringResolver) stringResolver.getValue())
                .resolve(R.string.my_profile_details_primary_button);
        ShellMainButton.MainButtonColor buttonColor = ((ConfigToggle) configToggle.getValue()).isEnabled()
                ? ShellMainButton.MainButtonColor.TEAL
                : ShellMainButton.MainButtonColor.YELLOW;
        MainButtonViewModel.MainButtonViewModelParams buttonParams = new MainButtonViewModel.MainButtonViewModelParams(
                buttonText, buttonColor, true, false, 52);
        ShellTopBar.NavigationOption navigationOption = ShellTopBar.NavigationOption.BACK;
        // Entries given as null start unset in the first state, which is what uiState emits before
        // any load finishes.
        mutableUiState = StateFlowFactory.create(new EditProfileViewState(navigationOption, titleText, titleColour,
                nameTitleLabel, null, null, mobileNumberTitleLabel, null, null, mobileNumberMandatory, emailTitleLabel,
                null, false, buttonParams));
        this.uiState = new UiStateFlow<>(mutableUiState);
        // With BufferOverflow.DROP_OLDEST a full buffer drops the oldest pending event instead of
        // suspending the sender, so a send from a callback does not wait for the screen to
        // collect.
        this.eventChannel = ChannelFactory.create(1, 1, BufferOverflow.DROP_OLDEST);
        events = FlowConverter.asFlow(this.eventChannel);
    }

    /**
     * Called when the update response is not a Success: it swaps in button parameters copied with
     * both flags false, then has the router show the general error with the profile-update
     * subtitle.
     */
    public static final void showUpdateError(ProfileDetailsEditViewModel viewModel) {
        MutableUiState mutableUiState = viewModel.mutableUiState;
        Object value;
        EditProfileViewState state;
        // Retry until the new state replaces the one that was read
        do {
            value = mutableUiState.getValue();
            state = (EditProfileViewState) value;
        } while (!mutableUiState.compareAndSet(value,
                EditProfileViewState.copy$default(state, null, null, null, null, null,
                MainButtonViewModel.MainButtonViewModelParams.copy(state.primaryButtonViewModel, null, null, false, false,
                47), 8191)));
        viewModel.router.showState(new ConfigState(false, R.string.general_error_title,
                R.string.error_profile_update_subtitle, 0, 12));
    }

    /**
     * Shared end step after a successful update, called by the update callback or by
     * ProfileUpdateCallback: it applies the same button change as showUpdateError, then sends a
     * snackbar event whose text comes from a StringResolver fetched from Koin.
     */
    public static final void showProfileUpdated(ProfileDetailsEditViewModel viewModel) {
        MutableUiState mutableUiState = viewModel.mutableUiState;
        Object value;
        EditProfileViewState state;
        GlobalKoinComponent component;
        // Retry until the new state replaces the one that was read
        do {
            value = mutableUiState.getValue();
            state = (EditProfileViewState) value;
            component = GlobalKoinComponent.INSTANCE;
        } while (!mutableUiState.compareAndSet(value,
                EditProfileViewState.copy$default(state, null, null, null, null, null,
                MainButtonViewModel.MainButtonViewModelParams.copy(state.primaryButtonViewModel, null, null, false, false,
                47), 8191)));
        // The string resolver comes from the component's own scope, or else from the root scope
        viewModel.eventChannel.send(new ProfileDetailsEditEvent.ShowProfileUpdatedSnackbar(
                ((StringResolver) ((Object) component instanceof ScopeHolder2
                        ? ((ScopeHolder2) (Object) component).getScope()
                        : component.getKoin().getScopeRegistry().getRootScope())
                        .get(ReflectionHolder.factory.getKotlinClass(StringResolver.class), null, null))
                        .resolve(R.string.my_profile_details_snackbar)));
    }

    @Override
    public final void onInit() {
        // Starts the profile load through the invoker; ProfileLoadedHandler receives the result
        // together with this model.
        this.invoker.execute(this.profileRepository, new ProfileLoadedHandler(this));
    }

    @Override
    public final void onBackPressed() {
        // Back leaves through navigator.onDecline rather than by sending CloseScreen.
        this.navigator.onDecline();
    }

    public final void updateProfile(final String name, final String mobileNumber) {
        // HideKeyboard is sent before the request starts, so the keyboard closes while the update
        // is in flight.
        this.eventChannel.send(ProfileDetailsEditEvent.HideKeyboard.INSTANCE);
        UserUpdateParams params = new UserUpdateParams(mobileNumber, null, name);
        UseCase useCase = this.profileUpdate;
        // params is a field on the shared use case object, so it must be set before execute, and a
        // second call replaces the params of the first.
        useCase.params = params;
        final class UpdateProfileCallback extends Lambda implements ValueCallback3 {
            public UpdateProfileCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Result profileResponse = (Result) o;
                ProfileDetailsEditViewModel viewModel = ProfileDetailsEditViewModel.this;
                // Only a Success result counts; any other Result, whatever its kind, shows the
                // update error.
                if (profileResponse instanceof Success) {
                    // A null number keeps savedMobileNumber, so the second request below carries
                    // the last saved phone.
                    if (mobileNumber != null) {
                        viewModel.savedMobileNumber = mobileNumber;
                    }
                    // The second request runs only when both flags are true; for example,
                    // mandatory true and prime false goes straight to showProfileUpdated.
                    if (((StaticConfigurationContract) viewModel.configurationState.getValue()).isMobileNumberMandatory()
                            && ((StaticConfigurationContract) viewModel.configurationState.getValue()).isPrimeEnabled()) {
                        String profilePhone = viewModel.savedMobileNumber;
                        PreferenceUpdate preferenceUpdate = new PreferenceUpdate(null, null, null, null, name,
                                profilePhone, 15);
                        UseCase requestUseCase = viewModel.profileUpdateRequest;
                        requestUseCase.params = preferenceUpdate;
                        ProfileUpdateCallback callback = new ProfileUpdateCallback(viewModel);
                        // ProfileUpdateCallback ignores this request's result and always shows the
                        // updated state.
                        viewModel.invoker.execute(requestUseCase, callback);
                    } else {
                        ProfileDetailsEditViewModel.showProfileUpdated(viewModel);
                    }
                } else {
                    ProfileDetailsEditViewModel.showUpdateError(viewModel);
                }
                // UnitValue.INSTANCE is the callback's return value, standing for no result.
                return UnitValue.INSTANCE;
            }
        }
        UpdateProfileCallback callback = new UpdateProfileCallback();
        this.invoker.execute(useCase, callback);
    }
}
