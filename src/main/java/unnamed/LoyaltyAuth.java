/*
 * Checks a loyalty-program login redirect. The URL, with its query string removed, must exactly
 * equal the expected completion URL for that program type. On a match, a link handler for the
 * program is returned; on a mismatch or an unsupported type, an exception is thrown. The nested
 * validator gets its dependencies from the global Koin context, and one shared instance is kept in
 * a static field.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType;

import kotlin.LazyThreadSafetyMode;

public final class LoyaltyAuth {

    public static final class LoyaltyValidator implements KoinComponent {

        @Override
        public final Koin getKoin() {
            return GlobalContext.INSTANCE.get();
        }

        public final LoyaltyLinkHandler validateLoginUrl(String url, LoyaltyProgramType loyaltyProgramType, String baseLoginUrl) {
            try {
                Preconditions3.checkNotNull(url, "url");
                Preconditions3.checkNotNull(loyaltyProgramType, "loyaltyProgramType");
                Preconditions3.checkNotNull(baseLoginUrl, "baseLoginUrl");
                // compare only the part before the query string
                String sanitizedUrl = StringExtensions.split(url, new String[]{"?"}, 0, 6).get(0);
                String checkUrl;
                switch (loyaltyProgramType) {
                    case AIR_MILES: {
                        // Resolves the build config lazily through Koin. The result is only
                        // dereferenced here, so a null config fails at this point.
                        Object buildConfig = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ShellBuildConfigResolver(this)).getValue();
                        ((ShellBuildConfigContract) buildConfig).getClass();
                        checkUrl = "https://www.fuelstation.example/en_ca/motorists/motorist-app.html";
                        break;
                    }
                    case CAA:
                        // The expected URL is the base login URL plus "/Completed". For example, a
                        // base of "B" expects exactly "B/Completed".
                        checkUrl = TextConcat.join(baseLoginUrl, "/Completed");
                        break;
                    default:
                        // Any program type other than AIR_MILES or CAA is rejected.
                        throw new IllegalItemException();
                }
                if (!Preconditions3.areEqual(sanitizedUrl, checkUrl)) {
                    throw new InternalStateException();
                }
                return new LoyaltyLinkHandler(loyaltyProgramType);
            } catch (Throwable undeclared) {
                // Every exception, checked or not, reaches the caller unchanged, not wrapped.
                throw rethrow(undeclared);
            }
        }

        // lets any exception pass through without a throws clause
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    /**
     * The single shared validator used by callers of this class.
     */
    public static final LoyaltyAuth.LoyaltyValidator validator = new LoyaltyAuth.LoyaltyValidator();
}
