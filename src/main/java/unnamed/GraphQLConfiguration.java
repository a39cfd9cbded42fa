/*
 * Parses a GraphQL settings object from JSON into an endpoint URL, a set of feature names and a
 * flag telling whether the URL is non-empty. The constructor reads the url key with an
 * empty-string default and collects every entry of the features array. hasUrl is then derived from
 * the URL. equals and hashCode use url and features only.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GraphQLConfiguration {
    public final Set<String> features;
    public final boolean hasUrl;
    public final String url;

    public GraphQLConfiguration(JSONObject json) {
        String optStringOr = ByteArrays.optStringOr(json, "url", "");
        Preconditions3.checkNotNullValue(optStringOr, "optString(json, GraphQLConstants.Keys.URL, \"\")");
        // A null JSON object, or a features key that is missing or not an array, leaves the
        // feature set empty.
        JSONArray array = json == null ? null : json.optJSONArray("features");
        HashSet<String> hashSet = new HashSet<>();
        if (array != null) {
            // length holds the last index. An empty array gives -1 and the loop is skipped;
            // otherwise i runs from 0 through length inclusive.
            int length = array.length() - 1;
            if (length >= 0) {
                int i = 0;
                while (true) {
                    int next = i + 1;
                    // Elements are read with an empty-string fallback, and the HashSet drops
                    // duplicates, so ["a","a","b"] yields two features.
                    String optString = array.optString(i, "");
                    Preconditions3.checkNotNullValue(optString, "array.optString(i, \"\")");
                    hashSet.add(optString);
                    if (next > length) {
                        break;
                    } else {
                        i = next;
                    }
                }
            }
        }
        this.url = optStringOr;
        this.features = hashSet;
        // TextUtils.isEmpty is true for null or empty text, so an empty url gives hasUrl false.
        this.hasUrl = !TextUtils.isEmpty(optStringOr);
    }

    public GraphQLConfiguration() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraphQLConfiguration)) {
            return false;
        }
        GraphQLConfiguration graphQLConfiguration = (GraphQLConfiguration) obj;
        if (!Preconditions3.areEqual(this.url, graphQLConfiguration.url)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.features, graphQLConfiguration.features)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.features.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "GraphQLConfiguration(url=" + this.url + ", features=" + this.features + ")";
    }
}
