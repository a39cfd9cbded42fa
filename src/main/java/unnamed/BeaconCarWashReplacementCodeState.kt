package unnamed

/**
 * The replacement code the back end issued for a car wash code.
 */
class BeaconCarWashReplacementCodeState(@JvmField val replacementCode: String?)
