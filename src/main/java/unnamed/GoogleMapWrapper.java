/*
 * Thin facade over a map delegate. Each call forwards to the delegate, wraps listeners or results
 * in local adapter types, and turns RemoteException into the unchecked RemoteCallException. The
 * projection wrapper is built on the first request and then reused. The nested interfaces declare
 * the callback shapes that callers implement.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;

public final class GoogleMapWrapper {
    public ProjectionWrapper projection;
    public final MapDelegate delegate;

    public GoogleMapWrapper(MapDelegate delegate) {
        new HashMap<>();
        new HashMap<>();
        // A null delegate is rejected here, so later calls use it without checks.
        Preconditions.checkNotNull(delegate);
        this.delegate = delegate;
    }

    public final TileOverlayWrapper addMarker(MarkerSettings options) {
        try {
            zzah marker = this.delegate.addMarker(options);
            if (marker != null) {
                // infoWindowMode 1 yields DisplayModeMarkerWrapper, and any other mode yields the
                // plain wrapper. A null result from the delegate returns null.
                return options.infoWindowMode == 1 ? new DisplayModeMarkerWrapper(marker) : new TileOverlayWrapper(marker);
            }
            return null;
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public final void moveCamera(CameraUpdateWrapper update) {
        try {
            this.delegate.moveCamera((IObjectWrapper) update.cameraUpdate);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public final ProjectionWrapper getProjection() {
        try {
            // Built once from the delegate's projection, then returned on every later call.
            if (this.projection == null) {
                this.projection = new ProjectionWrapper(this.delegate.getProjection());
            }

            return this.projection;
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public final void setOnCameraIdleListener(OnCameraMoveStartedListener listener) {
        try {
            // The listener reaches the delegate only through a stub adapter.
            this.delegate.setOnCameraIdleListener(new OnMapLoadedCallbackStub(listener));
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public final void setInfoWindowAdapter(OnInfoWindowClickListener adapter) {
        try {
            // A null adapter is passed to the delegate as null instead of being wrapped.
            if (adapter == null) {
                delegate.setMapStyle(null);
                return;
            }

            delegate.setMapStyle(new MapStyleStub(adapter));
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public interface OnCameraMoveCanceledListener {
        void onCameraMoveCanceled();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {
        void onCameraMoveStarted();
    }

  public interface OnInfoWindowClickListener {
    void onInfoWindowClick(TileOverlayWrapper marker);
  }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }
}
