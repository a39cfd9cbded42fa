/*
 * Singleton that builds the welcome dialog flow state. It takes the learn-more link text and the
 * OK button label from a string resolver obtained through a lazy value. It also passes along the
 * caller's dismiss-only flag.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.shell.sitibv.motorist.america.R;

import kotlin.LazyThreadSafetyMode;

public final class WelcomeDialogConfigProvider implements KoinComponent {
    public static final WelcomeDialogConfigProvider INSTANCE = new WelcomeDialogConfigProvider();

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public final OpbTutorialActivationFlow buildWelcomeState(final boolean showDismissOnly) {
        // A new lazy value is created on each call, and its resolver supplies the link text first
        // and then the button label.
        final LazyValue resolverLazy = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new StringResolverFactory());
        return new OpbTutorialActivationFlow(((StringResolver) resolverLazy.getValue()).resolve(R.string.learn_more_link), ((StringResolver) resolverLazy.getValue()).resolve(R.string.welcome_payments_wk_button_ok), showDismissOnly);
    }
}
