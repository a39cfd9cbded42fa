/*
 * Value object pairing required input text with an optional current location; equality and hashing
 * both cover the two fields.
 */
package unnamed;

public final class SearchSuggestionParams {
    public final String inputText;
    public final Location2 currentLocation;

    /**
     * The input text is checked non-null, while the location may be null.
     */
    public SearchSuggestionParams(Location2 location2, String inputText) {
        Preconditions3.checkNotNullParameter(inputText, "inputText");
        this.inputText = inputText;
        this.currentLocation = location2;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SearchSuggestionParams)) {
            return false;
        }
        SearchSuggestionParams other = (SearchSuggestionParams) object;
        if (!Preconditions3.areEqual(this.inputText, other.inputText)) {
            return false;
        }
        return Preconditions3.areEqual(this.currentLocation, other.currentLocation);
    }

    /**
     * The text hash is multiplied by 31 and the location hash is added, or 0 when the location is
     * null. So two params with the same text and no location hash the same.
     */
    public final int hashCode() {
        int hashCode = this.inputText.hashCode() * 31;
        Location2 location2 = this.currentLocation;
        return hashCode + (location2 == null ? 0 : location2.hashCode());
    }

    /**
     * The printed label differs from the class name.
     */
    public final String toString() {
        return "GetSearchSuggestionUseCaseParams(inputText=" + this.inputText + ", currentLocation=" + this.currentLocation + ")";
    }
}
