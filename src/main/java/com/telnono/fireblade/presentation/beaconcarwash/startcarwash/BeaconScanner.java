/*
 * Drives beacon ranging for one fixed region through the application-wide AltBeacon BeaconManager
 * and turns each ranging result into a BeaconProviderListener callback. reset configures the
 * parser and scan timing and starts monitoring and ranging, and release undoes this. Between those
 * calls the library calls didRangeBeaconsInRegion. Each report picks one ranged beacon, takes its
 * second and third identifiers, and maps its estimated distance to a BeaconProviderState; an empty
 * result asks the listener to check its timeout instead.
 */
package com.telnono.fireblade.presentation.beaconcarwash.startcarwash;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import android.content.Context;
import android.os.Build;

import java.util.Collection;

import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;
import unnamed.BeaconProviderListener;
import unnamed.CarWashInfo;
import unnamed.IterableUtils;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.Resettable;

public final class BeaconScanner implements RangeNotifier, Resettable, KoinComponent {
    private static final String RANGING_UUID = "7E3DE47F-8768-4A78-A01A-C4B7CA0D1039";

    public final BeaconProviderListener listener;
    public final LazyValue context;
    /**
     * The UUID serves as both the region's unique id and its first identifier; the null second and
     * third identifiers leave the other two identifiers unconstrained.
     */
    public final Region region;

    public BeaconScanner(BeaconProviderListener listener) {
        this.listener = listener;
        // The Context is fetched from the Koin root scope on first use, which happens in reset or
        // release.
        context = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, (Function0<Context>) () -> getKoin().getScopeRegistry().getRootScope()
                .get(JvmClassMappingKt.getKotlinClass(Context.class), null, null));
        region = new Region(RANGING_UUID, Identifier.parse(RANGING_UUID), null, null);
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void reset() {
        BeaconManager beaconController = BeaconManager.getInstanceForApplication((Context) context.getValue());
        // Clearing the parsers before adding one means repeated resets still leave exactly one
        // parser.
        beaconController.getBeaconParsers().clear();
        BeaconParser parser = new BeaconParser();
        // In AltBeacon layout syntax this gives a matched prefix, three identifier fields and a
        // power field; identifiers 1 and 2, read when beacons are ranged, come from this layout.
        parser.setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24");
        beaconController.getBeaconParsers().add(parser);
        // Background scans last 1100 ms with no pause between them, so background scanning runs
        // continuously.
        beaconController.setBackgroundBetweenScanPeriod(0L);
        beaconController.setBackgroundScanPeriod(1100L);
        beaconController.startMonitoring(this.region);
        // The notifier is registered before ranging starts, so the first ranging callback reaches
        // this instance.
        beaconController.addRangeNotifier(this);
        beaconController.startRangingBeacons(this.region);
    }

    @Override
    public final void didRangeBeaconsInRegion(Collection<Beacon> collection, Region rangedRegion) {
        // A null collection produces no listener call at all, unlike an empty one.
        if (collection != null) {
            boolean hasBeacons = !collection.isEmpty();
            BeaconProviderListener listener = this.listener;
            if (hasBeacons) {
                // When several beacons are in range, only one, chosen by IterableUtils.random, is
                // reported per callback.
                Beacon beacon = (Beacon) IterableUtils.random((Iterable) collection);
                String major = beacon.getIdentifier(1).toString();
                String minor = beacon.getIdentifier(2).toString();
                double distance = beacon.getDistance();
                // The checks run in order, so a boundary goes to the nearer band. For example, 1.5
                // or any negative value gives IMMEDIATE, 4.0 gives NEAR, 6.2 gives FAR, and 8.5 or
                // NaN gives UNKNOWN.
                BeaconProviderState state = distance < 2.0 ? BeaconProviderState.IMMEDIATE
                        : 2.0 <= distance && distance <= 4.0 ? BeaconProviderState.NEAR
                        : 4.0 <= distance && distance <= 8.0 ? BeaconProviderState.FAR : BeaconProviderState.UNKNOWN;
                listener.onBeaconStateChanged(new CarWashInfo(major, minor, state));
            } else {
                listener.checkStateTimeout();
            }
        }
    }

    @Override
    public final void release() {
        BeaconManager beaconController = BeaconManager.getInstanceForApplication((Context) context.getValue());
        // removeAllRangeNotifiers clears every notifier on the shared application manager, not
        // only this one.
        beaconController.removeAllRangeNotifiers();
        beaconController.stopRangingBeacons(this.region);
        // Ranging is stopped before monitoring.
        beaconController.stopMonitoring(this.region);
    }
}
