/*
 * Checks that the loyalty service taken from Koin returns, as Offer objects, only the offers whose
 * start-to-end window contains the present moment, and returns an EmptyResult when EV offers are
 * asked for. The service reads its offers from the static TransientCartStore.cartItems list. The
 * test fills that list before the call, and end() sets it back to null.
 */
package com.shell.sitibv.motorist.america;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.shell.sitibv.motorist.america.start.DeviceKeyStore;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.EmptyResult;
import unnamed.EpsilonOfferRemoteEntity;
import unnamed.Offer;
import unnamed.PushSyncService;
import unnamed.Result;
import unnamed.Success;
import unnamed.TransientCartStore;

/** The loyalty service that the splash's push-opened use case takes, as Koin builds it for the start. */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyOffersStoreTest {
    @Before
    public void start() {
        DeviceKeyStore.install();
        // Fetching the application makes Robolectric create it before the test asks GlobalContext
        // for the service.
        RuntimeEnvironment.getApplication();
    }

    @After
    public void end() {
        TransientCartStore.cartItems = null;
        // Koin is stopped after the list is cleared, so the next test's application can start its
        // own graph.
        GlobalContext.INSTANCE.stopKoin();
    }

    private static EpsilonOfferRemoteEntity offer(String id, String start, String end) {
        return new EpsilonOfferRemoteEntity(id, "Offer " + id, null, null, null, null, start, end, null, true, null, null, null, 1, 3);
    }

    @Test
    public void storedOffersAreTheOnesValidNow() {
        PushSyncService loyalty = GlobalContext.INSTANCE.get().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PushSyncService.class), null, null);
        // Worked case: "past" ends in 2021 and "later" starts in 2998, so only "now" spans the
        // present and must be the one offer kept.
        TransientCartStore.cartItems = Arrays.asList(offer("past", "2020-01-01T00:00:00", "2021-01-01T00:00:00"),
                offer("now", "2020-01-01T00:00:00", "2999-01-01T00:00:00"), offer("later", "2998-01-01T00:00:00", "2999-01-01T00:00:00"));
        Result result = loyalty.getActiveOffers("token", null);
        // The Result itself is the failure message, so an error result shows what came back.
        assertTrue(String.valueOf(result), result instanceof Success);
        List<Offer> offers = (List<Offer>) ((Success) result).data;
        assertEquals(1, offers.size());
        assertEquals("now", offers.get(0).offerId);
        assertTrue(offers.get(0).isOptIn);
        // None of them is an EV offer.
        assertTrue(loyalty.getActiveOffers("token", Boolean.TRUE) instanceof EmptyResult);
    }
}
