/*
 * Marker events for the cancellation flow: ConfirmCancellationAction emits Confirmed and
 * DismissCancellationAction emits Dismissed on CancellationViewModel's eventChannel.
 */
package com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.cancellation;

public interface CancellationEvent {
    final class Dismissed implements CancellationEvent {
        public static final CancellationEvent.Dismissed INSTANCE = new CancellationEvent.Dismissed();
    }

    final class Confirmed implements CancellationEvent {
        public static final CancellationEvent.Confirmed INSTANCE = new CancellationEvent.Confirmed();
    }
}
