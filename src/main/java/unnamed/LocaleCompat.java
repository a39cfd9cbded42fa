/*
 * Static helpers that read and replace a Configuration's locale list; on write, the wrapper type
 * is unwrapped first.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

public final class LocaleCompat {

    public static LocaleList getLocales(Configuration config) {
        return config.getLocales();
    }


    public static void setLocales(Configuration config, LocaleListWrapper locales) {
        // The cast fails unless the unwrapped delegate is a platform LocaleList.
        config.setLocales((LocaleList) locales.delegate.unwrap());
    }


}
