/*
 * Deletes the user's account by gathering three tokens and passing them together, along with the
 * collector, to a SubscriptionRefreshFunction. The SSO access token and a freshly forced ID token
 * come from the contact repository. A loyalty access token is read only when the lazily loaded
 * static configuration names the AIRMILES scheme. Each token keeps its default when its call does
 * not return Success.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigLoyaltyScheme;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Loyalty;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import kotlin.LazyThreadSafetyMode;

public final class DeleteAccountUseCase extends UseCase<UnitValue, UnitValue> implements KoinComponent {
    public final ContactRepository accountRepository;
    public final FeatureFlags featureFlags;
    public final AirmilesTokenRepository loginRepository;
    public final PreferencesRepository navigator;
    public final ItemRepository analyticsTracker;
    public final LoyaltyApi paymentRepository;
    public final ProfileRemoteSource sessionRepository;
    /**
     * Created in the constructor but resolved only on the first getValue, inside execute.
     */
    public final LazyValue staticConfig;
    public final ApiService userRepository;

    public DeleteAccountUseCase(AirmilesTokenRepository airmilesTokenRepository, ProfileRemoteSource profileRemoteSource, LoyaltyApi loyaltyRepository, ApiService userRepository, ContactRepository accountRepository, ItemRepository analyticsTracker, FeatureFlags featureFlags, PreferencesRepository navigator) {
        this.accountRepository = accountRepository;
        this.paymentRepository = loyaltyRepository;
        this.navigator = navigator;
        this.userRepository = userRepository;
        this.loginRepository = airmilesTokenRepository;
        this.sessionRepository = profileRemoteSource;
        this.analyticsTracker = analyticsTracker;
        this.featureFlags = featureFlags;
        this.staticConfig = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new StaticConfigLazyProvider(this));
    }

    @Override
    public final Koin getKoin() {
        // Koin lookups made through this component resolve against the application-wide global
        // context.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        ContactRepository authRepository = this.accountRepository;
        Result<SsoToken> ssoToken = authRepository.getSsoToken();
        // Stays null unless getSsoToken returns Success.
        String ssoAccessToken = null;
        boolean hasSsoToken = ssoToken instanceof Success;
        if (hasSsoToken) {
            ssoAccessToken = ((SsoToken) ((Success) ssoToken).data).accessToken;
        }
        LazyValue lazyValue = this.staticConfig;
        Loyalty loyalty = ((StaticConfigurationContract) lazyValue.getValue()).getLoyalty();
        // The literal placeholder "undefined" is kept when the scheme is not AIRMILES, when no
        // loyalty config exists, or when getStatus does not succeed, so in those cases this
        // argument is not null.
        String airmilesAccessToken = "undefined";
        if ((loyalty != null ? loyalty.getScheme() : null) == ConfigLoyaltyScheme.AIRMILES) {
            Result<AccessToken> status = this.paymentRepository.getStatus();
            if (status instanceof Success) {
                airmilesAccessToken = ((AccessToken) ((Success) status).data).accessToken;
            }
        }
        // false is passed to forceRefreshToken; its meaning is defined by ContactRepository.
        Result<IdTokenHolder> idToken = authRepository.forceRefreshToken(false);
        // Null unless the forced refresh returns Success.
        String idTokenValue = null;
        if (idToken instanceof Success) {
            idTokenValue = ((IdTokenHolder) ((Success) idToken).data).idToken;
        }
        // no result from the combined call is reported as a failed deletion
        if ((UnitValue) LetIfNonNull.letIfNonNull3(ssoAccessToken, airmilesAccessToken, idTokenValue, new SubscriptionRefreshFunction(this, collector)) == null) {
            emit(collector, new ErrorResult(null, "delete_account_failed", null, 5));
        }
        return UnitValue.INSTANCE;
    }
}
