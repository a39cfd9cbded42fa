/*
 * Loads an error title, subtitle and button text for a failed EV payment authorization from string
 * resources, adds a fixed screen name, and serves the four values through the IdentityInfo
 * getters. The string resolver comes from dependency injection through a lazy value that is
 * created once under synchronization and reused for all three lookups. Each getter returns one
 * stored field unchanged, in the pairing the getters show.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.shell.sitibv.motorist.america.R;

import kotlin.LazyThreadSafetyMode;

public final class EvPaymentErrorStrings implements IdentityInfo, KoinComponent {
    public final String errorButtonText;
    public final String errorSubtitle;
    public final String errorTitle;
    public final String screenName;

    public EvPaymentErrorStrings() {
        // The lazy value resolves on its first getValue call and is reused after that, so the
        // three lookups share one resolver.
        LazyValue resolver = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ResourceLookup(this));
        this.errorTitle = ((StringResolver) resolver.getValue()).getString(R.string.ev_authorizing_error_title);
        this.errorSubtitle = ((StringResolver) resolver.getValue()).getString(R.string.ev_authorizing_error_generic_subtitle);
        this.errorButtonText = ((StringResolver) resolver.getValue()).getString(R.string.ev_authorizing_error_button);
        this.screenName = "EV Payment Authorization Fails";
    }

    @Override // unnamed.DependencyComponent
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override // unnamed.IdentityInfo
    public String getAvatarUrl() {
        return this.screenName;
    }

    @Override // unnamed.IdentityInfo
    public String getDisplayName() {
        return this.errorSubtitle;
    }

    @Override // unnamed.IdentityInfo
    public String getEmail() {
        return this.errorButtonText;
    }

    @Override // unnamed.IdentityInfo
    public String getUserId() {
        return this.errorTitle;
    }
}
