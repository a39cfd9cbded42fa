package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.module.Module;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Loads the modules that FirebladeApplication starts Koin with (its Android-context declaration and
 * DefaultTabs.koinModules) into a container of their own, and resolves through them what the app
 * looks up: the analytics facade and its service and build configuration, the foreground broadcast
 * sender and the string resolver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DefaultTabsModulesTest {
    @Test
    public void theStartedModulesAnswerTheAppsLookups() {
        Application application = RuntimeEnvironment.getApplication();
        List<Module> modules = new ArrayList<>();
        modules.add(KoinComponentHelper.createModule(new DeclarationLambda(application, 2)));
        modules.addAll(DefaultTabs.koinModules);
        Koin koin = KoinApplication.Companion.init().modules(modules).getKoin();

        assertTrue(koin.get(JvmClassMappingKt.getKotlinClass(AnalyticsClient.class), null, null) instanceof AnalyticsFacade);
        assertTrue(koin.get(JvmClassMappingKt.getKotlinClass(AnalyticsService.class), null, null) instanceof NewRelicEventTracker);
        ShellBuildConfigContract buildConfig = koin.get(JvmClassMappingKt.getKotlinClass(ShellBuildConfigContract.class), null, null);
        assertEquals(ShellBuildConfigContract.Environment.PROD, buildConfig.getEnvironment());
        assertTrue(koin.get(JvmClassMappingKt.getKotlinClass(ErrorLogger.class), new Qualifier("broadcastManagerForeground"), null) instanceof BroadcastSender);
        StringResolver strings = koin.get(JvmClassMappingKt.getKotlinClass(StringResolver.class), null, null);
        assertEquals(application.getString(R.string.app_name), strings.getString(R.string.app_name));
    }
}
