/*
 * Singleton Koin component that turns dates into display text. formatDate uses the date pattern
 * from the static configuration and the locale from the language and market tag, both resolved
 * through Koin when called. formatExpiry puts that text into an expiry string resource. getKoin
 * sends lookups that go through this component to the global Koin context.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.shell.sitibv.motorist.america.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class CarWashFormatter implements KoinComponent {
    public static final CarWashFormatter INSTANCE = new CarWashFormatter();
    /**
     * Resolved once, on the first getString call; the synchronized mode makes concurrent first
     * calls share a single lookup.
     */
    public static final LazyValue resources = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeLookup(CarWashFormatter.INSTANCE));

    public final String formatExpiry(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // A new lazy lookup is built on each call instead of using the resources field, so the
        // string resolver is fetched from Koin every time. The resource string takes exactly one
        // argument: the formatted date.
        return String.format(((StringResolver) LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeLookup(this)).getValue())
                .getString(R.string.car_wash_balance_details_expiry), Arrays.copyOf(new Object[]{formatDate(date)}, 1));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public final String getString(int resId) {
        return ((StringResolver) resources.getValue()).getString(resId);
    }

    public final String formatDate(Date date) {
        String format;
        if (date != null) {
            // Both lazies are local, so the configuration and the locale are looked up again on
            // every call; a changed date format or locale is picked up the next time.
            LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
            LazyValue languageMarketTag = LazyFactory.lazy(lazyThreadSafetyMode, new LocaleLookup(0));
            LazyValue configuration = LazyFactory.lazy(lazyThreadSafetyMode, new ConfigLookup(0));
            format = new SimpleDateFormat(((StaticConfigurationContract) configuration.getValue()).getGeneralSettings().getDateFormat(),
                    ((LanguageMarketTagContract) languageMarketTag.getValue()).getLocale()).format(date);
        } else {
            format = null;
        }
        // A null date gives an empty string, not null.
        return format == null ? "" : format;
    }
}
