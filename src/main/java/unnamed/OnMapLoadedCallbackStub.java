/*
 * Binder stub registered under the map-loaded callback interface descriptor. It keeps the given
 * listener as its callback.
 */
package unnamed;

public final class OnMapLoadedCallbackStub extends BaseBinderStub {

    public final GoogleMapWrapper.OnCameraMoveStartedListener callback;

    public OnMapLoadedCallbackStub(GoogleMapWrapper.OnCameraMoveStartedListener callback) {
        super("com.google.android.gms.maps.internal.IOnMapLoadedCallback");
        this.callback = callback;
    }
}
