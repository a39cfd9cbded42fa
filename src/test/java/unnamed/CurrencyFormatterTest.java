/*
 * A Robolectric test that registers the application Context as a Koin singleton, then checks
 * CurrencyFormatter.format on "5.", "5.5", "5.129", "12" and null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import java.util.Collections;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CurrencyFormatterTest {

    private final Module module = new Module(false);

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void pricesShowExactlyTwoDecimalsInTheCurrencyFormat() {
        Context context = RuntimeEnvironment.getApplication();
        // Registers the application under Context's Kotlin class as a root-scope Kind.Singleton.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(Context.class), null, (scope, params) -> context, Kind.Singleton,
                Collections.emptyList())));
        // Koin is started only when no container is running, because a second start throws.
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        GlobalContext.INSTANCE.loadKoinModules(module, true);

        // "5." is padded to 5.00 and "5.5" to 5.50. "5.129" is cut to 5.12 rather than rounded to
        // 5.13. "12", which has no point, keeps no decimals, and null gives an empty result.
        assertEquals("$5.00", CurrencyFormatter.format("5."));
        assertEquals("$5.50", CurrencyFormatter.format("5.5"));
        assertEquals("$5.12", CurrencyFormatter.format("5.129"));
        assertEquals("$12", CurrencyFormatter.format("12"));
        assertEquals("", CurrencyFormatter.format(null));
    }
}
