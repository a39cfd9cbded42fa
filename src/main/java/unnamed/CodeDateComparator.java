package unnamed;

import java.util.Comparator;

/**
 * Orders car wash codes by their expiry date through the given date comparator.
 */
public final class CodeDateComparator<T> implements Comparator<CarWashCode> {
    public final Comparator comparator;

    public CodeDateComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(CarWashCode first, CarWashCode second) {
        return comparator.compare(first.expiryDate, second.expiryDate);
    }
}
