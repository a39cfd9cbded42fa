/*
 * Adapts injected lambdas and two managers to the PermissionsEnvironment interface, with no
 * caching: every property read or method call runs its provider again. Permission statuses come
 * from the permission manager, the locale from the locale manager, and the first install time from
 * the Android package manager.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import com.urbanairship.permission.Permission
import com.urbanairship.permission.PermissionStatus
import java.util.Locale

class AppEnvironment(
    private val optInEnabledProvider: () -> Boolean,
    private val flagChecker: (Int) -> Boolean,
    private val featuresProvider: () -> Set<String>,
    private val appKeyProvider: () -> String,
    private val installTimestampProvider: () -> Long,
    private val permissionsManager: PermissionManager,
    private val channelIdFetcher: suspend () -> String?,
    override val platform: String,
    private val localeManager: LocaleManager
) : PermissionsEnvironment {
    override val isOptInEnabled: Boolean
        get() = optInEnabledProvider()

    override suspend fun getPermissionStatuses(): Map<Permission, PermissionStatus> {
        // Each status is checked one by one through the suspending check, and each check finishes
        // before the next starts.
        val checkStatus: suspend (Permission) -> PermissionStatus = { permissionsManager.checkPermissionStatus(it) }
        // The map keys are the configured permissions, in their order, each paired with its
        // checked status.
        return permissionsManager.configuredPermissions.associateWith { checkStatus(it) }
    }

    override val installTimestamp: Long
        get() = installTimestampProvider()

    override val features: Set<String>
        get() = featuresProvider()

    override suspend fun fetchChannelId(): String? {
        return channelIdFetcher()
    }

    override fun getLocale(context: Context): Locale {
        // The result comes from localeManager, not from the context that is passed in.
        return localeManager.locale
    }

    override fun getAppKey(): String {
        return appKeyProvider()
    }

    override fun isFlagEnabled(flag: Int): Boolean {
        return flagChecker(flag)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    override fun getFirstInstallTime(context: Context): Long {
        // Flags of 0 ask for no extra package details; if the app's own package can't be resolved,
        // NameNotFoundException is thrown.
        return context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
    }

}
