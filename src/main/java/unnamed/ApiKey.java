/*
 * Immutable composite key over an Api, its options and a tag. Equality and hashing both cover all
 * three fields.
 */
package unnamed;

import java.util.Arrays;

public final class ApiKey<O extends Api.ApiOptions> {
    public final Api api;
    public final Api.ApiOptions options;
    public final String tag;
    public final int hash;

    public ApiKey(Api api, Api.ApiOptions options, String tag) {
        this.api = api;
        this.options = options;
        this.tag = tag;
        // The hash is computed once, here, over the three fields in order. The fields are final,
        // so the cached value stays consistent with equals, which compares the same three values.
        this.hash = Arrays.hashCode(new Object[]{api, options, tag});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        ApiKey apiKey = (ApiKey) obj;
        return ObjectUtils.equalsNullable(this.api, apiKey.api) && ObjectUtils.equalsNullable(this.options, apiKey.options) && ObjectUtils.equalsNullable(this.tag, apiKey.tag);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
