/*
 * Keeps the next screen picked before the notification permission step and, once the permission
 * answer arrives, sends the SplashNavigator to the matching screen. The constructor also builds a
 * UI state flow seeded with a NotificationPermissionViewState, and an event channel whose read
 * side is exposed as getEvents. onPermissionsChecked simply delegates to handleAction, so both
 * lead to the same routing.
 */
package com.telnono.fireblade.presentation.notificationPermission;

import kotlinx.coroutines.channels.BufferOverflow;

import unnamed.BaseRouterFragment;
import unnamed.ChannelFactory;
import unnamed.Dependencies;
import unnamed.EventChannel;
import unnamed.EventFlow;
import unnamed.FlowConverter;
import unnamed.MutableUiState;
import unnamed.NotificationPermissionViewState;
import unnamed.PushPermissionCallbacks;
import unnamed.Screen;
import unnamed.SelectBuilder;
import unnamed.SplashNavigator;
import unnamed.StateFlowFactory;
import unnamed.UiStateFlow;

/**
 * Notification Permission View Model
 */
public final class NotificationPermissionViewModel extends BaseRouterFragment<SplashNavigator> {

    /**
     * Decides the destination chosen in handleAction; it may be null.
     */
    public final Screen action;
    public final PushPermissionCallbacks repository;
    public final UiStateFlow state;
    public final EventChannel events;
    public final EventFlow getEvents;

    public NotificationPermissionViewModel(Screen action, PushPermissionCallbacks repository,
                                           SplashNavigator router,
                                           SelectBuilder navigationProvider) {
        super(router, navigationProvider);
        this.action = action;
        this.repository = repository;

        // The initial view state wraps the dialog view model obtained from Dependencies.INSTANCE.
        MutableUiState m = StateFlowFactory.create(new NotificationPermissionViewState(Dependencies.INSTANCE.fsDialogViewModel()));
        this.state = new UiStateFlow<>(m);

        EventChannel c = ChannelFactory.create(1, 1,
                BufferOverflow.DROP_OLDEST);
        this.events = c;
        // getEvents is created from the same channel object stored in events, so both refer to one
        // channel.
        this.getEvents = FlowConverter.createChannel(c);
    }

    /**
     * The system permission dialog answered; the flow goes on to its next screen.
     */
    public final void onPermissionsChecked() {
        handleAction();
    }

    public final void handleAction() {
        // With a null action, or a Screen subtype other than EvIsHere, Initial or Home, no
        // navigation happens.
        if (action != null) {
            Screen action = this.action;
            if (action instanceof Screen.EvIsHere) {
                Screen.EvIsHere evIsHere = (Screen.EvIsHere) action;
                SplashNavigator router = this.router;
                router.goToEvIsHereFromNotificationPermission(evIsHere.viewModel);
            } else if (action instanceof Screen.Initial) {
                SplashNavigator router = this.router;
                // Initial carries no payload, so this router call takes no argument.
                router.goToEvHomeFromNotificationPermission();
            } else if (action instanceof Screen.Home) {
                SplashNavigator router = this.router;
                Screen.Home home = (Screen.Home) action;
                router.goToHomeFromNotificationPermission(home.viewModel);
            }
        }
    }
}
