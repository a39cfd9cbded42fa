/*
 * RecyclerView adapter that shows inbox messages from a mutable list. Each row's layout holds two
 * list items: an unread one with a bold title and an unread trailing icon, and a read one with a
 * plain title and no icon. Only the one that matches the message's isRead flag is shown. Clicking
 * a row calls onItemRead with the message at the holder's current position. Swiping a row calls
 * onItemDismissed, then removes the message and notifies the removal.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.shell.sitibv.motorist.america.R;

import java.util.ArrayList;

public final class InboxAdapter extends RecyclerAdapterBase {
    public final Function1<InboxMessageViewModel, Unit> onItemRead;
    public final Function1<InboxMessageViewModel, Unit> onItemDismissed;
    public final ArrayList items;

    public InboxAdapter(Function1<InboxMessageViewModel, Unit> onItemRead, Function1<InboxMessageViewModel, Unit> onItemDismissed) {
        this.onItemRead = onItemRead;
        this.onItemDismissed = onItemDismissed;
        items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // The ID is the message's int hashCode widened to long, so equal messages share an ID.
        return ((InboxMessageViewModel) this.items.get(position)).hashCode();
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is reused only for the same
        // position.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InboxViewHolder viewHolder = (InboxViewHolder) holder;
        InboxMessageViewModel inboxItem = (InboxMessageViewModel) this.items.get(position);
        ItemInboxAdapterBinding binding = viewHolder.binding;
        ShellListComponent unreadItem = binding.itemInboxAdapterListItemUnread;
        // Both items get the SUBTITLE element and the same title and date text; they differ only
        // in title style and trailing icon.
        TextContentElement element = TextContentElement.SUBTITLE;
        unreadItem.applyElements(null, element, null);
        String title = inboxItem.title;
        unreadItem.setTitleText(title);
        unreadItem.getTitle().setTextStyle(ShellTextView.TextViewStyle.BODY1_BOLD);
        // The subtitle line shows the message's date, not its body.
        String message = inboxItem.date;
        unreadItem.setSubtitleText(message);
        ShellTextView subtitle = unreadItem.getSubtitle();
        ShellTextView.TextViewStyle style = ShellTextView.TextViewStyle.BODY2;
        subtitle.setTextStyle(style);
        ViewExtensions.show(unreadItem.getTrailIcon());
        unreadItem.setTrailIconResId(R.drawable.ic_unread);
        ShellListComponent readItem = binding.itemInboxAdapterListItemRead;
        readItem.applyElements(null, element, null);
        readItem.setTitleText(title);
        readItem.getTitle().setTextStyle(ShellTextView.TextViewStyle.BODY1);
        readItem.setSubtitleText(message);
        readItem.getSubtitle().setTextStyle(style);
        ViewExtensions.hide(readItem.getTrailIcon());
        boolean isRead = inboxItem.isRead;
        // Exactly one of the two items is visible after each bind, so a change in read state only
        // needs a rebind.
        if (isRead) {
            ViewExtensions.show(readItem);
            ViewExtensions.hide(unreadItem);
        } else {
            ViewExtensions.hide(readItem);
            ViewExtensions.show(unreadItem);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflating with a null parent and attachToRoot false means layout params declared on the
        // XML root are not applied.
        View view = inflater.inflate(R.layout.item_inbox_adapter, null, false);
        // Holds the ID of the child being looked up, so the exception names the first required
        // child not found; for example, a found read item but a missing unread item reports
        // itemInboxAdapterListItemUnread.
        int missingId = R.id.itemInboxAdapterListItemRead;
        ShellListComponent readItem = (ShellListComponent) ViewBindingUtils.findChildViewById(view, R.id.itemInboxAdapterListItemRead);
        if (readItem != null) {
            missingId = R.id.itemInboxAdapterListItemUnread;
            ShellListComponent unreadItem = (ShellListComponent) ViewBindingUtils.findChildViewById(view, R.id.itemInboxAdapterListItemUnread);
            if (unreadItem != null) {
                RelativeLayout root = (RelativeLayout) view;
                ItemInboxAdapterBinding binding = new ItemInboxAdapterBinding(root, readItem, unreadItem);
                RecyclerView.ViewHolder holder = new InboxViewHolder(binding);
                View itemView = holder.itemView;
                // The position is read when the row is clicked, not when it is bound, so it
                // follows rows that shifted after a swipe.
                itemView.setOnClickListener(v -> onItemRead.invoke((InboxMessageViewModel) items.get(holder.getBindingAdapterPosition())));
                return holder;
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean isItemViewSwipeEnabled(int position) {
        // Every row can be swiped.
        return true;
    }

    /**
     * The callback receives the message before removal; removing it and then calling
     * notifyItemRemoved keeps the list and the shown rows in step.
     */
    @Override
    public final void onSwiped(int position) {
        ArrayList items = this.items;
        Object item = items.get(position);
        ((Function1) onItemDismissed).invoke(item);
        items.remove(position);
        notifyItemRemoved(position);
    }
}
