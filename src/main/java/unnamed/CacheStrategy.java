/*
 * Decides, from a request and optional cached response metadata, whether to use the network, the
 * cache, or a conditional request that revalidates the cache. The Factory constructor reads Date,
 * Expires, Last-Modified, ETag and Age from the cached headers into fields. compute then runs
 * computeCandidate, which uses cacheResponseAge and computeFreshnessLifetime to compare the
 * entry's age with its freshness. Bypass cases return the request with null metadata, the fresh
 * case returns a null request with the metadata, and the conditional case returns both.
 * HeaderUtils.combine merges a cached header set with a newer one.
 */
package unnamed;

import android.graphics.Bitmap;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.Request;

public final class CacheStrategy {
    /**
     * Null only in the fresh-cache result built by computeCandidate; otherwise the original
     * request or a copy carrying a validator header.
     */
    public final Request request;
    /**
     * Null whenever computeCandidate decides the cached entry must not be used at all.
     */
    public final CacheResponseMetadata cacheResponse;

    public CacheStrategy(final Request request, final CacheResponseMetadata cacheResponse) {
        super();
        this.request = request;
        this.cacheResponse = cacheResponse;
    }

    public static final class HeaderUtils
    {
        /**
         * Builds a merged set in two passes. For an end-to-end header present in both sets, the
         * value from headers wins. Content-Length, Content-Encoding and Content-Type and
         * hop-by-hop names come only from cachedHeaders. Example: cached "ETag: a" and
         * "Content-Type: text/html" with new "ETag: b" and "Content-Type: x" yield "Content-Type:
         * text/html" and "ETag: b".
         */
        public static Headers combine(final Headers cachedHeaders, final Headers headers) {
            final Headers.Builder result = new Headers.Builder();
            for (int size = cachedHeaders.size(), i = 0; i < size; ++i) {
                final String name = cachedHeaders.name(i);
                final String value = cachedHeaders.value(i);
                // Cached Warning values that start with "1" are dropped and never reach the
                // result.
                if ("Warning".equalsIgnoreCase(name) && StringUtils2.startsWith(value, "1", false)) {
                    continue;
                }
                // A cached end-to-end header is passed on only when headers lacks that name, so
                // the second pass can supply the newer value without duplicating it.
                if ("Content-Length".equalsIgnoreCase(name) || "Content-Encoding".equalsIgnoreCase(name) || "Content-Type".equalsIgnoreCase(name) || !isEndToEnd(name) || headers.get(name) == null) {
                    result.a(name, value);
                }
            }
            for (int size2 = headers.size(), j = 0; j < size2; ++j) {
                final String name2 = headers.name(j);
                // Content headers were already taken from the cached side, so they are skipped
                // here; hop-by-hop names from the new set are skipped too.
                if (!"Content-Length".equalsIgnoreCase(name2) && !"Content-Encoding".equalsIgnoreCase(name2) && !"Content-Type".equalsIgnoreCase(name2)) {
                    if (!isEndToEnd(name2)) {
                        continue;
                    }
                    result.a(name2, headers.value(j));
                }
            }
            return result.build();
        }

        /**
         * False for the eight hop-by-hop names listed, compared case-insensitively; true for any
         * other name, including an empty one.
         */
        public static boolean isEndToEnd(final String s) {
            return !"Connection".equalsIgnoreCase(s) && !"Keep-Alive".equalsIgnoreCase(s) && !"Proxy-Authenticate".equalsIgnoreCase(s) && !"Proxy-Authorization".equalsIgnoreCase(s) && !"TE".equalsIgnoreCase(s) && !"Trailers".equalsIgnoreCase(s) && !"Transfer-Encoding".equalsIgnoreCase(s) && !"Upgrade".equalsIgnoreCase(s);
        }
    }

    /**
     * Holds the header values parsed once in the constructor so that compute can reuse them; build
     * one per request and cached-entry pair.
     */
    @Instrumented
    public static final class Factory
    {
        public final Request request;
        public final CacheResponseMetadata cacheResponse;
        /**
         * servedDate is the parsed Date header; servedDateString keeps its raw text so it can be
         * sent back verbatim as If-Modified-Since.
         */
        public Date servedDate;
        public String servedDateString;
        /**
         * Parsed Last-Modified date plus its raw text, used both for heuristic freshness and as
         * the preferred If-Modified-Since value.
         */
        public Date lastModified;
        public String lastModifiedString;
        public Date expires;
        /**
         * Copied from the metadata; both stay 0 when cacheResponse is null, which is harmless
         * because computeCandidate returns before reading them.
         */
        public long sentRequestMillis;
        public long receivedResponseMillis;
        public String etag;
        /**
         * -1 means no usable Age header; cacheResponseAge then relies on the Date header alone.
         */
        public int ageSeconds;
        
        public Factory(final Request request, final CacheResponseMetadata cacheResponse) {
            super();
            this.ageSeconds = -1;
            this.request = request;
            this.cacheResponse = cacheResponse;
            if (cacheResponse != null) {
                this.sentRequestMillis = cacheResponse.sentRequestMillis;
                this.receivedResponseMillis = cacheResponse.receivedResponseMillis;
                final Headers varyHeaders = cacheResponse.varyHeaders;
                // Every header is visited, so a repeated name reassigns its field on each match.
                for (int i = 0, size = varyHeaders.size(); i < size; ++i) {
                    final String name = varyHeaders.name(i);
                    if (StringUtils2.equal(name, "Date", true)) {
                        // The date is looked up by name while the raw string comes from index i.
                        this.servedDate = varyHeaders.getDate("Date");
                        this.servedDateString = varyHeaders.value(i);
                    }
                    else if (StringUtils2.equal(name, "Expires", true)) {
                        this.expires = varyHeaders.getDate("Expires");
                    }
                    else if (StringUtils2.equal(name, "Last-Modified", true)) {
                        this.lastModified = varyHeaders.getDate("Last-Modified");
                        this.lastModifiedString = varyHeaders.value(i);
                    }
                    else if (StringUtils2.equal(name, "ETag", true)) {
                        this.etag = varyHeaders.value(i);
                    }
                    else if (StringUtils2.equal(name, "Age", true)) {
                        final String ageValue = varyHeaders.value(i);
                        // the loaded configs are not used
                        final Bitmap.Config[] configs = BitmapConfigs.CONFIGS;
                        final Long age = StringConversions.toLongOrNull(ageValue);
                        int parsedAge;
                        if (age != null) {
                            final long longValue = age;
                            // clamp to the int range, negatives become 0
                            parsedAge = longValue > 2147483647L ? Integer.MAX_VALUE : longValue < 0L ? 0 : (int) longValue;
                        }
                        else {
                            // An Age value that does not parse as a long leaves the -1 sentinel.
                            parsedAge = -1;
                        }
                        this.ageSeconds = parsedAge;
                    }
                }
            }
        }
        
        public final CacheStrategy compute() {
            CacheStrategy result = this.computeCandidate();
            return result;
        }
        
        /**
         * Checks run in a fixed order: missing entry, HTTPS without a recorded handshake, no-store
         * or "Vary: *", and request-side no-cache or validators each bypass the cache. Only after
         * these checks is the entry's age compared with its freshness.
         */
        private final CacheStrategy computeCandidate() {
            if (this.cacheResponse == null) {
                return new CacheStrategy(this.request, null);
            }
            // An HTTPS request never reuses an entry stored without handshake data.
            if (this.request.url.isHttps && !this.cacheResponse.hasHandshake) {
                return new CacheStrategy(this.request, null);
            }
            final CacheControl cacheControl = this.request.cacheControl();
            if (((CacheControl) this.cacheResponse.lazyCacheControl.getValue()).noStore || cacheControl.noStore || Preconditions3.areEqual(this.cacheResponse.varyHeaders.get("Vary"), "*")) {
                return new CacheStrategy(this.request, null);
            }
            // A request that already carries its own validators, or that asks for no-cache, goes
            // out unchanged and the cached entry is dropped.
            if (cacheControl.noCache || this.request.headers.get("If-Modified-Since") != null || this.request.headers.get("If-None-Match") != null) {
                return new CacheStrategy(this.request, null);
            }
            final long ageMillis = this.cacheResponseAge();
            long freshMillis = this.computeFreshnessLifetime();
            // The request's max-age caps the response's lifetime: a response max-age of 300 s with
            // a request max-age of 60 gives 60000 ms.
            if (cacheControl.maxAgeSeconds != -1) {
                freshMillis = Math.min(freshMillis, TimeUnit.SECONDS.toMillis(cacheControl.maxAgeSeconds));
            }
            final long minFreshMillis = (cacheControl.minFreshSeconds != -1) ? TimeUnit.SECONDS.toMillis(cacheControl.minFreshSeconds) : 0L;
            final CacheControl responseCaching = (CacheControl) this.cacheResponse.lazyCacheControl.getValue();
            long maxStaleMillis = 0;
            // With must-revalidate on the cached response, maxStaleMillis stays 0 and the
            // request's max-stale is ignored.
            if (!responseCaching.mustRevalidate) {
                final int maxStaleSeconds = cacheControl.maxStaleSeconds;
                if (maxStaleSeconds != -1) {
                    maxStaleMillis = TimeUnit.SECONDS.toMillis(maxStaleSeconds);
                }
            }
            // Example: age 5500 ms, min-fresh unset, freshness 60000 ms and no max-stale gives
            // 5500 < 60000, so the cache is served. A min-fresh of 60 s makes it 65500 < 60000,
            // which falls through to revalidation.
            if (!responseCaching.noCache && ageMillis + minFreshMillis < freshMillis + maxStaleMillis) {
                return new CacheStrategy(null, this.cacheResponse);
            }
            String conditionName;
            String conditionValue;
            // Validator preference is ETag, then Last-Modified, then the Date header's text; with
            // none of them the request goes out plain.
            if (this.etag != null) {
                conditionValue = this.etag;
                conditionName = "If-None-Match";
            }
            else if (this.lastModified != null) {
                conditionValue = this.lastModifiedString;
                Preconditions3.checkNotNull(conditionValue);
                conditionName = "If-Modified-Since";
            }
            else {
                if (this.servedDate == null) {
                    return new CacheStrategy(this.request, null);
                }
                conditionValue = this.servedDateString;
                Preconditions3.checkNotNull(conditionValue);
                conditionName = "If-Modified-Since";
            }
            final Request.Builder builder = this.request.newBuilder();

            // The validator is added on a new builder, so this.request itself is left as it was.
            builder.headers.a(conditionName, conditionValue);

            return new CacheStrategy(OkHttp3Instrumentation.build(builder), this.cacheResponse);
        }
        
        /**
         * Response max-age wins outright. Otherwise Expires minus the served time (Date header,
         * else receive time) is used, floored at 0. Failing both, a Last-Modified heuristic
         * applies, and with nothing usable the result is 0 ms.
         */
        private final long computeFreshnessLifetime() {
            long delta = 0L;
            final CacheControl responseCaching = (CacheControl) this.cacheResponse.lazyCacheControl.getValue();
            if (responseCaching.maxAgeSeconds != -1) {
                return TimeUnit.SECONDS.toMillis(responseCaching.maxAgeSeconds);
            }
            if (this.expires != null) {
                long servedMillis;
                if (this.servedDate != null) {
                    servedMillis = this.servedDate.getTime();
                }
                else {
                    servedMillis = this.receivedResponseMillis;
                }
                final long delta2 = this.expires.getTime() - servedMillis;
                delta = ((delta2 > 0L) ? delta2 : 0L);
            }
            else if (this.lastModified != null && this.request.url.queryNamesAndValues == null) {
                long servedMillis2;
                if (this.servedDate != null) {
                    servedMillis2 = this.servedDate.getTime();
                }
                else {
                    servedMillis2 = this.sentRequestMillis;
                }
                final long delta3 = servedMillis2 - this.lastModified.getTime();
                // One tenth of the gap: served 10 days after last modification gives 1 day of
                // freshness; a Last-Modified later than the served time gives 0.
                delta = ((delta3 > 0L) ? (delta3 / 10L) : 0L);
            }
            return delta;
        }
        
        /**
         * Age is the larger of the Date-based and Age-header estimates, plus the round-trip time,
         * plus the time since receipt. Example: sent 1000, received 1500, Date 1200 and Age 2 give
         * max(300, 2000) = 2000. Adding 500 of round trip and, at time 4500, 3000 resident gives
         * 5500 ms.
         */
        private final long cacheResponseAge() {
            long apparentReceivedAge = 0L;
            if (this.servedDate != null) {
                apparentReceivedAge = Math.max(0L, this.receivedResponseMillis - this.servedDate.getTime());
            }
            long receivedAge;
            if (this.ageSeconds != -1) {
                receivedAge = Math.max(apparentReceivedAge, TimeUnit.SECONDS.toMillis(this.ageSeconds));
            }
            else {
                receivedAge = apparentReceivedAge;
            }
            final long responseDuration = this.receivedResponseMillis - this.sentRequestMillis;
            // The current time is read from the ClockHolder clock, so a test can substitute it
            // there.
            return receivedAge + responseDuration + (((Number) ClockHolder.CURRENT_TIME_MILLIS.invoke()).longValue() - this.receivedResponseMillis);
        }
    }
}
