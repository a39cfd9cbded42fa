// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.messagecenter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** One row of the message center list; the SDK's list that builds rows is not here. A tap goes to h. */
public class MessageItemView extends FrameLayout {
    /** told when the row is tapped */
    public View.OnClickListener h;

    public MessageItemView(Context context) {
        super(context);
    }
}
