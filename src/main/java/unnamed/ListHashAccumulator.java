package unnamed;

import java.util.List;

/** One list field's step of a data class's hashCode: the list's hash added, then the multiplier. */
public final class ListHashAccumulator {
    private ListHashAccumulator() {
    }

    public static int accumulate(List<?> list, int result, int multiplier) {
        return (result + list.hashCode()) * multiplier;
    }
}
