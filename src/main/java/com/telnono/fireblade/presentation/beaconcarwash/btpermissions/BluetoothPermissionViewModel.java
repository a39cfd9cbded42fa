/*
 * Holds the Bluetooth permission screen's state and one-off actions on top of BaseRouterFragment.
 * UI state sits in a mutable state flow exposed read-only through state, actions go into a channel
 * exposed as a shared flow, and the Bluetooth state provider is resolved lazily from Koin.
 */
package com.telnono.fireblade.presentation.beaconcarwash.btpermissions;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.channels.BufferOverflow;

import unnamed.AppNavigator;
import unnamed.BaseRouterFragment;
import unnamed.BluetoothStateProvider;
import unnamed.CarWashBtPermissionsUiState;
import unnamed.ChannelFactory;
import unnamed.EventChannel;
import unnamed.EventFlow;
import unnamed.FlowCallbacks;
import unnamed.FlowConverter;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.MutableUiState;
import unnamed.SelectBuilder;
import unnamed.StateFlowFactory;
import unnamed.UiStateFlow;

public final class BluetoothPermissionViewModel extends BaseRouterFragment<AppNavigator> {
    /** The screen's analytics (the factory's analytics tracker), under the name the screen reads it by. */
    public final FlowCallbacks navigator;
    public final LazyValue<BluetoothStateProvider> lazyDependency;
    public final MutableUiState<CarWashBtPermissionsUiState> mutableState;
    public final UiStateFlow<CarWashBtPermissionsUiState> state;
    public final EventChannel<BluetoothPermissionAction> actions;
    public final EventFlow<BluetoothPermissionAction> actionsFlow;

    public BluetoothPermissionViewModel(FlowCallbacks navigator, AppNavigator router, SelectBuilder coordinator) {
        super(router, coordinator);
        this.navigator = navigator;
        // The lambda resolves the provider from the Koin root scope; SYNCHRONIZED mode makes
        // concurrent first reads share one instance.
        lazyDependency = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (Function0<BluetoothStateProvider>) () ->
                (BluetoothStateProvider) getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BluetoothStateProvider.class), null, null));
        // Starts as null, so whoever reads state must handle having no state yet.
        mutableState = StateFlowFactory.create(null);
        state = new UiStateFlow<>(mutableState);
        // With DROP_OLDEST a new action displaces the oldest buffered one instead of being
        // refused.
        actions = ChannelFactory.create(1, 1, BufferOverflow.DROP_OLDEST);
        actionsFlow = FlowConverter.asSharedFlow(actions);
    }

    /** The device's Bluetooth state. */
    public final BluetoothStateProvider getBluetoothChecker() {
        return lazyDependency.getValue();
    }

    /** A granted permission triggers a re-check (the screen's onPermissionsGranted calls it). */
    public final void onPermissionGranted() {
        // Sends the singleton action into the channel read through actionsFlow.
        actions.tryEmit(BluetoothPermissionAction.CheckBluetoothPermissions.INSTANCE);
    }
}
