/*
 * A Serializable value that holds one URL string. Equality compares only url and tolerates nulls,
 * while hashCode delegates to url and so needs it to be non-null.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class LoginWebViewUrl
implements Serializable {
    public final String url;

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof LoginWebViewUrl)) {
            return false;
        }
        LoginWebViewUrl other = (LoginWebViewUrl)object;
        // Intrinsics.areEqual treats two null urls as equal.
        if (Intrinsics.areEqual(this.url, other.url)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("BimLoginWebViewMethodData(url=");
        stringBuilder.append(this.url);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public LoginWebViewUrl(String url) {
        this.url = url;
    }
}
