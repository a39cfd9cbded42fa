/*
 * Fixed UTC time zone. Every offset is zero and the name key is always "UTC". There are no
 * transitions, so nextTransition and previousTransition return the instant they are given. UTC is
 * the shared instance. equals treats any UtcTimeZone as equal, whatever its id.
 */
package unnamed;

public final class UtcTimeZone extends TimeZoneBase63 {
    public static final UtcTimeZone UTC;

    public UtcTimeZone(String id) {
        super(id);
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof UtcTimeZone;
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String getNameKey(long instant) {
        return "UTC";
    }

    @Override
    public int getOffset(long instant) {
        return 0;
    }

    @Override
    public int getStandardOffset(long instant) {
        return 0;
    }

    @Override
    public int getOffsetFromLocal(long instant) {
        return 0;
    }

    @Override
    public boolean isFixed() {
        return true;
    }

    @Override
    public long nextTransition(long instant) {
        return instant;
    }

    @Override
    public long previousTransition(long instant) {
        return instant;
    }

    static {
        UTC = new UtcTimeZone("UTC");
    }
}
