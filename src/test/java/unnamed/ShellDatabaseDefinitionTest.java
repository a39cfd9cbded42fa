/*
 * Starts Koin with the app's helper module and the start module, resolves ShellStore, then writes
 * and reads a prompt status on one background thread. It then checks the read value, that two
 * lookups of ShellDatabase return the same instance, and that a file named
 * ShellDatabaseDefinition.DATABASE_NAME exists in the app's database directory.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.telnono.fireblade.localdatasource.database.ShellDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The Room database as the app's Koin modules build it: one database file under the chosen name,
 * the one instance that the store over it (ShellRepository) writes to and reads from.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShellDatabaseDefinitionTest {
    /**
     * One worker thread for the database calls, shut down after the test.
     */
    private final ExecutorService background = Executors.newSingleThreadExecutor();

    @After
    public void stop() {
        background.shutdown();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theStartModuleBuildsOneDatabaseFileThatItsStoreUses() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Stops any context a previous test left running, so startKoin doesn't fail.
        GlobalContext.INSTANCE.stopKoin();
        Koin koin = GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(
                KoinComponentHelper.createModule(new DeclarationLambda(application, 2)), StartModule.startModule)).getKoin();
        ShellStore store = koin.get(JvmClassMappingKt.getKotlinClass(ShellStore.class), null, null);

        // Room refuses queries on the main thread, where the test runs
        FuelRewardsPromptStatus read = background.submit((Callable<FuelRewardsPromptStatus>) () -> {
            // The save and the read run in the same task, so the read sees the write. get() blocks
            // the test until the task ends and rethrows any failure wrapped in an
            // ExecutionException.
            store.savePromptStatus(new FuelRewardsPromptStatus(true));
            return store.getPromptStatus();
        }).get();

        assertTrue(read.wasPromptAlreadyDisplayed);
        ShellDatabase database = koin.get(JvmClassMappingKt.getKotlinClass(ShellDatabase.class), null, null);
        // A second resolution gives the same object, so the database is defined as a singleton.
        assertSame(database, koin.get(JvmClassMappingKt.getKotlinClass(ShellDatabase.class), null, null));
        assertTrue(application.getDatabasePath(ShellDatabaseDefinition.DATABASE_NAME).exists());
        // Closes the database, so its file isn't held open into later tests.
        database.close();
    }
}
