package com.telnono.fireblade.presentation.beaconcarwash.startcarwash;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import android.content.Context;
import android.os.Build;
import android.os.RemoteException;

import java.util.Collection;

import kotlin.LazyThreadSafetyMode;

import unnamed.Beacon;
import unnamed.BeaconController;
import unnamed.BeaconLog;
import unnamed.BeaconParser;
import unnamed.BeaconProviderEvent;
import unnamed.BeaconProviderListener;
import unnamed.BeaconRangeListener;
import unnamed.Identifier;
import unnamed.IterableUtils;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.MonitoringStore;
import unnamed.ParserList;
import unnamed.Region;
import unnamed.Resettable;

/**
 * Ranges and monitors one fixed UUID region and reports a random visible beacon's major/minor and
 * distance band to the listener.
 */
public final class BeaconScanner implements BeaconRangeListener, Resettable, KoinComponent {
    private static final String RANGING_UUID = "7E3DE47F-8768-4A78-A01A-C4B7CA0D1039";

    public final BeaconProviderListener listener;
    public final LazyValue context;
    public final Region region;

    public BeaconScanner(BeaconProviderListener listener) {
        this.listener = listener;
        context = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLazyInitializer(this));
        region = new Region(Identifier.parse(RANGING_UUID));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void reset() {
        // Parsers are cleared first, so after reset only the single iBeacon-style layout below is
        // active.
        BeaconController beaconController = BeaconController.getInstance((Context) context.getValue());
        beaconController.parsers.clear();
        ParserList parsers = beaconController.parsers;
        BeaconParser parser = new BeaconParser();
        // Identifiers 1 and 2 in this layout are the two 2-byte fields that onBeaconsRanged reads
        // as major and minor.
        parser.setLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24");
        parsers.add(parser);
        BeaconLog.debug("BeaconManager", "API setBackgroundBetweenScanPeriod 0");
        // On API 26+ the OS throttles background scans, so this zero period does not take effect
        // there.
        beaconController.backgroundBetweenScanPeriod = 0L;
        if (Build.VERSION.SDK_INT >= 26) {
            BeaconLog.warn("BeaconManager",
                    "Setting a short backgroundBetweenScanPeriod has no effect on Android 8+, which is limited to scanning every ~15 minutes");
        }
        BeaconLog.debug("BeaconManager", "API setBackgroundScanPeriod 1100");
        beaconController.backgroundScanPeriod = 1100L;

        /* Monitor */
        Region region = this.region;
        BeaconLog.debug("BeaconManager", "API startMonitoring " + region);
        beaconController.verifyServiceDeclaration();
        // With a bound service the region goes to it directly; otherwise it is queued and autoBind
        // starts the service.
        if (beaconController.isAnyConsumerBound()) {
            try {
                beaconController.startMonitoringInService(region);
            } catch (RemoteException e) {
                BeaconLog.error("BeaconManager", "Failed to start monitoring", e);
            }
        } else {
            synchronized (beaconController.monitoredRegions) {
                // Remove before add, so a repeated reset keeps a single entry for the region.
                beaconController.monitoredRegions.remove(region);
                beaconController.monitoredRegions.add(region);
            }
            beaconController.autoBind();
        }

        /* Listen region */
        BeaconLog.debug("BeaconManager", "API addRangeNotifier " + this);
        // Notifiers are added with no duplicate check; release clears them all.
        beaconController.rangeNotifiers.add(this);

        /* Ranging */
        Region rangingRegion = this.region;
        BeaconLog.debug("BeaconManager", "API startRangingBeacons " + rangingRegion);
        BeaconLog.debug("BeaconManager", "startRanging");
        beaconController.verifyServiceDeclaration();
        if (beaconController.isAnyConsumerBound()) {
            try {
                beaconController.startRangingInService(rangingRegion);
            } catch (RemoteException e) {
                BeaconLog.error("BeaconManager", "Failed to start ranging", e);
            }
        } else {
            synchronized (beaconController.rangedRegions) {
                beaconController.rangedRegions.remove(rangingRegion);
                beaconController.rangedRegions.add(rangingRegion);
            }
            beaconController.autoBind();
        }
    }

    @Override
    public final void onBeaconsRanged(Collection collection) {
        // A null collection is ignored, and neither listener callback fires.
        if (collection != null) {
            boolean hasBeacons = !collection.isEmpty();
            BeaconProviderListener listener = this.listener;
            if (hasBeacons) {
                // With several beacons in range, one is picked at random, so consecutive callbacks
                // may report different beacons.
                Beacon beacon = (Beacon) IterableUtils.random((Iterable) collection);
                String major = ((Identifier) beacon.identifiers.get(1)).toString();
                String minor = ((Identifier) beacon.identifiers.get(2)).toString();
                double distance = beacon.distance();
                // Bands: below 2 m gives IMMEDIATE, 2 to 4 m NEAR, above 4 up to 8 m FAR, beyond 8
                // m UNKNOWN. Exactly 4.0 matches NEAR first.
                BeaconProviderState state = distance < 2.0 ? BeaconProviderState.IMMEDIATE
                        : 2.0 <= distance && distance <= 4.0 ? BeaconProviderState.NEAR
                        : 4.0 <= distance && distance <= 8.0 ? BeaconProviderState.FAR : BeaconProviderState.UNKNOWN;
                listener.onBeaconReceived(new BeaconProviderEvent(major, minor, state));
            } else {
                listener.onNoBeacons();
            }
        }
    }

    @Override
    public final void release() {
        BeaconController beaconController = BeaconController.getInstance((Context) context.getValue());
        BeaconLog.debug("BeaconManager", "API removeAllRangeNotifiers");
        // This clears every range notifier on the shared controller, not only this scanner.
        beaconController.rangeNotifiers.clear();
        Region region = this.region;
        BeaconLog.debug("BeaconManager", "API stopRangingBeacons " + region);
        BeaconLog.debug("BeaconManager", "stopRangingBeacons");
        beaconController.verifyServiceDeclaration();
        if (beaconController.isAnyConsumerBound()) {
            try {
                beaconController.stopRangingInService(region);
            } catch (RemoteException e) {
                BeaconLog.error("BeaconManager", "Cannot stop ranging", e);
            }
        } else {
            synchronized (beaconController.monitoredRegions) {
                beaconController.rangedRegions.remove(region);
            }
        }
        // Ranging is stopped before the unbind check, while monitoring is stopped afterwards.
        beaconController.autoUnbindIfNeeded();
        Region monitoredRegion = this.region;
        BeaconLog.debug("BeaconManager", "API stopMonitoring " + monitoredRegion);
        beaconController.verifyServiceDeclaration();
        if (beaconController.isAnyConsumerBound()) {
            try {
                beaconController.stopMonitoringInService(monitoredRegion);
            } catch (RemoteException e) {
                BeaconLog.error("BeaconManager", "Failed to stop monitoring", e);
            }
        } else {
            synchronized (beaconController.monitoredRegions) {
                beaconController.monitoredRegions.remove(monitoredRegion);
                MonitoringStore.getInstance(beaconController.context).removeRegion(monitoredRegion);
            }
        }
    }
}
