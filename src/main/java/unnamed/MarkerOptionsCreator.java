/*
 * Rebuilds a MarkerSettings from a parcel written as tagged fields. Parsing loops up to the end
 * offset that readHeader returns and stores each known field in a local, skipping unknown ones.
 * ensureAtEnd then checks the position. The settings object is filled with defaults, which every
 * parsed local then replaces, so the locals' initial values decide what an absent field becomes.
 * newArray supports arrays of parcelled markers.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerOptionsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // w is the end offset of this object's data; the loop below stops reading once
        // dataPosition reaches it.
        int w = ParcelUtils.readHeader(parcel);
        LatLng latLng = null;
        String str = null;
        String str2 = null;
        IBinder iBinder = null;
        float f = 0.0f;
        float f2 = 0.0f;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        // Fields 12 and 14 default to 0.5 and 1.0 when missing; the other floats and ints default
        // to 0, the booleans to false, and the strings and binders to null.
        float f3 = 0.5f;
        float f4 = 1.0f;
        float f5 = 0.0f;
        float f6 = 0.0f;
        float f7 = 0.0f;
        IBinder iBinder2 = null;
        String str3 = null;
        float f10 = 0.0f;
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < w) {
            // Each field begins with an int header, and (char) keeps its low 16 bits as the field
            // id. For example, 0x00080003 gives 3, so the title string is read. The full header
            // still goes to each reader.
            int s = parcel.readInt();
            switch ((char) s) {
                case 2:
                    latLng = ParcelUtils.createParcelable(parcel, s, LatLng.CREATOR);
                    break;
                case 3:
                    str = ParcelUtils.createString(s, parcel);
                    break;
                case 4:
                    str2 = ParcelUtils.createString(s, parcel);
                    break;
                case 5:
                    iBinder = ParcelUtils.readBinder(s, parcel);
                    break;
                case 6:
                    f = ParcelUtils.readFloat(s, parcel);
                    break;
                case 7:
                    f2 = ParcelUtils.readFloat(s, parcel);
                    break;
                case 8:
                    z = ParcelUtils.readBoolean(s, parcel);
                    break;
                case 9:
                    z2 = ParcelUtils.readBoolean(s, parcel);
                    break;
                case 10:
                    z3 = ParcelUtils.readBoolean(s, parcel);
                    break;
                case 11:
                    f5 = ParcelUtils.readFloat(s, parcel);
                    break;
                case 12:
                    f3 = ParcelUtils.readFloat(s, parcel);
                    break;
                case 13:
                    f6 = ParcelUtils.readFloat(s, parcel);
                    break;
                case 14:
                    f4 = ParcelUtils.readFloat(s, parcel);
                    break;
                case 15:
                    f7 = ParcelUtils.readFloat(s, parcel);
                    break;
                case 17:
                    i2 = ParcelUtils.readInt(s, parcel);
                    break;
                case 18:
                    iBinder2 = ParcelUtils.readBinder(s, parcel);
                    break;
                case 19:
                    i = ParcelUtils.readInt(s, parcel);
                    break;
                case 20:
                    str3 = ParcelUtils.createString(s, parcel);
                    break;
                case 21:
                    f10 = ParcelUtils.readFloat(s, parcel);
                    break;
                // Unrecognised ids, including 16, are skipped by header so the loop stays aligned
                // with the next field.
                default:
                    ParcelUtils.skipField(s, parcel);
                    break;
            }
        }
        // Verifies the loop ended exactly at w, so a malformed parcel fails here instead of
        // yielding a half-read marker.
        ParcelUtils.ensureAtEnd(w, parcel);
        MarkerSettings markerSettings = new MarkerSettings(0);
        // These defaults are all overwritten below by the parsed locals; for example, visible ends
        // up false when field 9 is absent.
        markerSettings.anchorU = 0.5f;
        markerSettings.anchorV = 1.0f;
        markerSettings.visible = true;
        markerSettings.flat = false;
        markerSettings.rotation = 0.0f;
        markerSettings.infoWindowAnchorU = 0.5f;
        markerSettings.infoWindowAnchorV = 0.0f;
        markerSettings.alpha = 1.0f;
        markerSettings.infoWindowMode = 0;
        markerSettings.position = latLng;
        markerSettings.title = str;
        markerSettings.snippet = str2;
        // The icon is wrapped only when field 5 carried a binder; otherwise it stays null.
        markerSettings.icon = iBinder == null ? null : new IconDescriptor(RemoteObjectWrapper.Stub.asInterface(iBinder));
        markerSettings.anchorU = f;
        markerSettings.anchorV = f2;
        markerSettings.draggable = z;
        markerSettings.visible = z2;
        markerSettings.flat = z3;
        markerSettings.rotation = f5;
        markerSettings.infoWindowAnchorU = f3;
        markerSettings.infoWindowAnchorV = f6;
        markerSettings.alpha = f4;
        markerSettings.zIndex = f7;
        markerSettings.displayMode = i;
        markerSettings.infoWindowMode = i2;
        // The info-window binder becomes a wrapper and is unwrapped to a View; a null wrapper
        // leaves infoWindow null.
        RemoteObjectWrapper asInterface = RemoteObjectWrapper.Stub.asInterface(iBinder2);
        markerSettings.infoWindow = asInterface == null ? null : (View) WrapperUtils.unwrap(asInterface);
        markerSettings.contentDescription = str3;
        markerSettings.elevation = f10;
        return markerSettings;
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed array so Parcel can fill arrays of MarkerSettings.
        return new MarkerSettings[i];
    }
}
