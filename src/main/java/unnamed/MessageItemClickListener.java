/*
 * Filter that, whenever it is asked to match a view, fires the item view's h listener with the
 * item view and then accepts every view.
 */
package unnamed;

import android.view.View;

import com.urbanairship.messagecenter.MessageItemView;

public final class MessageItemClickListener implements ViewFilter {

    public final MessageItemView itemView;

    public MessageItemClickListener(MessageItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public final boolean matches(View view) {
        if (itemView.h != null) {
            itemView.h.onClick(itemView);
        }
        return true;
    }
}
