/*
 * Reacts to a locale change by calling i() on the held RemoteData; the new Locale is only
 * null-checked and is otherwise unused.
 */
package unnamed;

import com.urbanairship.remotedata.RemoteData;

import java.util.Locale;

public final class LocaleRefreshListener implements LocaleListener {
    public final RemoteData remoteData;

    public LocaleRefreshListener(RemoteData remoteData) {
        this.remoteData = remoteData;
    }

    @Override
    public void setLocale(Locale locale) {
        RemoteData remoteData = this.remoteData;
        Preconditions3.checkNotNullParameter(remoteData, "this$0");
        Preconditions3.checkNotNullParameter(locale, "it");
        remoteData.i();
    }
}
