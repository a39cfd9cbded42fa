/*
 * Holds a VIEW-action intent, created with no data, together with an always-true active flag and a
 * Constants2 instance.
 */
package unnamed;

import android.content.Intent;

public final class ViewIntentHolder {

    public final boolean active;
    public final Intent viewIntent = new Intent("android.intent.action.VIEW");
    public final Constants2 lock = new Constants2(0);

    public ViewIntentHolder() {
        this.active = true;
    }
}
