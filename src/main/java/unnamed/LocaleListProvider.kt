package unnamed

import java.util.Locale

/** The device's languages in the user's order of preference (AppDeviceInfoProvider picks a market's language from them). */
interface LocaleListProvider {
    val locales: List<Locale>
}
