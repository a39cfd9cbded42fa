package unnamed

import com.telnono.fireblade.presentation.beaconcarwash.startcarwash.BeaconScanner

/**
 * The listener (the start flow's beacon step, which asks for the scanner with itself) is supplied by the caller for
 * each scanner.
 */
internal val StartCarWashFactory = factory { (listener: BeaconProviderListener) ->
    BeaconScanner(listener)
}
