package unnamed;

import java.util.Objects;

/**
 * A pair of values (Kotlin's Pair under the app's name), mostly an analytics key and its value.
 */
public final class AnalyticsParam<A, B> {
    public final A first;
    public final B second;

    public AnalyticsParam(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AnalyticsParam)) {
            return false;
        }
        AnalyticsParam<?, ?> other = (AnalyticsParam<?, ?>) o;
        return Objects.equals(this.first, other.first) && Objects.equals(this.second, other.second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.first, this.second);
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
