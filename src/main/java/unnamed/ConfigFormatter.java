/*
 * Singleton helpers that get their collaborators from Koin. The first getStaticConfig call
 * resolves the static configuration contract once, through a synchronized lazy value backed by
 * StaticConfigLazyInitializer. formatDate looks up the locale contract again on every call. The
 * two static helpers wrap plain values in ValueHolder objects.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import kotlin.LazyThreadSafetyMode;
import org.koin.core.component.KoinScopeComponent;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class ConfigFormatter implements KoinComponent {
   public static final ConfigFormatter INSTANCE = new ConfigFormatter();
   public static final LazyValue staticConfig$delegate;

   static {
      // SYNCHRONIZED means that concurrent first calls run the initializer only once. INSTANCE is
      // assigned before this block in static order, so the initializer receives a non-null
      // component.
      staticConfig$delegate = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new StaticConfigLazyInitializer(INSTANCE));
   }

   public static StaticConfigurationContract getStaticConfig() {
      return (StaticConfigurationContract)staticConfig$delegate.getValue();
   }

   public static KeyedValueWrapper createKeyedValue(String key, int index, Object value) {
      ValueHolder holder = new ValueHolder<>(index, value);
      return new KeyedValueWrapper<>(key, holder);
   }

   public static ArrayList toValueHolders(ArrayList codes) {
      ArrayList holders = new ArrayList<>(CollectionUtils.sizeOrDefault(codes));
      for (VocSurveyOption codeHolder : (ArrayList<VocSurveyOption>)codes) {
         // Each optionValue must parse as a decimal int, or NumberFormatException ends the loop.
         // Every holder gets index 0, so "5" becomes ValueHolder(0, 5).
         holders.add(new ValueHolder(0, Integer.valueOf(Integer.parseInt(codeHolder.optionValue))));
      }

      return holders;
   }

   public final String formatDate(long time) {
      // ConfigFormatter is not a KoinScopeComponent, so the root scope is always used. A new
      // formatter is created on each call, so calls share no formatter state. Z prints the offset
      // of the JVM default time zone, for example +0000.
      String formatted = (new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", ((LanguageMarketTagContract)((Object)this instanceof KoinScopeComponent ? ((KoinScopeComponent)(Object)this).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.INSTANCE.classOf(LanguageMarketTagContract.class), null, null)).getLocale())).format(new Date(time));
      Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
      return formatted;
   }

   public Koin getKoin() {
      return GlobalContext.INSTANCE.get();
   }
}
