/*
 * Tracks proxy choices for connecting to an address. The constructor resolves the proxy list once
 * and nextProxyIndex walks through it, while postponed routes are held separately. hasNext reports
 * whether either source still has routes left. RouteSelection walks one batch of routes by index.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RouteSelector {
    public final okhttp3.a address;
    public final LinkedSetHolder routeDatabase;
    public List<? extends Proxy> proxies;
    public int nextProxyIndex;
    public List<? extends InetSocketAddress> inetSocketAddresses;
    public final ArrayList postponedRoutes;
    public final HttpCall call;
    public final RouteEventListener eventListener;

    public RouteSelector(okhttp3.a address, LinkedSetHolder routeDatabase, HttpCall call, RouteEventListener eventListener) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(routeDatabase, "routeDatabase");
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.eventListener = eventListener;
        // Both lists start empty so neither field is null before the proxy list is resolved.
        List list = EmptyLists.INSTANCE;
        this.inetSocketAddresses = list;
        this.proxies = list;
        this.postponedRoutes = new ArrayList();
        okhttp3.i url = address.i_2;
        Intrinsics.checkNotNullParameter(url, "url");
        Proxy proxy = address.g;

        // An explicit proxy on the address wins. Otherwise a URI with no host gets a single
        // NO_PROXY, and a null or empty selector result also falls back to NO_PROXY, so the list
        // is never empty.
        if (proxy != null) {
            list = kotlin.collections.CollectionsKt.listOf(proxy);
        } else {
            URI uriH = url.h();

            if (uriH.getHost() == null) {
                list = CollectionUtils.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
            } else {
                List<Proxy> proxiesOrNull = address.h.select(uriH);
                if (proxiesOrNull == null || proxiesOrNull.isEmpty()) {
                    list = CollectionUtils.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
                } else {
                    list = CollectionUtils.toImmutableList(proxiesOrNull);
                }
            }
        }
        this.proxies = list;
        this.nextProxyIndex = 0;
    }

    public final boolean hasNext() {
        // True while unused proxies remain or a postponed route is waiting. For example, with 2
        // proxies and nextProxyIndex at 2, it still returns true if one route was postponed.
        return this.nextProxyIndex < this.proxies.size() || !this.postponedRoutes.isEmpty();
    }

    public static final class RouteSelection {
        public final List<ConnectionRoute> routes;
        public int nextRouteIndex;

        public RouteSelection(ArrayList routes) {
            this.routes = routes;
        }

        public final boolean hasNext() {
            return this.nextRouteIndex < this.routes.size();
        }
    }
}
