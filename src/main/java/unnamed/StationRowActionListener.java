package unnamed;

import com.google.android.gms.maps.model.LatLng;

/**
 * The actions of a station's detail rows: the station card's navigate button opens the map, the
 * address row copies the address and the phone row dials the number.
 */
public final class StationRowActionListener {
    public final StationLocatorDetailView view;

    public StationRowActionListener(StationLocatorDetailView view) {
        this.view = view;
    }

    public final void onNavigateClicked(LatLng location) {
        view.openMap(location.latitude, location.longitude);
    }

    public final void onAddressClicked(String address) {
        view.copyAddress(address);
    }

    public final void onPhoneClicked(String phoneNumber) {
        view.dialPhone(phoneNumber);
    }
}
