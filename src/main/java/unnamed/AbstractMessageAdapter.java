/*
 * Binds a list of InboxMessage entries to message-center rows. getView inflates ua_item_mc when no
 * row is recycled. For a MessageItemView row it fills the date, the title (bold while unread), the
 * check state, the list icon, the content description and the accessibility actions. Selection
 * comes from the ListContextHolder that the adapter must itself be, and the highlighted message
 * comes from that holder's presenter. Item ids are the hash codes of message ids and are reported
 * as stable. Positions outside the list give null, -1 or an unbound row.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.format.DateFormat;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.shell.sitibv.motorist.america.R;
import com.urbanairship.UAirship;
import com.urbanairship.messagecenter.MessageItemView;

import java.util.ArrayList;
import java.util.Date;

public abstract class AbstractMessageAdapter extends BaseAdapter {
    public final Context context;
    public final int layoutResId;
    /**
     * Raw list whose entries getItemId and getView cast to InboxMessage, so an entry of any other
     * type throws ClassCastException there.
     */
    public final ArrayList messages;

    public AbstractMessageAdapter(Context context) {
        this.context = context;
        this.layoutResId = R.layout.ua_item_mc;
        this.messages = new ArrayList<>();
    }

    @Override
    public final int getCount() {
        return this.messages.size();
    }

    @Override
    public final Object getItem(int position) {
        // Out-of-range positions, including negative ones, return null instead of throwing
        // IndexOutOfBoundsException.
        if (position >= this.messages.size() || position < 0) {
            return null;
        }
        return this.messages.get(position);
    }

    @Override
    public final long getItemId(int position) {
        if (position >= this.messages.size() || position < 0) {
            return -1L;
        }
        // The id is the String hashCode of the message id, so it follows the message rather than
        // its position, as hasStableIds promises.
        return ((InboxMessage) messages.get(position)).messageId.hashCode();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        ListContextHolder holder;
        CompoundButton checkBox;
        View contentView;
        InboxMessage message;

        if (convertView == null) {
            // Inflated against parent but not attached (false), as adapter rows require; a
            // recycled row is reused unchanged.
            convertView = LayoutInflater.from(this.context).inflate(this.layoutResId, parent, false);
        }

        // An out-of-range position returns the row without binding any message to it.
        if (position >= this.messages.size() || position < 0) {
            return convertView;
        }
        message = (InboxMessage) this.messages.get(position);
        // The adapter casts itself, so a concrete subclass that is not a ListContextHolder throws
        // ClassCastException for every in-range row.
        holder = (ListContextHolder) this;

        if (!(convertView instanceof MessageItemView)) {
            return convertView;
        }

        MessageItemView view = (MessageItemView) convertView;

        view.setSelectionListener(
                new ItemCheckClickListener(holder, message, position));

        MessageListFragment fragment = holder.presenter;

        int placeholder = fragment.emptyTextAppearance;
        String messageId = message.messageId;
        // Selection is looked up by message id, so both the check state and the description follow
        // the message when rows move.
        boolean contains = holder.items.contains(messageId);
        view.c.setText(DateFormat.getDateFormat(view.getContext()).format(new Date(message.sentMillis)));
        if (!message.unread) {
            view.b.setText(message.title);
        } else {
            SpannableString string = new SpannableString(message.title);
            // Style 1 is Typeface.BOLD and the span covers the whole title.
            string.setSpan(new StyleSpan(1), 0, string.length(), 0);
            view.b.setText(string, TextView.BufferType.SPANNABLE);
        }
        if ((checkBox = view.e) != null) {
            checkBox.setChecked(contains);
        }
        if (view.d != null) {
            Json icons = message.rawJson.optMap().opt("icons");
            // When the raw JSON has no "icons" map, the URL is null; the request is still built,
            // with the fragment's emptyTextAppearance as its placeholder.
            String iconUrl = icons.value instanceof JsonMap ? icons.optMap().opt("list_icon").getString() : null;
            ImageRequest.Builder builder = new ImageRequest.Builder(iconUrl);
            builder.placeholder = placeholder;
            ImageRequest request = new ImageRequest(builder);
            // The loader from UAirship is cast to DefaultImageLoader below, so any other
            // ImageLoader implementation throws ClassCastException.
            ImageLoader imageLoader = UAirship.i().c();
            Context iconContext = view.getContext();
            ImageView iconView = view.d;
            ((DefaultImageLoader) imageLoader).load(iconContext, iconView, request);
        }
        contentView = view.a;
        Context context = view.getContext();
        StringBuilder description = new StringBuilder();
        if (contains) {
            description.append(context.getString(R.string.ua_mc_description_state_selected));
        }
        if (message.unread) {
            description.append(context.getString(R.string.ua_mc_description_state_unread));
        }
        // Order is selected text, then unread text, then the title with the long-format date; a
        // selected unread message gets all three strings concatenated.
        contentView.setContentDescription(description.append(context.getString(R.string.ua_mc_description_title_and_date,
                message.title, DateFormat.getLongDateFormat(context).format(new Date(message.sentMillis)))).toString());
        View actionTarget = view.a;
        ArrayList actionIds = view.f;
        // Removes the actions that earlier binds added, using the ids kept in f, so a recycled row
        // does not offer stale select or unselect actions.
        for (Integer integer : (ArrayList<Integer>) actionIds) {
            ViewCompat.removeAccessibilityAction(actionTarget, integer);
        }
        // The label follows the current selection, and the returned id is stored so that the next
        // bind can remove this action.
        actionIds.add(Integer.valueOf(ViewCompat.addAccessibilityAction(actionTarget,
                view.getContext().getString(contains ? R.string.ua_mc_action_unselect : R.string.ua_mc_action_select),
                new MessageItemClickListener(view))));
        final String clickLabel = actionTarget.getResources().getString(R.string.ua_mc_action_click);
        // Relabels the standard click action without passing a custom command.
        ViewCompat.replaceAccessibilityAction(actionTarget, AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK, clickLabel, null);
        // Only the row whose message id equals the presenter's currentMessageId is highlighted.
        view.setHighlighted(message.messageId.equals(fragment.currentMessageId));


        return convertView;
    }

    @Override
    public final boolean hasStableIds() {
        // True because getItemId derives ids from message ids, not from positions.
        return true;
    }
}
