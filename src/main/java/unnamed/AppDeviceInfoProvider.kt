/*
 * Supplies device and market details: the build environment, a persisted device ID with model and
 * OS strings, the SIM country when it matches a configured market, and a locale for a country.
 * Collaborators come from Koin lazily on first use, so they must be registered before any method
 * runs. The SharedPreferences passed in keep the device ID across launches.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Market
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.MarketLanguageConfigurationContract
import java.util.Locale
import java.util.UUID
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AppDeviceInfoProvider(private val prefs: SharedPreferences) : BuildEnvironmentProvider,
    KoinComponent {

    private val marketLanguageConfig: MarketLanguageConfigurationContract by inject()
    private val context: Context by inject()
    private val deviceLocales: LocaleListProvider by inject()
    private val buildConfig: ShellBuildConfigContract by inject()

    override fun getEnvironment(): ShellBuildConfigContract.Environment = buildConfig.environment

    override fun getBaseUrl(): String {
            // The build config is resolved first; the returned value is fixed at build time.
            buildConfig
            return "7.10.0"
        }

    override fun getConfig(): DeviceInfo {
            // A missing or empty stored ID yields a new UUID, saved asynchronously with apply() so
            // later calls return the same value.
            val deviceId = prefs.getString(KEY_DEVICE_ID, "").orEmpty().ifEmpty {
                UUID.randomUUID().toString().also {
                    prefs.edit().putString(KEY_DEVICE_ID, it).apply()
                }
            }
            val model = Build.MODEL
            val version = Build.VERSION.RELEASE.toString()
            val osName = "Build=${Build.ID}.${Build.BOOTLOADER}"
            // The advertisingId field is filled with the Settings.Secure ANDROID_ID.
            val advertisingId = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )

            return DeviceInfo(deviceId, model, version, osName, advertisingId)

        }

    override fun getAppName(): String? {
        val telephonyApp =
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        val telephonyAppCode = telephonyApp.simCountryIso
        val code = telephonyApp.simCountryIso
        // The SIM country ISO is returned only if it is non-blank and listed among the market
        // countries for the current environment; otherwise the result is null.
        return if (!code.isBlank() && marketLanguageConfig.getCountries(buildConfig.environment)
                .map { it.market.country }
                .contains(telephonyAppCode)
        ) {
            telephonyAppCode
        } else null
    }

    override fun getLocale(countryCode: String): Locale {
        val availableLanguages = deviceLocales.locales.map { it.language }

        val supportedLanguages =
            marketLanguageConfig.getMarketLanguages(countryCode, buildConfig.environment)?.map {
                it.language
            }

        // Uses the first device language the market supports, else the market's first language;
        // for example, device [fr, en] with market [en, es] gives en. The region comes from
        // Market.fromCountryId, and a null market list gives Locale.US.
        val language: Locale =
            if (supportedLanguages != null)
                Locale(
                    availableLanguages.intersect(supportedLanguages)
                        .firstOrNull() ?: supportedLanguages[0],
                    Market.fromCountryId(countryCode).country
                )
            else
                Locale.US

        return language
    }

    companion object {
        private const val KEY_DEVICE_ID = "P97_device_id"
    }
}
