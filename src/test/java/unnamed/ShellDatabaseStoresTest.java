/*
 * Builds an in-memory ShellDatabase that allows main-thread queries and registers it as the only
 * definition in a fresh Koin context. ShellRepository, created with no arguments, then works
 * against that database. One test checks that the prompt status keeps a single row across saves
 * and that clearing it leaves the session status untouched. The other test inserts FAQs of two
 * types with one question each, checks reads and deletes per type, and counts rows through count.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import com.telnono.fireblade.localdatasource.database.ShellDatabase;

import com.telnono.fireblade.localdatasource.model.dynamo.faq.FaqType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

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
 * The local stores over the real ShellDatabase (Room over SQLite): ShellRepository resolves it
 * through Koin as the app does; the FAQ DAO keeps FAQs per type, their questions cascading with them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShellDatabaseStoresTest {
    /**
     * Rebuilt before each test, so no rows carry over between tests.
     */
    private ShellDatabase database;

    @Before
    public void startDatabase() {
        // An in-memory database leaves no file behind, and allowMainThreadQueries lets the DAOs
        // run on the test thread.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ShellDatabase.class).allowMainThreadQueries().build();
        Module module = new Module(false);
        // The singleton definition hands out this test's database on every resolution.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ShellDatabase.class), null, (scope, params) -> database, Kind.Singleton, Collections.emptyList())));
        // another test of this sandbox may have left the app's own Koin running
        GlobalContext.INSTANCE.stopKoin();
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(module));
    }

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        // Closing an in-memory database discards all its rows.
        database.close();
    }

    @Test
    public void promptStatusIsOneRowThatASaveReplacesAndAClearRemoves() {
        ShellRepository repository = new ShellRepository();
        // A fresh database has no prompt status row, so the read returns null.
        assertNull(repository.getPromptStatus());

        repository.savePromptStatus(new FuelRewardsPromptStatus(true));
        // The second save replaces the first, so the read gives false and the table holds one row.
        repository.savePromptStatus(new FuelRewardsPromptStatus(false));
        assertFalse(repository.getPromptStatus().wasPromptAlreadyDisplayed);
        assertEquals(1, count("SELECT COUNT(*) FROM FuelRewardsPromptStatusDatabaseEntity"));

        repository.saveSessionStatus(new FuelRewardsSessionStatus(true));
        // Clearing the prompt status removes only that row; the session status saved just before
        // still reads true.
        repository.clearPromptStatus();
        assertNull(repository.getPromptStatus());
        assertTrue(repository.getSessionStatus().didEverLog);
    }

    @Test
    public void faqsAreKeptPerTypeAndTheirQuestionsGoWithThem() {
        // The FAQ DAO comes from getNotificationDao.
        FaqDao faqs = database.getNotificationDao();
        // The row ids that insertFaq returns link each question to its FAQ below.
        long paying = faqs.insertFaq(new FaqEntity(0L, "Paying", FaqType.GENERAL));
        long wash = faqs.insertFaq(new FaqEntity(0L, "Wash", FaqType.CAR_WASH));
        faqs.insertElements(new ArrayList<>(Arrays.asList(new QuestionDatabaseEntity(0L, paying, "How?", "At the pump"),
                new QuestionDatabaseEntity(0L, wash, "Which?", "Any"))));

        List<FaqEntity> general = faqs.getFaqs(FaqType.GENERAL);
        assertEquals(1, general.size());
        assertEquals("Paying", general.get(0).title);
        // Questions are read by their FAQ's row id.
        assertEquals("At the pump", ((QuestionDatabaseEntity) faqs.getElements(paying).get(0)).answer);

        faqs.deleteFaqs(FaqType.GENERAL);
        // Deleting the GENERAL FAQs also removes their question, leaving only the CAR_WASH FAQ and
        // its one question row.
        assertTrue(faqs.getFaqs(FaqType.GENERAL).isEmpty());
        assertEquals(FaqType.CAR_WASH, ((FaqEntity) faqs.getFaqs(FaqType.CAR_WASH).get(0)).faqType);
        assertEquals(1, count("SELECT COUNT(*) FROM QuestionDatabaseEntity"));
    }

    private int count(String sql) {
        // Runs raw SQL on the database. try-with-resources closes the cursor, and the first column
        // of the first row holds the count.
        try (android.database.Cursor cursor = database.query(sql, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
