/*
 * Message list adapter that keeps its fragment and the caller's own list. The list is not copied,
 * so later changes to it show through.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ListContextHolder extends AbstractMessageAdapter {
    public final MessageListFragment presenter;
    public final List items;

    public ListContextHolder(MessageListFragment presenter, Context context, ArrayList items) {
        super(context);
        this.presenter = presenter;
        this.items = items;
    }
}
