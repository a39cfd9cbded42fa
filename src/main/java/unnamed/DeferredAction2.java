/*
 * Runnable that runs one of two deferred actions, chosen by the action code. Code 0 measures the
 * station locator layout and passes a height to the map wrapper's delegate. Every other code acts
 * on a FirebaseMessaging instance.
 */
package unnamed;

import android.os.RemoteException;

import com.google.firebase.messaging.FirebaseMessaging;
import com.telnono.b2c.designsystem.button.ShellMiniButton;

public final class DeferredAction2 implements Runnable {
    /**
     * 0 selects the station locator branch and any other value the FirebaseMessaging branch.
     * target's type must match the code, or the cast fails with ClassCastException.
     */
    public final int action;
    public final Object target;

    public DeferredAction2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                EvStationLocatorFragment evStationLocatorFragment = (EvStationLocatorFragment) this.target;
                Preconditions3.checkParameter(evStationLocatorFragment, "this$0");
                ShellMiniButton filterButton = ((EvStationLocatorBinding) evStationLocatorFragment.binding).evStationLocatorFilter;
                Preconditions3.checkValue(filterButton, "evStationLocatorFilter");
                // The reference y is taken from the filter button while it is visible, else from
                // the anchor view. The float is truncated to int.
                int y = (int) (ViewUtils2.isVisible(filterButton) ? ((EvStationLocatorBinding) evStationLocatorFragment.binding).evStationLocatorFilter : ((EvStationLocatorBinding) evStationLocatorFragment.binding).evStationLocatorAnchor).getY();
                GoogleMapWrapper googleMapWrapper = evStationLocatorFragment.mapWrapper;
                // With no map wrapper yet, the runnable does nothing.
                if (googleMapWrapper != null) {
                    // Container height minus y: a container 1600 high with y 400 gives 1200.
                    int height = ((EvStationLocatorBinding) evStationLocatorFragment.binding).evStationLocatorContainer.getHeight() - y;
                    try {
                        googleMapWrapper.delegate.C(height);
                        return;
                    } catch (RemoteException e) {
                        // A RemoteException from the delegate is rethrown wrapped in
                        // ShellRuntimeException.
                        throw new ShellRuntimeException(e);
                    }
                }
                return;
            default:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                // f() runs only when g.b() returns true; otherwise this branch does nothing.
                if (firebaseMessaging.g.b()) {
                    firebaseMessaging.f();
                    return;
                }
                return;
        }
    }
}
