/*
 * Builds a list of string tags describing the build, platform, login state, market and payment
 * settings, and emits it once as a local Success. The configuration and language-market values
 * come from two lazily created objects built with this component. All tags are added in a fixed
 * order, and the market-dependent ones only when a market is stored.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.DataPolicy;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.dynamo.config.Configuration;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.LazyThreadSafetyMode;

public final class ConfigTagsUseCase extends UseCase implements KoinComponent {
   public final PreferencesRepository configProvider;
   public final PreferenceStore userSession;
   public final BuildConfigProvider environmentProvider;
   public final ContactRepository authRepository;
   /**
    * Created in SYNCHRONIZED mode, so concurrent first reads still build the value only once.
    */
   public final LazyValue configurationLazy;
   public final LazyValue languageMarketLazy;

   public ConfigTagsUseCase(PreferencesRepository configProvider, PreferenceStore userSession, BuildConfigProvider environmentProvider, ContactRepository authRepository) {
      this.configProvider = configProvider;
      this.userSession = userSession;
      this.environmentProvider = environmentProvider;
      this.authRepository = authRepository;
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
      this.configurationLazy = LazyFactory.create(mode, new ConfigTagsConfigurationLazy(this));
      this.languageMarketLazy = LazyFactory.create(mode, new ConfigTagsLanguageMarketLazy(this));
   }

   @Override
   public final Koin getKoin() {
      return GlobalContext.INSTANCE.get();
   }

   @Override
   public final Object execute(Collector collector, Continuation2 continuation) {
      ArrayList items = new ArrayList();
      BuildConfigProvider envName = this.environmentProvider;
      String envLabel;
      // Each of the four known environments maps to a label. Any other value throws
      // IllegalItemException, and no tags are emitted.
      switch (envName.getEnvironment().data) {
         case PROD:
            envLabel = "PROD";
            break;
         case STAGE:
            envLabel = "STAGE";
            break;
         case UAT:
            envLabel = "UAT";
            break;
         case QA:
            envLabel = "QA";
            break;
         default:
            throw new IllegalItemException();
      }

      // Example: version name 1.2.3 on PROD gives "Version_1.2.3", "Android" and "ENV_PROD". A
      // null version name appears as "Version_null".
      items.add("Version_" + String.valueOf(envName.getVersionName().data));
      items.add("Android");
      items.add("ENV_".concat(envLabel));
      // The logged-in tag is added only when the local user lookup returns a Success.
      if (this.authRepository.getUser(DataPolicy.LOCAL) instanceof Success) {
         items.add("Shell_Logged_In");
      }

      if (this.configProvider.getMarket().data != null) {
         String code = ((LanguageMarketTagContract)this.languageMarketLazy.getValue()).getCountryCode();
         // Locale.ROOT keeps the upper and lower casing independent of the device language.
         Locale locale = Locale.ROOT;
         // Example: country code "us" becomes "Country_US", and language code "EN" becomes
         // "Language_en".
         code = code.toUpperCase(locale);
         Preconditions3.checkExpression(code, "toUpperCase(...)");
         items.add("Country_".concat(code));
         code = ((LanguageMarketTagContract)this.languageMarketLazy.getValue()).getLanguageCode().toLowerCase(locale);
         Preconditions3.checkExpression(code, "toLowerCase(...)");
         items.add("Language_".concat(code));
         items.add("Market_" + ((LanguageMarketTagContract)this.languageMarketLazy.getValue()).getLanguageTag());
         // The payment tag needs both the static configuration flag and the user's stored payment
         // setting.
         if (((Configuration)this.configurationLazy.getValue()).getStaticConfiguration().isPaymentsEnabled() && this.userSession.isPaymentEnabled().data) {
            items.add("payment_" + ((LanguageMarketTagContract)this.languageMarketLazy.getValue()).getLanguageTag());
         }
      }

      UseCase.emit(collector, new Success<>(CollectionJoiner.toList(items), DataStatus.LOCAL));
      return UnitValue.INSTANCE;
   }
}
