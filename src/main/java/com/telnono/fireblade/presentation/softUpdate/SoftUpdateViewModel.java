/*
 * Presenter for the soft-update screen. At construction it builds the whole screen state once: a
 * full-screen dialog with an animation, localized title and text, and an upgrade button plus a
 * not-now button. It exposes that state as a UI state flow next to an event flow. The dialog's
 * text colour and button type switch on a ConfigToggle read from Koin. onStart hands the current
 * time to the SetSoftUpdateUseCase, and onResume reports to the LoadingListener.
 */
package com.telnono.fireblade.presentation.softUpdate;

import unnamed.ScopeHolder2;
import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel;
import com.telnono.b2c.designsystem.textview.ShellTextView;

import java.util.Calendar;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.BufferOverflow;

import unnamed.BasePresenter;
import unnamed.ChannelFactory;
import unnamed.ConfigToggle;
import unnamed.Dismissible;
import unnamed.ErrorReporter;
import unnamed.EventChannel;
import unnamed.EventFlow;
import unnamed.FlowConverter;
import unnamed.KoinContextHolder;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.MutableUiState;
import unnamed.SetSoftUpdateUseCase;
import unnamed.SetSoftUpdateUseCaseParams;
import unnamed.ShellFSDialogViewModel;
import unnamed.LoadingListener;
import unnamed.SoftUpdateKoinComponent;
import unnamed.SoftUpdateNavigator;
import unnamed.SoftUpdateUiState;
import unnamed.StateFlowFactory;
import unnamed.StringResolver;
import unnamed.KClassFactory;
import unnamed.UiStateFlow;
import unnamed.UseCase;

public final class SoftUpdateViewModel extends BasePresenter<Dismissible> {

    public final SetSoftUpdateUseCase coordinator;
    public final LoadingListener screenCallbacks;
    public final UiStateFlow uiState;
    public final EventChannel events;
    public final EventFlow eventFlow;

    public SoftUpdateViewModel(
            SetSoftUpdateUseCase coordinator,
            LoadingListener screenCallbacks,
            SoftUpdateNavigator navigator,
            ErrorReporter reporter) {
        super(navigator, reporter);
        this.coordinator = coordinator;
        this.screenCallbacks = screenCallbacks;

        SoftUpdateKoinComponent component = SoftUpdateKoinComponent.INSTANCE;
        // Resolved lazily in synchronized mode, so the StringResolver is looked up in Koin's root
        // scope on the first getValue below.
        LazyValue stringResolver = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, (Function0<Object>) () -> KoinContextHolder.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(KClassFactory.INSTANCE.toKClass(StringResolver.class), null, null));
        // The toggle comes from the component's own scope when it has one, otherwise from the root scope
        boolean hasFSBehavior = ((ConfigToggle) ((Object) component instanceof ScopeHolder2
                ? ((ScopeHolder2) (Object) component).getScope()
                : KoinContextHolder.INSTANCE.get().getScopeRegistry().getRootScope())
                .get(KClassFactory.INSTANCE.toKClass(ConfigToggle.class), null, null)).isEnabled();

        String dialogTitle = ((StringResolver) stringResolver.getValue()).resolve(com.shell.sitibv.motorist.america.R.string.soft_update_dialog_title);
        String dialogDescription = ((StringResolver) stringResolver.getValue()).resolve(com.shell.sitibv.motorist.america.R.string.soft_update_dialog_text);
        // An enabled toggle gives very-dark-grey text and a teal button; a disabled one gives red
        // text and a yellow button.
        ShellTextView.TextViewColor textViewColor = hasFSBehavior ? ShellTextView.TextViewColor.VERY_DARK_GREY
                : ShellTextView.TextViewColor.RED;
        String upgradeText = ((StringResolver) stringResolver.getValue()).resolve(com.shell.sitibv.motorist.america.R.string.upgrade_app_button);
        ShellPrimaryButton.ButtonType buttonType = hasFSBehavior ? ShellPrimaryButton.ButtonType.TEAL
                : ShellPrimaryButton.ButtonType.YELLOW;
        String notNowText = ((StringResolver) stringResolver.getValue()).resolve(com.shell.sitibv.motorist.america.R.string.button_not_now);
        StickyButtonsViewModel stickyButtonsViewModel = new StickyButtonsViewModel(upgradeText, buttonType, false, true, notNowText, null, null, false, 484);
        ShellFSDialogViewModel dialog = new ShellFSDialogViewModel(true, false, textViewColor, 51, com.shell.sitibv.motorist.america.R.raw.ani_rocket, dialogTitle, dialogDescription, null, stickyButtonsViewModel, false, 1286);
        // The state is built only here and nothing in this class writes it again, so every string
        // is resolved once, at construction.
        MutableUiState screenState = StateFlowFactory.create(new SoftUpdateUiState(dialog));
        this.uiState = new UiStateFlow<>(screenState);
        // Events use DROP_OLDEST overflow: a send into a full buffer discards the oldest
        // undelivered event instead of suspending the sender.
        this.events = ChannelFactory.create(1, 1, BufferOverflow.DROP_OLDEST);
        this.eventFlow = FlowConverter.asEventFlow(this.events);
    }

    @Override
    public final void onStart() {
        // Epoch milliseconds from the device clock at the moment the screen starts.
        long date = Calendar.getInstance().getTimeInMillis();
        SetSoftUpdateUseCaseParams input = new SetSoftUpdateUseCaseParams(date);
        UseCase useCase = this.coordinator;
        // Params are stored on the shared use-case instance before it runs, so each start
        // overwrites the previous start's params.
        useCase.params = input;
        // Runs through the inherited invoker with a null callback, so the result is not observed
        // here.
        invoker.execute(useCase, null);
    }

    @Override
    public final void onResume() {
        // The screen is tracked each time it resumes.
        screenCallbacks.onComplete();
    }
}
