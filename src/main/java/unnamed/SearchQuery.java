package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The query is held only for getQuery; bind writes nothing to the request, so this type adds no
 * fields to an outgoing message.
 */
public final class SearchQuery implements QueryBindable {

    public final String query;

    /**
     * Creates a bindable instance of the search query for the provided query.
     * @param query the query to search for.
     * */
    public SearchQuery(String query) {
        super();
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }

    @Override
    public final String getQuery() {
        return this.query;
    }

    @Override
    public final void bind(ProtoWriter request) {
    }

    public static final class SearchQueryHolder {
    }
}
