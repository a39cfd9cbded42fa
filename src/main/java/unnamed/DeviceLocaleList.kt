package unnamed

import android.os.LocaleList
import java.util.Locale

/** The device's languages in the user's order (LocaleListProvider, declared nowhere, written from its caller). */
class DeviceLocaleList : LocaleListProvider {
    override val locales: List<Locale>
        get() = LocaleList.getDefault().let { list -> (0 until list.size()).map { list[it] } }
}
