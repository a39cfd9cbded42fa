package com.telnono.fireblade.presentation.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import java.lang.reflect.Proxy;
import java.util.Collections;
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
import unnamed.CoreHolder;
import unnamed.InboxAdapter;
import unnamed.InboxMessage2;
import unnamed.ShellSnackbar;
import unnamed.StoredMessage;

/**
 * The message inbox as the app starts it (FirebladeApplication's Koin: the start module's inbox
 * storage over the process's message centre), with the messages the centre holds.
 */
@RunWith(RobolectricTestRunner.class)
public class InboxActivityTest {

    @After
    public void tearDown() {
        CoreHolder.shared().messageStore.messages.clear();
        GlobalContext.INSTANCE.stopKoin();
    }

    private static void store(String id, String title, String type) {
        CoreHolder.shared().messageStore.messages.put(id, new StoredMessage(id, title, "https://example.com/" + id, 0L,
                type == null ? Collections.emptyMap() : Collections.singletonMap("Type", type)));
    }

    @Test
    public void theFuelMessagesAreListedAndDeletingTheLastShowsTheEmptyInbox() {
        store("m1", "Fuel offer", null);
        store("m2", "Charging update", "ev");
        // The market's configuration, as no market was chosen.
        Module module = new Module(false);
        StaticConfigurationContract market = (StaticConfigurationContract) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{StaticConfigurationContract.class}, (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE : null);
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(StaticConfigurationContract.class), null, (scope, p) -> market, Kind.Singleton, Collections.emptyList())));
        GlobalContext.INSTANCE.loadKoinModules(module, false);
        InboxActivity activity = Robolectric.buildActivity(InboxActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.inboxRecycler);
        InboxAdapter adapter = (InboxAdapter) list.getAdapter();

        // The EV message belongs to the EV inbox.
        assertEquals(1, adapter.getItemCount());
        assertEquals("Fuel offer", ((InboxMessage2) adapter.items.get(0)).title);
        assertEquals(View.GONE, activity.findViewById(R.id.inboxEmptyLayout).getVisibility());

        // A swipe deletes it from the centre; the snackbar confirms and the empty inbox shows.
        adapter.onSwiped(0);
        assertNull(CoreHolder.shared().messageStore.getMessage("m1"));
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof ShellSnackbar);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.inboxEmptyLayout).getVisibility());
    }
}
