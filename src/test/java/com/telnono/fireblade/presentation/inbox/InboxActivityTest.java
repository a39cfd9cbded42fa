/*
 * Drives the inbox and the message details screens under Robolectric against the shared message
 * store held by CoreHolder. Tests seed the store through store and read it back after each action.
 * openInbox must run after seeding: it loads a Koin module holding a static configuration proxy
 * and an analytics proxy that records track calls into tracked, then builds and sets up
 * InboxActivity. The details activity is built separately, from the intent the inbox started or
 * from a hand-made one, so its web view, result and analytics can be checked. tearDown empties the
 * store and stops Koin so no messages or definitions reach the next test.
 */
package com.telnono.fireblade.presentation.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import java.lang.reflect.Proxy;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.After;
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
import org.robolectric.shadows.ShadowActivity;
import com.telnono.fireblade.presentation.home.HomeActivity;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppWebViewClient;
import unnamed.CoreHolder;
import unnamed.HomeExtras;
import unnamed.InboxAdapter;
import unnamed.InboxMessageViewModel;
import unnamed.AnalyticsClient;
import unnamed.ShellSnackbar;
import unnamed.StoredMessage;

/**
 * The message inbox as the app starts it (FirebladeApplication's Koin: the start module's inbox
 * storage over the process's message centre), with the messages the centre holds.
 */
@RunWith(RobolectricTestRunner.class)
public class InboxActivityTest {
    /** The calls that reach the app's analytics service. */
    private final List<String> tracked = new ArrayList<>();

    @After
    public void tearDown() {
        // Messages put by store stay in the shared store otherwise, so the next test would start
        // with this test's rows.
        CoreHolder.shared().messageStore.messages.clear();
        // openInbox adds its module to the running global context, and its proxies write to this
        // test instance's tracked list; stopping Koin lets the next test register fresh proxies
        // bound to its own list.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Builds a message whose page URL is derived from its id and puts it into the shared store
     * under that id, so a repeated id replaces the earlier message. A null type gives empty
     * extras; otherwise the extras hold only the Type key. The method returns the same instance
     * the store holds, so a caller can change fields such as unread in place.
     */
    private static StoredMessage store(String id, String title, String type, long sent) {
        StoredMessage message = new StoredMessage(id, title, "https://example.com/" + id, sent,
                type == null ? Collections.emptyMap() : Collections.singletonMap("Type", type));
        CoreHolder.shared().messageStore.messages.put(id, message);
        return message;
    }

    /** The fuel messages, newest first, the read one as read; swiped away one by one, the empty inbox shows in their place. */
    @Test
    public void theFuelMessagesAreListedNewestFirstAndDeletingThemShowsTheEmptyInbox() {
        // m1 is the oldest message, and the only one marked read; the flag is set on the instance
        // the store already holds.
        store("m1", "Fuel offer", null, 1000L).unread = false;
        // m2 is the newest but carries Type ev, so the fuel inbox is expected to leave it out.
        store("m2", "Charging update", "ev", 4000L);
        store("m3", "Car wash", null, 3000L);
        store("m4", "Rewards", null, 2000L);
        InboxActivity activity = openInbox();
        RecyclerView list = activity.findViewById(R.id.inboxRecycler);
        InboxAdapter adapter = (InboxAdapter) list.getAdapter();
        shadowOf(Looper.getMainLooper()).idle();

        // The EV message belongs to the EV inbox.
        List<String> titles = new ArrayList<>();
        // With sent times 3000, 2000 and 1000, the expected order is Car wash, Rewards, Fuel
        // offer.
        for (Object item : adapter.items) titles.add(((InboxMessageViewModel) item).title);
        assertEquals(Arrays.asList("Car wash", "Rewards", "Fuel offer"), titles);
        // Position 2 is the oldest message, m1, which was marked read; position 1 is Rewards,
        // which is still unread.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.itemInboxAdapterListItemRead).getVisibility());
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.itemInboxAdapterListItemUnread).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.inboxEmptyLayout).getVisibility());

        // A swipe deletes its message from the centre; the snackbar confirms.
        adapter.onSwiped(1);
        // Swiping position 1 removed Rewards (m4) from the store itself, not only from the list.
        assertNull(CoreHolder.shared().messageStore.getMessage("m4"));
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The snackbar is added as the newest child of the content view, so the last child is the
        // one checked.
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof ShellSnackbar);
        // The list is now Car wash, Fuel offer; swiping position 0 removes Car wash and leaves one
        // row, so the empty layout stays hidden.
        adapter.onSwiped(0);
        assertEquals(View.GONE, activity.findViewById(R.id.inboxEmptyLayout).getVisibility());
        // The last row, Fuel offer, goes; the store still holds one message, the EV one that the
        // inbox never listed.
        adapter.onSwiped(0);
        assertNull(CoreHolder.shared().messageStore.getMessage("m1"));
        assertEquals(1, CoreHolder.shared().messageStore.getMessages(null).size());
        // Idling comes before the checks because the empty layout must be shown and laid out with
        // a non-zero height, not only set visible.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.inboxEmptyLayout).isShown());
        assertTrue(activity.findViewById(R.id.inboxEmptyLayout).getHeight() > 0);
    }

    /**
     * A row opens its unread message (for a result), whose page loads with the centre's credentials and is
     * marked read (the inbox lists it read); the message's delete removes it and closes with the deletion's result, which the
     * inbox confirms; shown again, the inbox is empty.
     */
    @Test
    public void aMessageOpensFromItsRowIsReadAndItsDeleteClosesBackToTheInbox() {
        store("m1", "Fuel offer", null, 0L);
        InboxActivity inbox = openInbox();
        RecyclerView list = inbox.findViewById(R.id.inboxRecycler);
        // A fixed 1080 by 1920 measure and layout makes the RecyclerView bind its rows; without
        // it, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemInboxAdapterListItemUnread).getVisibility());
        // The click must start the details for a result, so the shadow is read for the next
        // activity started for a result, with its intent and request code.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowActivity.IntentForResult opened = shadowOf(inbox).getNextStartedActivityForResult();
        assertEquals(InboxDetailsInboxMessageDetailsWebViewActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(420, opened.requestCode);

        // Building the details from the intent the inbox started gives them exactly the extras the
        // row supplied.
        InboxDetailsInboxMessageDetailsWebViewActivity message = Robolectric.buildActivity(InboxDetailsInboxMessageDetailsWebViewActivity.class, opened.intent).setup().get();
        assertEquals("Fuel offer", message.getBinding().inboxMessageDetailsTitle.getText().toString());
        assertEquals("https://example.com/m1", shadowOf(message.getBinding().inboxMessageDetailsWebview).getLastLoadedUrl());
        // Only the Basic scheme prefix of the authorization header sent with the page is checked,
        // not the credentials.
        assertTrue(shadowOf(message.getBinding().inboxMessageDetailsWebview).getLastAdditionalHttpHeaders().get("authorization").startsWith("Basic "));
        // Opening the details has already marked m1 read in the shared store.
        assertFalse(CoreHolder.shared().messageStore.getMessage("m1").unread);
        // tracked keeps each call as its method name followed by its argument list, so the screen
        // event is matched as one whole string; the list doubles as the failure message.
        assertTrue(tracked.toString(), tracked.contains("trackScreen [Message_Details_m1, {shellapp_loyalty_offer_name=Air Miles}]"));
        // The inbox shown again lists it as read.
        inbox.getPresenter().onStart();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.itemInboxAdapterListItemRead).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.itemInboxAdapterListItemUnread).getVisibility());

        // The top bar's primary action icon is the details screen's delete action.
        message.getBinding().inboxMessageDetailsTopBar.findViewById(R.id.primaryActionIcon).performClick();
        assertTrue(tracked.toString(), tracked.contains("trackEvent [shellapp_tile_click, {shellapp_tile_clickarea=Message_Details_m1, shellapp_tile_cta=Delete}]"));
        assertTrue(message.isFinishing());
        // The details finish with result code 69, which is the code then handed to the inbox.
        assertEquals(69, shadowOf(message).getResultCode());
        assertNull(CoreHolder.shared().messageStore.getMessage("m1"));

        // receiveResult hands the details' result code back to the inbox as an activity result,
        // with the original intent and no data.
        shadowOf(inbox).receiveResult(opened.intent, 69, null);
        ViewGroup content = inbox.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof ShellSnackbar);
        // Shown again, the inbox no longer lists it: it is empty.
        inbox.getPresenter().onStart();
        // The details deleted m1 from the store, so reloading leaves zero items and the empty
        // layout shows.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, inbox.findViewById(R.id.inboxEmptyLayout).getVisibility());
    }

    /** An app link in the message's page goes home with it (the home opens the screen it names); other pages load in place. */
    @Test
    public void anAppLinkInTheMessagesPageGoesHomeWithIt() {
        store("m1", "Fuel offer", null, 0L);
        openInbox();
        // The details are built from a hand-made intent whose data extra is a view model for m1,
        // with no click in the inbox.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InboxDetailsInboxMessageDetailsWebViewActivity.class)
                .putExtra("data", new InboxMessageViewModel("m1", "Fuel offer", "https://example.com/m1", false, ""));
        InboxDetailsInboxMessageDetailsWebViewActivity message = Robolectric.buildActivity(InboxDetailsInboxMessageDetailsWebViewActivity.class, intent).setup().get();
        // The web view client the activity installed is read from the shadow and cast so handleUrl
        // can be called directly.
        AppWebViewClient page = (AppWebViewClient) shadowOf(message.getBinding().inboxMessageDetailsWebview).getWebViewClient();
        // An ordinary https page returns false, so it is left to load in the web view, and no
        // activity starts.
        assertFalse(page.handleUrl("https://example.com/more"));
        assertNull(shadowOf(message).getNextStartedActivity());

        // An app-scheme URL is handled: the call returns true and starts HomeActivity.
        assertTrue(page.handleUrl("example-app://transactions"));
        Intent home = shadowOf(message).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The home intent carries HomeExtras under the data key; its deep link names the activity
        // that matches the transactions path.
        assertEquals("TransactionsAndReceiptsActivity", ((HomeExtras) home.getSerializableExtra("data")).deepLinkData.activityName);
    }

    /** Pulling a message down loads its page again, and the loaded page stops the spinner. */
    @Test
    public void pullingAMessageReloadsItsPageUntilItHasLoaded() throws Exception {
        store("m1", "Fuel offer", null, 0L);
        openInbox();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InboxDetailsInboxMessageDetailsWebViewActivity.class)
                .putExtra("data", new InboxMessageViewModel("m1", "Fuel offer", "https://example.com/m1", false, ""));
        InboxDetailsInboxMessageDetailsWebViewActivity message = Robolectric.buildActivity(InboxDetailsInboxMessageDetailsWebViewActivity.class, intent).setup().get();
        SwipeRefreshLayout pull = message.getBinding().inboxMessageDetailsViewSwipeRefresh;
        // Refreshing is switched on first so the test can see that the reload leaves it on and
        // that the page finishing turns it off.
        pull.setRefreshing(true);
        // SwipeRefreshLayout keeps its refresh listener in the private mListener field; reflection
        // reaches it so the test can fire onRefresh as a pull would.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        assertEquals(1, shadowOf(message.getBinding().inboxMessageDetailsWebview).getReloadInvocations());
        assertTrue(pull.isRefreshing());

        // Calling the client's onPageFinished with the message's URL stands in for the page
        // finishing its load.
        shadowOf(message.getBinding().inboxMessageDetailsWebview).getWebViewClient().onPageFinished(message.getBinding().inboxMessageDetailsWebview, "https://example.com/m1");
        assertFalse(pull.isRefreshing());
    }

    private InboxActivity openInbox() {
        // The market's configuration, as no market was chosen.
        Module module = new Module(false);
        // Every boolean method of this proxy answers false and every other method answers null.
        StaticConfigurationContract market = (StaticConfigurationContract) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{StaticConfigurationContract.class}, (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE : null);
        // Indexing a SingleInstanceFactory under the interface's Kotlin class makes Koin resolve
        // StaticConfigurationContract to this proxy; the definition's lambda ignores scope and
        // parameters.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(StaticConfigurationContract.class), null, (scope, p) -> market, Kind.Singleton, Collections.emptyList())));
        AnalyticsClient analytics = (AnalyticsClient) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AnalyticsClient.class},
                (proxy, method, args) -> {
                    // Only methods whose names begin with track are recorded, as the name, a space
                    // and the arguments as a list, which is the form the assertions match; every
                    // call returns null.
                    if (method.getName().startsWith("track")) tracked.add(method.getName() + " " + java.util.Arrays.asList(args));
                    return null;
                });
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(AnalyticsClient.class), null, (scope, p) -> analytics, Kind.Singleton, Collections.emptyList())));
        // The definitions are added to the Koin context that is already running, before the
        // activity that looks them up is built.
        GlobalContext.INSTANCE.loadKoinModules(module, false);
        // setup takes the activity through create, start, resume and becoming visible, so the
        // inbox has loaded its list by the time it is returned.
        return Robolectric.buildActivity(InboxActivity.class).setup().get();
    }
}
