package unnamed

/** The build's device id and country code, as the sign-in use case reads BuildConfigProvider.getBuildType. */
data class BuildInfo(@JvmField val udid: String, @JvmField val countryCode: String)
