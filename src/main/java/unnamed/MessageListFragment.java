/*
 * Shows inbox messages in a list with swipe-to-refresh. Zd takes the message store from the
 * registry and fills the adapter. ae inflates the layout and wires up the list, click listener and
 * empty view. he registers dataObserver, reloads and requests messages, and ge unregisters it and
 * cancels any load. setupListView finds the list once and styles the empty text and divider from
 * the theme. he and ge dereference messageStore, so they rely on Zd having assigned it first.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.shell.sitibv.motorist.america.R;

import java.util.ArrayList;

@Instrumented
public class MessageListFragment extends androidx.fragment.app.f implements TraceFieldInterface {

    public ListContextHolder adapter;

    public AbsListView listView;

    public SwipeRefreshLayout swipeRefresh;

    /**
     * A resource id; setupListView replaces it with the theme's value at index 6 when the theme
     * defines one, otherwise this default is kept.
     */
    public int emptyTextAppearance = 2131231489;

    public MessageStore messageStore;

    public MessageStore.LoadRequest loadTask;

    @Override
    public final void Zd(Bundle savedInstanceState) {
        TraceMachine.startTracing("MessageListFragment");
        try {
            TraceMachine.enterMethod(null, "MessageListFragment#onCreate", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "MessageListFragment#onCreate", null);
        }
        super.Zd(savedInstanceState);
        // messageStore is assigned before refreshList because refreshList reads it.
        messageStore = MessageCenterRegistry.getInstance().messageStore;
        refreshList();
        TraceMachine.exitMethod();
    }

    @Override
    public final View ae(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "MessageListFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "MessageListFragment#onCreateView", null);
        }

        View view = inflater.inflate(R.layout.ua_fragment_message_list, container, false);
        setupListView(view);

        // setupListView returns early without setting listView when Ld() is null, so the click
        // listener and empty view are skipped in that case; the trace is exited on both return
        // paths.
        if (listView == null) {
            TraceMachine.exitMethod();
            return view;
        }
        listView.setOnItemClickListener(new ListItemClickListener(this));
        View emptyView = view.findViewById(android.R.id.empty);

        if (emptyView != null) {
            listView.setEmptyView(emptyView);
        }
        TraceMachine.exitMethod();
        return view;
    }

    @Override
    public final void be() {
        C = true;
        // Callbacks queued but not yet handed a list are dropped here.
        pendingCallbacks.clear();
    }

    @Override
    public final void ce() {
        C = true;
        listView.setChoiceMode(ListView.CHOICE_MODE_NONE);
        // Clearing listView matters because setupListView bails out while it is non-null; a later
        // call can then find the new view's list.
        listView = null;
        swipeRefresh = null;
    }

    @Override
    public final void ge() {
        C = true;
        // After this, store changes no longer reach the fragment, and an outstanding load is
        // cancelled.
        messageStore.listeners.remove(dataObserver);
        if (loadTask != null) {
            loadTask.cancel(false);
        }
    }

    @Override
    public final void he() {
        C = true;
        messageStore.listeners.add(dataObserver);
        refreshList();
        // The list is first refilled from what the store already holds, then a fetch is requested;
        // dataObserver, registered just above, can receive the store's later changes.
        messageStore.fetchMessages(null);

        if (listView != null) {
            listView.invalidate();
        }
    }

    @Override
    public final void je() {
        C = true;
    }

    @Override
    public final void ke() {
        C = true;
    }

    @Override
    public final void le(View view, Bundle savedInstanceState) {
        setupListView(view);
        // Iterating over a copy keeps a callback that changes pendingCallbacks from breaking the
        // loop. If setupListView returned early, callbacks receive a null list.
        for (ListCallback callback : new ArrayList<>(pendingCallbacks)) {
            callback.onListAttached(listView);
        }
        pendingCallbacks.clear();
    }

    /**
     * Repeated calls do nothing once a list is found. The view may itself be the list, or must
     * contain android.R.id.list, else this throws.
     */
    public final void setupListView(View view) {
        Context context = Ld();
        if (context == null) {
            return;
        }

        if (listView != null) {
            return;
        }

        if (view instanceof AbsListView) {
            listView = (AbsListView) view;
        } else {
            listView = (AbsListView) view.findViewById(android.R.id.list);
        }

        if (listView == null) {
            throw new RuntimeException("Your content must have a ListView whose id attribute is " +
                    "'android.R.id.list'");
        }
        if (getAdapter() != null) {
            listView.setAdapter(getAdapter());
        }

        // Initialize the swipe container
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        if (swipeRefresh != null) {
            swipeRefresh.setOnRefreshListener(new ActivityListener(this));
        }

        View emptyView = view.findViewById(android.R.id.empty);

        // Theme values are read by index: 0 is the divider color, 1 the empty text, 2 the empty
        // text appearance and 6 the stored appearance id.
        TypedArray ta = context.getTheme().obtainStyledAttributes(
                null, AttributeIds.attributeIds, R.attr.messageCenterStyle, R.style.MessageCenter);

        // This are default values for the ListView and it's empty text.
        // The values can be set in the app theme.
        if (emptyView instanceof TextView) {

            TextView textView = (TextView) emptyView;
            int textAppearance = ta.getResourceId(2, 0);
            // 0 means the theme sets no appearance, so the TextView keeps its own.
            if (textAppearance != 0) {
                textView.setTextAppearance(textAppearance);
            }
            // When the theme lacks index 1, getString returns null and the text is cleared.
            textView.setText(ta.getString(1));
        }

        // Tinting needs a ListView, a color in the theme and an existing divider; SRC mode
        // replaces the divider's pixels with that color.
        if (listView instanceof ListView && ta.hasValue(0) && ((ListView) listView).getDivider() != null) {
            int color = ta.getColor(0, 0xFF000000);
            DrawableTinting.Impl.applyTint(((ListView) listView).getDivider(), color);
            DrawableTinting.Impl.applyTintMode(((ListView) listView).getDivider(), PorterDuff.Mode.SRC);
        }

        emptyTextAppearance = ta.getResourceId(6, emptyTextAppearance);

        // The TypedArray must not be read after recycle, so this comes after the last lookup.
        ta.recycle();
    }

    /**
     * Created lazily and only with a context; once made, the same adapter is reused.
     */
    public final AbstractMessageAdapter getAdapter() {
        if (adapter == null) {
            if (Ld() == null) {
                return null;
            }
            adapter = new ListContextHolder(this, Ld(), new ArrayList<>());
        }
        return adapter;
    }

    /**
     * With 3 messages, position 3 or higher returns null, as does any call made before the adapter
     * exists.
     */
    public final InboxMessage getItem(int position) {
        if (adapter == null || adapter.messages.size() <= position) {
            return null;
        }
        return (InboxMessage) adapter.getItem(position);
    }

    /**
     * Contents are swapped under a lock on the messages list, so code locking that list never sees
     * it half filled; messageLiveData is passed to getMessages, and the change is announced after
     * the lock is released.
     */
    public final void refreshList() {
        if (getAdapter() != null) {
            AbstractMessageAdapter adapter = getAdapter();
            ArrayList messages = messageStore.getMessages(messageLiveData);
            synchronized (adapter.messages) {
                adapter.messages.clear();
                adapter.messages.addAll(messages);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public final MessageStoreObserver dataObserver = new MessageStoreObserver(this);

    /**
     * Filled by code holding the fragment, drained in le and cleared in be.
     */
    public final ArrayList<ListCallback> pendingCallbacks = new ArrayList<>();

    public interface ListCallback {
        void onListAttached(AbsListView absListView);
    }

    public String currentFolder;

    public Predicate2<InboxMessage> messageLiveData;
}
