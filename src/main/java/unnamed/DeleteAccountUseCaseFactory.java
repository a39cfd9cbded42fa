/*
 * A Koin factory definition for the account deletion use case, written as a two-argument lambda
 * that takes the resolving scope and the call's parameters. Each invocation pulls seven bound
 * dependencies and one optional one from that scope and returns a new DeleteAccountUseCase, so
 * nothing is kept between resolutions. INSTANCE is the one shared definition, and the class has no
 * fields.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DeleteAccountUseCaseFactory extends Lambda implements Function2 {
   /**
    * Arity 2 matches invoke's scope receiver and parameters holder.
    */
   public static final DeleteAccountUseCaseFactory INSTANCE = new DeleteAccountUseCaseFactory(2);

   public DeleteAccountUseCaseFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      // Both arguments are checked first, so a null scope or holder throws before any lookup. The
      // holder is not read after this check.
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // A plain get throws when the scope has no binding for the type, so if any one of these
      // seven is missing, the whole resolution fails.
      ContactRepository authRepository = (ContactRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(ContactRepository.class), null, null);
      LoyaltyApi loyaltyApi = (LoyaltyApi)$this$factory.get(Reflection.getOrCreateKotlinClass(LoyaltyApi.class), null, null);
      PreferencesRepository settingsStore = (PreferencesRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null);
      ApiService apiService = (ApiService)$this$factory.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null);
      AirmilesTokenRepository tokenRepository = (AirmilesTokenRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(AirmilesTokenRepository.class), null, null);
      ProfileRemoteSource profileRemoteSource = (ProfileRemoteSource)$this$factory.get(Reflection.getOrCreateKotlinClass(ProfileRemoteSource.class), null, null);
      ItemRepository paymentRepository = (ItemRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(ItemRepository.class), null, null);
      // The use case's seventh argument is FeatureFlags, which it never reads and nothing binds.
      FeatureFlags locationRepository = (FeatureFlags)$this$factory.getOrNull(Reflection.getOrCreateKotlinClass(FeatureFlags.class), null, null);
      // The arguments are passed in a different order from the lookups above: the token repository
      // comes first and the preferences store last.
      return new DeleteAccountUseCase
              (tokenRepository,
              profileRemoteSource,
              loyaltyApi,
              apiService,
              authRepository,
              paymentRepository,
              locationRepository,
              settingsStore
      );
   }
}
