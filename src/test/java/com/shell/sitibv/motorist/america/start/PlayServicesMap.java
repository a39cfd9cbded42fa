package com.shell.sitibv.motorist.america.start;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IMapViewDelegate;
import com.google.android.gms.maps.internal.zzf;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import java.lang.reflect.Proxy;
import java.util.function.UnaryOperator;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for Google Play services' maps module, the host's part that a device's Play services hands the maps
 * library (its creator, which the library's MapView, MapsInitializer, CameraUpdateFactory and BitmapDescriptorFactory
 * reach through {@code zzcc.zza}); listed in robolectric.properties, so the start and every test have it. Its map
 * draws nothing (a view that holds only the markers' labels), its camera answers the position it was last moved or animated to, an animation's
 * callback and the loaded callback run on the main looper once the move is done, and {@code getMapAsync} calls the
 * app back there with the map, as on a device. Markers keep their position and title; each marker on the map (added,
 * not removed, not cleared) shows its title as a plain label in the map's view, and a press on the label is a
 * tap on the marker's info window (the info window click listener gets the marker).
 */
@Implements(className = "com.google.android.gms.maps.internal.zzcc", isInAndroidSdk = false)
public class PlayServicesMap {

    /** The maps module's creator: camera updates, marker icons, and a map view for each MapView. */
    @Implementation
    protected static zzf zza(Context context, MapsInitializer.Renderer renderer) {
        return stub(zzf.class, (self, name, args) -> {
            switch (name) {
                case "zze": return stub(ICameraUpdateFactoryDelegate.class, (f, update, a) -> ObjectWrapper.wrap(cameraUpdate(update, a)));
                case "zzj": return stub(com.google.android.gms.internal.maps.zzi.class, (f, icon, a) -> ObjectWrapper.wrap(a));
                case "zzg": return mapView((Context) ObjectWrapper.unwrap((IObjectWrapper) args[0]), (com.google.android.gms.maps.GoogleMapOptions) args[1]);
                default: return NEUTRAL;
            }
        });
    }

    /** What a camera update does to the camera's position (the bounds' centre for bounds; the zoom kept where none is given). */
    private static UnaryOperator<CameraPosition> cameraUpdate(String name, Object[] a) {
        switch (name) {
            case "newCameraPosition": return p -> (CameraPosition) a[0];
            case "newLatLng": return p -> new CameraPosition((LatLng) a[0], p.zoom, p.tilt, p.bearing);
            case "newLatLngZoom": return p -> new CameraPosition((LatLng) a[0], (Float) a[1], p.tilt, p.bearing);
            case "newLatLngBounds":
            case "newLatLngBoundsWithSize": return p -> new CameraPosition(((LatLngBounds) a[0]).getCenter(), p.zoom, p.tilt, p.bearing);
            case "zoomTo": return p -> new CameraPosition(p.target, (Float) a[0], p.tilt, p.bearing);
            case "zoomBy":
            case "zoomByWithFocus": return p -> new CameraPosition(p.target, p.zoom + (Float) a[0], p.tilt, p.bearing);
            case "zoomIn": return p -> new CameraPosition(p.target, p.zoom + 1, p.tilt, p.bearing);
            case "zoomOut": return p -> new CameraPosition(p.target, p.zoom - 1, p.tilt, p.bearing);
            default: return p -> p;
        }
    }

    /** A MapView's delegate: a view with the markers' labels, and its one map, handed to getMapAsync's callback on the main looper. */
    private static IMapViewDelegate mapView(Context context, com.google.android.gms.maps.GoogleMapOptions options) {
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setGravity(Gravity.CENTER);
        IGoogleMapDelegate map = map(options != null && options.getCamera() != null ? options.getCamera() : new CameraPosition(new LatLng(0, 0), 2, 0, 0), view);
        return stub(IMapViewDelegate.class, (self, name, args) -> {
            switch (name) {
                case "getView": return ObjectWrapper.wrap(view);
                case "getMap": return map;
                case "getMapAsync": post(() -> ((com.google.android.gms.maps.internal.zzat) args[0]).zzb(map)); return null;
                default: return NEUTRAL;
            }
        });
    }

    private static IGoogleMapDelegate map(CameraPosition start, LinearLayout labels) {
        CameraPosition[] camera = {start};
        com.google.android.gms.maps.internal.zzad[] infoWindowClick = {null};
        return stub(IGoogleMapDelegate.class, (self, name, args) -> {
            switch (name) {
                case "getCameraPosition": return camera[0];
                case "moveCamera":
                case "animateCamera":
                case "animateCameraWithCallback":
                case "animateCameraWithDurationAndCallback": {
                    Object update = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                    if (update instanceof UnaryOperator) {
                        @SuppressWarnings("unchecked") UnaryOperator<CameraPosition> move = (UnaryOperator<CameraPosition>) update;
                        camera[0] = move.apply(camera[0]);
                    }
                    // The animation's callback: finished.
                    Object callback = args[args.length - 1];
                    if (callback instanceof com.google.android.gms.maps.internal.zzd) {
                        post(((com.google.android.gms.maps.internal.zzd) callback)::zzc);
                    }
                    return null;
                }
                case "setOnMapLoadedCallback":
                    if (args[0] != null) post(((com.google.android.gms.maps.internal.zzap) args[0])::zzb);
                    return null;
                case "addMarker": return marker((MarkerOptions) args[0], labels, infoWindowClick);
                case "clear": labels.removeAllViews(); return null;
                case "setOnInfoWindowClickListener": infoWindowClick[0] = (com.google.android.gms.maps.internal.zzad) args[0]; return null;
                default: return NEUTRAL;
            }
        });
    }

    /** A marker, and its label on the map's view: its title, a press on which is a tap on its info window. */
    private static com.google.android.gms.internal.maps.zzah marker(MarkerOptions options, LinearLayout labels, com.google.android.gms.maps.internal.zzad[] infoWindowClick) {
        LatLng[] position = {options.getPosition()};
        String[] title = {options.getTitle()};
        TextView label = new TextView(labels.getContext());
        com.google.android.gms.internal.maps.zzah marker = stub(com.google.android.gms.internal.maps.zzah.class, (self, name, args) -> {
            switch (name) {
                case "zzg": return System.identityHashCode(self);
                case "zzE": return self == args[0];
                case "zzj": return position[0];
                case "zzw": position[0] = (LatLng) args[0]; return null;
                case "zzm": return title[0];
                case "zzA": title[0] = (String) args[0]; label.setText(title[0]); return null;
                case "zzo": labels.removeView(label); return null;
                default: return NEUTRAL;
            }
        });
        label.setText(title[0]);
        label.setOnClickListener(v -> {
            try {
                if (infoWindowClick[0] != null) infoWindowClick[0].zzb(marker);
            } catch (android.os.RemoteException e) {
                throw new RuntimeException(e);
            }
        });
        labels.addView(label);
        return marker;
    }

    private interface Answer {
        Object answer(Object self, String method, Object[] args) throws Exception;
    }

    /** The answer that stands for "nothing to do": a neutral value of the method's type (false, 0, null, or a neutral stub of an interface). */
    private static final Object NEUTRAL = new Object();

    private static <T> T stub(Class<T> type, Answer answer) {
        return type.cast(Proxy.newProxyInstance(PlayServicesMap.class.getClassLoader(), new Class<?>[] {type}, (self, method, args) -> {
            switch (method.getName()) {
                case "hashCode": return System.identityHashCode(self);
                case "equals": return self == args[0];
                case "toString": return type.getSimpleName() + " stand-in";
                case "asBinder": return null;
                default: break;
            }
            Object answered = answer.answer(self, method.getName(), args == null ? new Object[0] : args);
            if (answered != NEUTRAL) return answered;
            Class<?> returned = method.getReturnType();
            if (returned == boolean.class) return false;
            if (returned == int.class) return 0;
            if (returned == float.class) return 0f;
            if (returned.isInterface() && returned != IObjectWrapper.class) return stub(returned, (s, n, a) -> NEUTRAL);
            return null;
        }));
    }

    /** Runs on the main looper, after the caller's work, as Play services answers. */
    private static void post(ThrowingRunnable task) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                task.run();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    private interface ThrowingRunnable {
        void run() throws Exception;
    }
}
