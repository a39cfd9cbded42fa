package unnamed;

import java.util.Objects;

/**
 * Parameters of a location request use case (SelectedItemUseCase: getLocalLocation(position, id), the wait in
 * milliseconds and the accuracy limit in metres). Its callers build it as a Kotlin default-argument constructor shows
 * with its null left out: (wait, mask), mask bit 1 the accuracy left to its default (none) and bit 2 the wait left to
 * its default (10000 ms, the wait StationsFetcher asks the same source with). Every caller leaves the accuracy out;
 * read as two values, 1 and 3 were limits of 1 and 3 metres, which a device's fix almost never meets.
 */
public final class SearchParams {
    public final int position;
    public final Integer id;

    public SearchParams(int position, int mask) {
        this.position = (mask & 2) != 0 ? 10000 : position;
        this.id = null;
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
        return position == o.position && Objects.equals(id, o.id);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(position) * 31 + Objects.hashCode(id);
    }

    @Override
    public String toString() {
        return "SearchParams(position=" + position + ", id=" + id + ')';
    }
}
