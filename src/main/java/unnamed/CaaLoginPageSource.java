package unnamed;

import android.content.Context;

import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.domain.executor.DataStatus;

/**
 * The CAA login page in a language (StringSource: LanguageEmitter's, which LoyaltyLinkPresenter runs to start a
 * CAA link). Declared nowhere (DefinitionModule's StringSourceFactory exists nowhere either): written from its
 * callers. The page is the setting caa_login_url followed by the language; LoyaltyAuth takes that address
 * followed by "/Completed" as the login's end, so the language goes in the path, not the query.
 */
public final class CaaLoginPageSource implements StringSource {
    public final Context context;

    public CaaLoginPageSource(Context context) {
        this.context = context;
    }

    @Override
    public final Result<String> fetch(String language) {
        return new Success<>(context.getString(R.string.caa_login_url) + language, DataStatus.LOCAL);
    }
}
