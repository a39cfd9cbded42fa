/*
 * Binder stub under the IOnMapClickListener descriptor that holds the given map click listener.
 */
package unnamed;

public final class MapClickStub extends BinderStub {

    public final GoogleMapWrapper.MapClickListener listener;

    public MapClickStub(GoogleMapWrapper.MapClickListener listener) {
        super("com.google.android.gms.maps.internal.IOnMapClickListener");
        this.listener = listener;
    }
}
