/*
 * Builds the texts for the EV authorization error screen once, in the constructor. It resolves a
 * string resolver from Koin and looks up three string resources, then adds a fixed screen name.
 * The IdentityInfo getters hand back these stored strings, so no later lookup happens.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import com.shell.sitibv.motorist.america.R;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class EvAuthErrorStrings implements IdentityInfo, KoinComponent {
    public final String title;
    public final String subtitle;
    public final String buttonText;
    public final String screenName;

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
        // Uses the global Koin context, which the constructor resolves through, so Koin must be
        // started before this object is built.
        return GlobalContext.INSTANCE.get();
    }

    public EvAuthErrorStrings() {
        // The synchronized lazy resolves the resolver on the first getValue and returns that same
        // instance for the next two lookups.
        Lazy resolver$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new StringResolverLoader(this));
        this.title = ((StringResolver) resolver$delegate.getValue()).getString(R.string.ev_authorizing_error_title);
        this.subtitle = ((StringResolver) resolver$delegate.getValue()).getString(R.string.ev_authorizing_error_auth_subtitle);
        this.buttonText = ((StringResolver) resolver$delegate.getValue()).getString(R.string.ev_authorizing_error_button);
        this.screenName = "EV Payment Authorization Fails";
    }

    /**
     * Resolves the string resolver from the component's own scope when it is a scope component,
     * and otherwise from the root scope of its Koin container.
     */
    public static final class StringResolverLoader extends Lambda implements Function0 {
        public final KoinComponent component;

        public StringResolverLoader(KoinComponent component) {
            super(0);
            this.component = component;
        }

        @Override
        public final Object invoke() {
            KoinComponent component = this.component;
            return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
        }
    }
}
