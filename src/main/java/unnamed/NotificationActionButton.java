package unnamed;

import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class with two shapes chosen by kind. Kind 0 holds a notification action button's id,
 * foreground flag, remote input bundle and description. Kind 1 holds a push notification status in
 * a MutableStateFlow and a copy-on-write listener list. The status constructor also launches a
 * coroutine on the default dispatcher under a supervisor job that runs observeStatus with this
 * object. The fields are typed as Object or Cloneable so each constructor can store its own types,
 * and code reading them must check kind before casting.
 */
public final class NotificationActionButton {
    // 0: action button info, 1: notification status holder
    public final int kind;
    public final Object buttonIdOrState;
    public final Object descriptionOrStateFlow;
    /**
     * A Bundle in kind 0 and a CopyOnWriteArrayList in kind 1; Cloneable is a type both share.
     */
    public final Cloneable remoteInputOrListeners;
    public boolean isForeground;
    /** Status-holder form: the listeners were told of a change once. */
    public boolean notified;

    public NotificationActionButton(PushNotificationStatus notificationStatus) {
        this.kind = 1;
        CoroutineDispatcher listenerDispatcher = Dispatchers.getDefault();
        Intrinsics.checkNotNullParameter(listenerDispatcher, "listenerDispatcher");
        CoroutineScope listenerScope = CoroutineScopeKt.CoroutineScope(listenerDispatcher.plus(SupervisorKt.SupervisorJob(null)));
        this.buttonIdOrState = StateFlowKt.MutableStateFlow(notificationStatus);
        // In kind 1 both fields refer to the same state flow.
        this.descriptionOrStateFlow = this.buttonIdOrState;
        // A copy-on-write list can be iterated while listeners are added or removed.
        this.remoteInputOrListeners = new CopyOnWriteArrayList<>();
        // The launch comes last, so the coroutine, which receives this, sees every final field
        // already assigned.
        BuildersKt.launch(listenerScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> PushNotificationStatusContinuationKt.observeStatus(scope, this, notificationStatus, continuation));
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return StringBuilderUtils.concat(new StringBuilder("NotificationActionButtonInfo{buttonId='").append((String) this.buttonIdOrState)
                        .append("', isForeground=").append(this.isForeground).append(", remoteInput=").append((Bundle) this.remoteInputOrListeners)
                        .append(", description='"), (String) this.descriptionOrStateFlow, "'}");
            default:
                // Kind 1 has no custom text and falls back to Object's default.
                return super.toString();
        }
    }

    public NotificationActionButton(String buttonId, boolean isForeground, Bundle remoteInput, String description) {
        this.kind = 0;
        this.buttonIdOrState = buttonId;
        this.isForeground = isForeground;
        this.remoteInputOrListeners = remoteInput;
        this.descriptionOrStateFlow = description;
    }
}
