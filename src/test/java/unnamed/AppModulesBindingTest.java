package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import com.telnono.fireblade.domain.model.apptours.AppTourType;
import java.util.List;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/**
 * Types the app's own Koin (the Application's module list) binds: the market's configuration contracts once a
 * market is stored (SettingsStore loads the market's module, MarketModuleLambda, which builds the market's
 * static and dynamic configuration classes by name), the payment methods' icons and labels, screens' trackers.
 */
@RunWith(RobolectricTestRunner.class)
public class AppModulesBindingTest {
    @After
    public void endProcess() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theStoredMarketsConfigurationIsBound() {
        Koin koin = GlobalContext.INSTANCE.get();
        assertNull(koin.getOrNull(JvmClassMappingKt.getKotlinClass(StaticConfigurationContract.class), null, null));
        SettingsStore settings = koin.get(JvmClassMappingKt.getKotlinClass(SettingsStore.class), null, null);
        settings.setStoredCountry("US");
        settings.commit();

        StaticConfigurationContract staticConfiguration = koin.get(JvmClassMappingKt.getKotlinClass(StaticConfigurationContract.class), null, null);
        assertEquals("StaticConfigurationUs", staticConfiguration.getClass().getSimpleName());
        DynamicConfigurationContract dynamicConfiguration = koin.get(JvmClassMappingKt.getKotlinClass(DynamicConfigurationContract.class), null, null);
        // A dynamic configuration already read (ConfigurationCache) wins over the market's built-in one.
        Object read = ConfigurationCache.dynamicConfiguration;
        assertEquals(read == null ? "DynamicConfigurationUs" : read.getClass().getSimpleName(), dynamicConfiguration.getClass().getSimpleName());
        // The app tours for the US (payments, no EV): the outdoor and indoor payments tours.
        assertEquals(List.of(AppTourType.PAYMENTS_OUTDOOR, AppTourType.PAYMENTS_INDOOR),
                ((ItemsProvider) koin.get(JvmClassMappingKt.getKotlinClass(ItemsProvider.class), null, null)).getItems());
    }

    @Test
    public void thePaymentMethodsIconsComeFromTheAppsModules() {
        PaymentMethodResourceContract resources = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(PaymentMethodResourceContract.class), null, null);
        assertEquals(R.drawable.ic_paymentmarks_googlepay, resources.getPaymentMethodIcon(USPaymentMethodEnum.GOOGLE_PAY));
        assertEquals(0, resources.getPaymentMethodIcon(USPaymentMethodEnum.NEW_PAYMENT_METHOD));
    }

    /** The car wash confirmation's terms tracker and the eGift card detail's tracker are the app's trackers. */
    @Test
    public void theScreensTrackersAndTheLoyaltyCacheComeFromTheAppsModules() {
        Koin koin = GlobalContext.INSTANCE.get();
        assertTrue(koin.get(JvmClassMappingKt.getKotlinClass(Refreshable.class), null, null) instanceof CarWashAnalyticsTracker);
        assertTrue(koin.get(JvmClassMappingKt.getKotlinClass(ScreenCallbacks.class), null, null) instanceof EGiftCardsTracker);
        assertTrue(koin.get(JvmClassMappingKt.getKotlinClass(LoyaltyCache.class), null, null) instanceof SessionCache);
    }
}
