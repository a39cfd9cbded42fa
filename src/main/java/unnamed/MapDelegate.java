/*
 * Declares the map operations reached through an Android binder interface: adding markers and
 * circles, moving, animating and stopping the camera, setting the style, type and traffic layer,
 * and registering camera and click listeners. Every call can throw RemoteException, so callers
 * must handle a failed cross-process call.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.internal.maps.zzl;
import com.google.android.gms.maps.model.CameraPosition;

public interface MapDelegate extends IInterface
{
    zzah addMarker(final MarkerConfig p0) throws RemoteException;
    
    zzl addCircle(final CircleConfig p0) throws RemoteException;
    
    /**
     * The camera change arrives wrapped, and the callback is handed over with it.
     */
    void animateCamera(final WrappedObject p0, final CameraCallback p1) throws RemoteException;
    
    void clear() throws RemoteException;
    
    CameraPosition getCameraPosition() throws RemoteException;
    
    UiSettingsDelegate getUiSettings() throws RemoteException;
    
    void moveCamera(final WrappedObject p0) throws RemoteException;
    
    void setMapStyle(final MapStyleConfig p0) throws RemoteException;
    
    void setMapType(final int p0) throws RemoteException;
    
    void setOnCameraIdleListener(final OnMapLoadedCallbackStub p0) throws RemoteException;
    
    void setOnCameraMoveListener(final CameraMoveListenerStub p0) throws RemoteException;
    
    void setOnMapClickListener(final MapClickStub p0) throws RemoteException;
    
    void setTrafficEnabled(final boolean p0) throws RemoteException;
    
    void stopAnimation(final WrappedObject p0) throws RemoteException;
}
