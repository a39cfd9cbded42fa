/*
 * Formats a phone number for display, adding its option after a dash when the option is not blank.
 * The class also holds two lazily resolved Koin dependencies, a StringResolver and the static
 * configuration. Each is looked up from the formatter's own scope when the formatter is scoped,
 * and otherwise from the global root scope.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

/**
 * Joins a phone number and its optional phone option with a dash.
 */
public final class PhoneNumberFormatter implements KoinComponent {

    public static final LazyValue stringResources;

    public static final LazyValue staticConfiguration;

    static {
        // This private instance is the KoinComponent through which both loaders reach Koin.
        PhoneNumberFormatter formatter = new PhoneNumberFormatter();
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        final class StringResolverLoader extends Lambda implements ResultSupplier {
            public StringResolverLoader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                KoinComponent component = (KoinComponent) formatter;
                // A scoped component resolves from its own scope, and any other component resolves
                // from the root scope of its Koin. The qualifier and the parameters are both null,
                // so the requested type alone selects the definition.
                return (component instanceof ScopedComponent ? ((ScopedComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                        .get(KClassFactory.INSTANCE.toKClass(StringResolver.class), null, null);
            }
        }
        stringResources = LazyFactory.lazyWithMode(mode, new StringResolverLoader());
        final class StaticConfigurationLoader extends Lambda implements ResultSupplier {
            public StaticConfigurationLoader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                KoinComponent component = (KoinComponent) formatter;
                return (component instanceof ScopedComponent ? ((ScopedComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                        .get(KClassFactory.INSTANCE.toKClass(StaticConfigurationContract.class), null, null);
            }
        }
        staticConfiguration = LazyFactory.lazyWithMode(mode, new StaticConfigurationLoader());
    }

    public static String formatPhoneNumber(String phone, String phoneOption) {
        Preconditions3.checkNotNullParameter(phone, "phone");
        Preconditions3.checkNotNullParameter(phoneOption, "phoneOption");
        // With phone "1234" and option "ext 5" the result is "1234 - ext 5"; an empty option
        // returns "1234" unchanged.
        return !StringChecks.isBlank(phoneOption) ? TextJoiner.join(phone, " - ", phoneOption) : phone;
    }

    @Override
    public final Koin getKoin() {
        // All lookups above go through the global Koin context, so Koin must be started before
        // either lazy value is first read.
        return GlobalContext.INSTANCE.get();
    }
}
