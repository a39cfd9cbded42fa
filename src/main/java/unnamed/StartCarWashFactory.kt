package unnamed

import com.telnono.fireblade.presentation.beaconcarwash.startcarwash.BeaconScanner

/**
 * The region provider is supplied by the caller for each scanner.
 */
internal val StartCarWashFactory = factory { (beaconRegion: BeaconRegionProvider) ->
    BeaconScanner(beaconRegion = beaconRegion)
}
