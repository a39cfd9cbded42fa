package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import com.telnono.fireblade.localdatasource.database.ShellDatabase;

import java.util.Collections;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Before;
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

/**
 * The fuel rewards flags go through ShellRepository into the real ShellDatabase (Room over SQLite).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShellRepositoryTest {
    private ShellDatabase database;

    @Before
    public void startDatabase() {
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ShellDatabase.class).allowMainThreadQueries().build();
        Module module = new Module(false);
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ShellDatabase.class), null, (scope, params) -> database, Kind.Singleton, Collections.emptyList())));
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(module));
    }

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        database.close();
    }

    @Test
    public void promptStatusIsOneRowThatASaveReplacesAndAClearRemoves() {
        ShellRepository repository = new ShellRepository();
        assertNull(repository.getPromptStatus());

        repository.savePromptStatus(new FuelRewardsPromptStatus(true));
        repository.savePromptStatus(new FuelRewardsPromptStatus(false));
        assertFalse(repository.getPromptStatus().wasPromptAlreadyDisplayed);
        assertEquals(1, promptStatusRows());

        repository.saveSessionStatus(new FuelRewardsSessionStatus(true));
        repository.clearPromptStatus();
        assertNull(repository.getPromptStatus());
        assertTrue(repository.getSessionStatus().didEverLog);
    }

    private int promptStatusRows() {
        try (android.database.Cursor cursor = database.query("SELECT COUNT(*) FROM FuelRewardsPromptStatusDatabaseEntity", null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
