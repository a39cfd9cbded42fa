/*
 * Pairs a request with its response, and through CacheabilityChecker decides from the status code
 * and from flags read from each side's a() whether the response may be stored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HttpCacheSupport {
    public final okhttp3.l request;
    public final okhttp3.m response;

    public static final class CacheabilityChecker {
        public static boolean isCacheable(okhttp3.l request, okhttp3.m response) {
            Intrinsics.checkNotNullParameter(request, "request");
            int i = response.d;
            // Statuses 200, 203, 204, 410, 414 and 501 go straight to the final check, which
            // rejects only when a().b is set on either side.
            if (i != 200 && i != 410 && i != 414 && i != 501 && i != 203 && i != 204) {
                if (i != 307) {
                    // 308, 404 and 405 need only that same check, as do 300 and 301 below; any
                    // status not listed, such as 500, returns false.
                    if (i == 308 || i == 404 || i == 405) {
                        return (response.a().b || request.a().b) ? false : true;
                    }
                    switch (i) {
                        case 300:
                        case 301:
                            return (response.a().b || request.a().b) ? false : true;
                        case 302:
                            break;
                        default:
                            return false;
                    }
                }
                // 302 and 307 responses need explicit freshness information.
                if (okhttp3.m.b("Expires", response) == null && response.a().c_3 == -1 && !response.a().f && !response.a().e) {
                    return false;
                }
            }
            return (response.a().b || request.a().b) ? false : true;
        }
    }

    public HttpCacheSupport(okhttp3.l request, okhttp3.m response) {
        this.request = request;
        this.response = response;
    }
}
