/*
 * Checks that the eGift card list screen gets its presenter and list adapter from the app's Koin,
 * with three repository and configuration types swapped for proxies that answer null to every
 * call. Before each test the device key store is installed and the signed-in session is cleared,
 * and after each test Koin is stopped. The test builds the activity, waits until its failed load
 * starts the error screen, and takes that intent off. It then sends an eGift card tap to the
 * presenter and checks that the tap starts no further screen.
 */
package com.telnono.fireblade.presentation.eGiftCards.overviewList;

import static com.shell.sitibv.motorist.america.start.IdleKt.idleUntil;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;
import com.shell.sitibv.motorist.america.R;
import com.shell.sitibv.motorist.america.start.DeviceKeyStore;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import java.lang.reflect.Proxy;
import java.util.Collections;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.AuthSessionStore;
import unnamed.BalanceRepository;
import unnamed.ItemRepository;
import unnamed.ListItemAdapter;
import unnamed.USPaymentMethodViewModel;

/** The eGift card list as the app's Koin builds it (the screens' module): its presenter and its list's taps. */
@RunWith(RobolectricTestRunner.class)
public class OverviewEGiftCardsListActivityTest {

    @Before
    public void keyStore() {
        DeviceKeyStore.install();
        new AuthSessionStore().clearSession(); // the in-memory session is static: no user an earlier test signed in
    }

    @After
    public void tearDown() {
        // The global Koin context lives for the whole process, so stopping it here keeps one
        // test's registered proxies out of the next test.
        GlobalContext.INSTANCE.stopKoin();
    }

    private static <T> void single(Module module, Class<T> type, T value) {
        // Registers the value as a root-scope singleton keyed by the Kotlin class of type, with no
        // qualifier and no secondary types; the factory ignores scope and parameters, so every
        // lookup returns the same instance.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type) {
        // Every interface call returns null; a method with a primitive return type would throw
        // when the proxy returns null for it.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, method, args) -> null);
    }

    @Test
    public void theScreenGetsItsPresenterFromKoinAndTheFailedListOpensTheErrorScreenAndAnEGiftCardWithoutItsNumberOpensNothing() {
        // The payments repositories are still out of the build and the remote configuration unloaded: they answer nothing.
        Module module = new Module(false);
        single(module, ItemRepository.class, proxy(ItemRepository.class));
        single(module, BalanceRepository.class, proxy(BalanceRepository.class));
        single(module, DynamicConfigurationContract.class, proxy(DynamicConfigurationContract.class));
        // Loaded into the running global Koin, so the activity's injection resolves these three
        // types to the proxies.
        GlobalContext.INSTANCE.loadKoinModules(module, true);
        OverviewEGiftCardsListActivity activity = Robolectric.buildActivity(OverviewEGiftCardsListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.overviewEGiftCardListRv);
        assertTrue(list.getAdapter() instanceof ListItemAdapter);
        // Without a signed-in user the list's load fails on its worker: the error screen opens (taken off before the tap).
        idleUntil(0, () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().endsWith("SomethingWentWrongActivity"));
        USPaymentMethodViewModel card = new USPaymentMethodViewModel(USPaymentMethodEnum.E_GIFT, "eGift", null, null, null,
                "1", null, 0, false, false, false, false, false, null, false, null, null, null, null, null, null);
        activity.getPresenter().onItemClicked(card);
        // Null holds only because the error screen's intent was already removed, so any intent
        // here would have come from the tap.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
