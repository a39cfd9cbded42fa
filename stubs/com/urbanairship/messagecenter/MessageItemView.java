// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.messagecenter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/** One row of the message center list: the title and the sent date; a tap goes to h. */
public class MessageItemView extends FrameLayout {
    /** title */
    public final TextView b;
    /** sent date */
    public final TextView c;
    /** told when the row is tapped */
    public View.OnClickListener h;

    public MessageItemView(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        b = new TextView(context);
        c = new TextView(context);
        column.addView(b);
        column.addView(c);
        addView(column);
        setOnClickListener(view -> {
            if (h != null) {
                h.onClick(this);
            }
        });
    }
}
