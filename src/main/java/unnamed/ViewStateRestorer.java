/*
 * Restores the map view for a lifecycle delegate. It creates the remote session from the saved
 * state, then installs that session's view as the only child of the holder's container. It always
 * reports view type 1.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

public final class ViewStateRestorer implements ViewRestorer {

    public final MapLifecycleDelegate delegate;

    public final Bundle savedState;

    public ViewStateRestorer(MapLifecycleDelegate delegate, Bundle savedState) {
        this.delegate = delegate;
        this.savedState = savedState;
    }

    @Override
    public final int getViewType() {
        return 1;
    }

    @Override
    public final void restoreView() {
        MapViewHolder mapViewHolder = this.delegate.errorView;
        Bundle bundle = this.savedState;
        ViewGroup container = (ViewGroup) mapViewHolder.container;
        RemoteSessionService remoteSessionService = (RemoteSessionService) mapViewHolder.session;
        try {
            // The state is copied into a fresh Bundle for onCreate and copied back afterwards, so
            // changes the session makes reach the caller's bundle.
            Bundle bundle2 = new Bundle();
            BundleUtils.copy(bundle, bundle2);
            remoteSessionService.onCreate(bundle2);
            BundleUtils.copy(bundle2, bundle);
            mapViewHolder.view = (View) ObjectWrapper.unwrap(remoteSessionService.getView());
            // Existing children are removed first, so repeated restores never stack views inside
            // the container.
            container.removeAllViews();
            container.addView((View) mapViewHolder.view);
        } catch (RemoteException e) {
            // RemoteException is checked, so it is rethrown wrapped in an unchecked
            // ShellRuntimeException.
            throw new ShellRuntimeException(e);
        }
    }
}
