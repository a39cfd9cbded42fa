package unnamed

import java.io.Serializable

/**
 * The device's identity as the app reports it: the app's own device id (kept in preferences),
 * the model, the OS release, the build name and the ANDROID_ID setting. `AppDeviceInfoProvider`
 * builds it; the payments use cases send its `deviceId`.
 */
data class DeviceInfo(
    @JvmField val deviceId: String,
    @JvmField val model: String,
    @JvmField val version: String,
    @JvmField val osName: String,
    @JvmField val advertisingId: String?,
) : Serializable
