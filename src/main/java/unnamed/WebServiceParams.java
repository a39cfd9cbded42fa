package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * WebServiceParams is a wrapper for the request parameters of a web service call, together with the JWT token.
 * @param <T> The type of request parameter being wrapped
 */
public final class WebServiceParams<T> {
    public final String jwtToken;
    public final T requestParams;

    public WebServiceParams(Object params, String jwtToken) {
        this.jwtToken = jwtToken;
        this.requestParams = (T) params;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WebServiceParams)) return false;
        WebServiceParams<?> that = (WebServiceParams<?>) other;
        // Equality and hash both use the token and the parameters, with null treated as equal to
        // null and hashing to 0.
        if (!Intrinsics.areEqual(this.jwtToken, that.jwtToken)) return false;
        if (!Intrinsics.areEqual(this.requestParams, that.requestParams)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return ((this.jwtToken == null ? 0 : this.jwtToken.hashCode()) * 31) + (this.requestParams != null ? this.requestParams.hashCode() : 0);
    }

    @Override
    public final String toString(){
        // The token appears in plain text in this string, so logging the object exposes it.
        return "P97WebServiceParams(jwtToken=" + this.jwtToken + ", requestParams=" + this.requestParams + ")";
    }
}
