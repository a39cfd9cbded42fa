/*
 * Builds Koin containers from a declaration module made with the Robolectric Application plus
 * DetailsModel.notificationModule, and checks what each definition resolves to. The first test
 * builds a container that is never registered globally, so nothing has to be stopped; the second
 * starts the global container with StartModule.startModule added and stops it in finally so later
 * tests can start their own. The get helper resolves a Java class with no qualifier and no
 * parameters.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Loads ModuleInitializer's module (AppModule.module, the app's notification module) next to the
 * Android context declaration and resolves its definitions: the broadcast sender only under its
 * qualifier, the singletons once per container, the factories anew.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppModuleTest {
    @Test
    public void theModulesDefinitionsResolve() {
        Application application = RuntimeEnvironment.getApplication();
        Koin koin = KoinApplication.Companion.init().modules(Arrays.asList(
                KoinComponentHelper.createModule(new DeclarationLambda(application, 2)), DetailsModel.notificationModule)).getKoin();

        assertTrue(get(koin, AnalyticsService.class) instanceof NewRelicEventTracker);
        // ErrorLogger is bound only under this qualifier; the unqualified lookup below gets null
        // from getOrNull instead of an exception.
        assertTrue(koin.get(JvmClassMappingKt.getKotlinClass(ErrorLogger.class), new Qualifier("broadcastManagerForeground"), null) instanceof BroadcastSender);
        assertNull(koin.getOrNull(JvmClassMappingKt.getKotlinClass(ErrorLogger.class), null, null));
        assertTrue(get(koin, TagStore.class) instanceof MemoryTagStore);
        // Two lookups give two different objects, so this type is a factory.
        assertTrue(get(koin, TagStore.class) != get(koin, TagStore.class));
        InboxStorage inbox = get(koin, InboxStorage.class);
        // A freshly built inbox reports zero messages.
        assertEquals(0, inbox.countMessages(null));
        // Two lookups give the same object, so this type is a single.
        assertSame(get(koin, ContextBridge.class), get(koin, ContextBridge.class));
        ShellBuildConfigContract buildConfig = get(koin, ShellBuildConfigContract.class);
        assertEquals(ShellBuildConfigContract.Environment.PROD, buildConfig.getEnvironment());
    }

    @Test
    public void withTheStartModuleTheTrackerAndBuildSettingsResolve() {
        Application application = RuntimeEnvironment.getApplication();
        // The tracker's class reads the build config from the global container when it loads.
        Koin koin = GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(Arrays.asList(
                KoinComponentHelper.createModule(new DeclarationLambda(application, 2)), DetailsModel.notificationModule,
                StartModule.startModule))).getKoin();
        try {
            assertTrue(get(koin, EventCallback.class) instanceof AnalyticsEventTracker);
            // The device id read directly from the environment provider matches the one inside the
            // build type's DeviceInfo.
            assertEquals(get(koin, BuildEnvironmentProvider.class).getConfig().deviceId,
                    ((DeviceInfo) get(koin, BuildConfigProvider.class).getBuildType().data).deviceId);
            // The language tag follows the JVM's default locale.
            assertEquals(Locale.getDefault().toLanguageTag(), get(koin, LanguageMarketTagContract.class).getLanguageTag());
        } finally {
            // Runs even when an assertion fails, so the global container never leaks into the next
            // test.
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    private static <T> T get(Koin koin, Class<T> type) {
        return koin.get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }
}
