/*
 * One receiver object serves two callbacks that expect different receiver types. t casts it to a
 * WalletLoadingActivity and either views the result's Uri or finishes the activity. a casts it to
 * an ma1 and sets that object's flag when loading succeeded.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.urbanairship.actions.WalletLoadingActivity;

public final class WalletLoadingCallback implements lp0.a, AS0 {
    public final Object receiver;

    @Override
    public void t(Object object) {
        WalletLoadingActivity.a completionCallback = (WalletLoadingActivity.a)object;
        int ignored = WalletLoadingActivity.C;
        WalletLoadingActivity this$0 = (WalletLoadingActivity)this.receiver;
        // The Uri is opened only when b is null and a is non-null, and the activity then stays
        // open.
        if (completionCallback.b == null && (object = completionCallback.a) != null) {
            this$0.startActivity(new Intent("android.intent.action.VIEW", (Uri)object));
            return;
        }
        this$0.finish();
    }

    @Override
    public void a(boolean loaded) {
        ma1 isLoaded = (ma1)this.receiver;
        // Only ever sets the flag to true; a false result leaves any earlier value in place.
        if (loaded) {
            isLoaded.a = true;
        }
    }

    public WalletLoadingCallback(Object receiver) {
        this.receiver = receiver;
    }
}
