package unnamed

/**
 * The brand's look as the station locator's location prompt asks it: whether the prompt's button is
 * teal (else yellow). Declared nowhere; written from StationLocatorFragment.showLocationDialog.
 */
interface BrandConfiguration {
    fun useTealButtons(): Boolean
}
