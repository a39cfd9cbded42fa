/*
 * An immutable description of an HTTP request: URL, method, optional auth and body, headers, and a
 * redirect flag. equals, hashCode and toString all cover the same six fields, so two requests are
 * equal only when every field matches.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class HttpRequest2 {
    public final Uri url;
    public final String method;
    public final HttpAuth auth;
    public final HttpBody body;
    public final Map<String, String> headers;
    public final boolean followRedirects;

    public HttpRequest2(Uri uri, String method, HttpAuth auth, HttpBody body, Map<String, String> headers, boolean followRedirects) {
        // Headers must not be null; pass an empty map for a request with no headers.
        Preconditions3.checkNotNull(headers, "headers");
        this.url = uri;
        this.method = method;
        this.auth = auth;
        this.body = body;
        this.headers = headers;
        this.followRedirects = followRedirects;
    }

    /**
     * A constructor with default arguments. Bit 8 of mask replaces the body with null, bit 0x10
     * replaces the headers with an empty map, and followRedirects is always true. Example: mask 24
     * sets both bits, giving a null body and empty headers.
     */
    public HttpRequest2(Uri uri, String method, HttpAuth auth, HttpBody body, Map headers, int mask) {
        this(uri, method, auth, (mask & 8) != 0 ? null : body, (mask & 0x10) != 0 ? EmptyMaps.INSTANCE : headers, true);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HttpRequest2)) {
            return false;
        }
        HttpRequest2 request = (HttpRequest2) other;
        // url, method, auth and body may be null, so each is compared in a null-safe way.
        if (!Preconditions3.areEqual(this.url, request.url)) {
            return false;
        }
        if (!Preconditions3.areEqual(method, request.method)) {
            return false;
        }
        if (!Preconditions3.areEqual(auth, request.auth)) {
            return false;
        }
        if (!Preconditions3.areEqual(body, request.body)) {
            return false;
        }
        if (!Preconditions3.areEqual(headers, request.headers)) {
            return false;
        }
        return followRedirects == request.followRedirects;
    }

    @Override
    public final int hashCode() {
        Uri uri = this.url;
        int hash;
        // The hash combines the fields in declaration order with multiplier 31, and a null url,
        // auth or body adds 0.
        hash = HashCodeHelper.mix((uri == null ? 0 : uri.hashCode()) * 31, 31, this.method);

        HttpAuth auth = this.auth;
        int authHash = hash + (auth == null ? 0 : auth.hashCode());
        HttpBody body = this.body;
        hash = (((body == null ? 0 : body.hashCode()) + (authHash * 31)) * 31) + headers.hashCode();

        boolean flag = this.followRedirects;

        // The flag adds 1 to the final hash when true and 0 when false.
        return (flag ? 1 : (flag ? 1 : 0)) + (hash * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Request(url=");
        stringBuilder.append(this.url).append(", method=").append(this.method).append(", auth=").append(this.auth).append(", body=").append(this.body).append(", headers=").append(this.headers).append(", followRedirects=");
        // Appends the redirect flag and the closing parenthesis to finish the string.
        return StringBuilderUtils.finish(stringBuilder, this.followRedirects, ')');
    }
}
