package unnamed;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import com.shell.sitibv.motorist.america.R;

import kotlin.LazyThreadSafetyMode;

/**
 * The error step's texts when the charge point operator rejects the start (CommandResultFactory's
 * START_CPO_REJECTED). Declared nowhere: written from its caller as its neighbours EvAuthErrorStrings
 * and EvPaymentErrorStrings are (the authorizing error's title, button and screen name); its subtitle
 * is its own. The IdentityInfo getters carry the texts as theirs do.
 */
public final class StartCpoRejectedErrorStrings implements IdentityInfo, KoinComponent {
    public final String title;
    public final String subtitle;
    public final String buttonText;
    public final String screenName;

    public StartCpoRejectedErrorStrings() {
        LazyValue resolver = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ConfigContractResolver(this, 2));
        this.title = ((StringResolver) resolver.getValue()).getString(R.string.ev_authorizing_error_title);
        this.subtitle = ((StringResolver) resolver.getValue()).getString(R.string.ev_authorizing_error_cpo_rejected_subtitle);
        this.buttonText = ((StringResolver) resolver.getValue()).getString(R.string.ev_authorizing_error_button);
        this.screenName = "EV Payment Authorization Fails";
    }

    @Override
    public final String getUserId() {
        return this.title;
    }

    @Override
    public final String getEmail() {
        return this.buttonText;
    }

    @Override
    public final String getDisplayName() {
        return this.subtitle;
    }

    @Override
    public final String getAvatarUrl() {
        return this.screenName;
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
