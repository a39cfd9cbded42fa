package unnamed;

/**
 * What SuggestionsFlow (the allowed products load) is asked with: the purchased product's code type
 * id (declared nowhere; written from its callers).
 */
public final class SuggestionsParams {
    public final String query;

    public SuggestionsParams(String query) {
        this.query = query;
    }
}
