package unnamed;

/**
 * Parameters of a location request use case, as its callers build them (two ints: position, id).
 */
public final class SearchParams {
    public final int position;
    public final int id;

    public SearchParams(int position, int id) {
        this.position = position;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchParams)) {
            return false;
        }
        SearchParams o = (SearchParams) other;
        return position == o.position && id == o.id;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(position) * 31 + Integer.hashCode(id);
    }

    @Override
    public String toString() {
        return "SearchParams(position=" + position + ", id=" + id + ')';
    }
}
