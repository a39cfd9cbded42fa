/*
 * Tracks which networks are available and sends a local broadcast only when connectivity flips:
 * true when the first network appears, false when the last one is lost. Each instance also builds
 * one NetworkRequest for two transport types and keeps it in a public field.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public static final int $stable = 0;
    /**
     * Networks reported available and not yet lost; the callbacks decide whether to broadcast from
     * whether this list is empty.
     */
    public final ArrayList<Network> activeNetworks = new ArrayList<>();
    public final Context context;
    public final NetworkRequest networkRequest;

    public ConnectivityCallback(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Adding two transport types makes the request match a network that has either one of
        // them.
        NetworkRequest build = new NetworkRequest.Builder().addTransportType(0).addTransportType(1).build();
        this.networkRequest = build;
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        // Checked before adding, so the broadcast fires only on the empty-to-non-empty step; a
        // second network arriving while one is already listed sends nothing.
        if (this.activeNetworks.isEmpty()) {
            LocalBroadcasts.getInstance(this.context).send(new Intent("com.telnono.fireblade.mainapp.FILTER_CONNECTIVITY").putExtra("com.telnono.fireblade.mainapp.EXTRA_HAS_CONNECTION", true));
        }
        this.activeNetworks.add(network);
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        this.activeNetworks.remove(network);
        // Checked after removal, so losing one of two networks sends nothing and only the loss of
        // the last one reports false.
        if (this.activeNetworks.isEmpty()) {
            LocalBroadcasts.getInstance(this.context).send(new Intent("com.telnono.fireblade.mainapp.FILTER_CONNECTIVITY").putExtra("com.telnono.fireblade.mainapp.EXTRA_HAS_CONNECTION", false));
        }
    }
}
