package unnamed;

public interface DataSource2 {
    /**
     * Lookup by numeric id; the argument is a long.
     */
    ZonedMillis findById(long i);

    boolean isReady();

    ZonedMillis getDefault();

    ZonedMillis withFilter(UtcTimeZone utcTimeZone);
}
