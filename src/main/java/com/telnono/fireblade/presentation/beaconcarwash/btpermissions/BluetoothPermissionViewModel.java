package com.telnono.fireblade.presentation.beaconcarwash.btpermissions;

import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.channels.BufferOverflow;

import unnamed.AppNavigator;
import unnamed.BaseRouterFragment;
import unnamed.BluetoothPermissionNavigatorContract;
import unnamed.ChannelFactory;
import unnamed.EventChannel;
import unnamed.EventFlow;
import unnamed.FlowCallbacks;
import unnamed.FlowConverter;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.MutableUiState;
import unnamed.ScopeResolver;
import unnamed.SelectBuilder;
import unnamed.StateFlowFactory;
import unnamed.UiStateFlow;

public final class BluetoothPermissionViewModel extends BaseRouterFragment<BluetoothPermissionNavigatorContract> {
    public final AppNavigator navigator;
    public final LazyValue lazyDependency;
    public final MutableUiState mutableState;
    public final UiStateFlow state;
    public final EventChannel actions;
    public final EventFlow actionsFlow;

    public BluetoothPermissionViewModel(AppNavigator navigator, FlowCallbacks callbacks, SelectBuilder coordinator) {
        super(callbacks, coordinator);
        this.navigator = navigator;
        lazyDependency = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeResolver(this, 0));
        // State starts as null until something publishes a first value.
        mutableState = StateFlowFactory.create(null);
        state = new UiStateFlow<>(mutableState);
        // Buffer of one that drops the oldest event, so tryEmit never suspends and only the newest
        // action survives if nobody collects.
        actions = ChannelFactory.create(1, 1, BufferOverflow.DROP_OLDEST);
        actionsFlow = FlowConverter.asSharedFlow(actions);
    }

    @Override
    public final void onBackPressed() {
        // Back press triggers a permission re-check rather than closing the screen directly.
        actions.tryEmit(BluetoothPermissionAction.CheckBluetoothPermissions.INSTANCE);
    }
}
