/*
 * Illegal-argument error for an instant inside a daylight saving time gap; the long constructor
 * builds its message from the instant j and, when it is not null, the note str.
 */
package unnamed;

public final class DaylightGapException extends IllegalArgumentException {

    public DaylightGapException(String str) {
        super(str);
    }

    public DaylightGapException(long j, String str) {
        super(QG.a("Illegal instant due to time zone offset transition (daylight savings time 'gap'): ",
                zK.a("yyyy-MM-dd'T'HH:mm:ss.SSS").a(new Cs0(j)), str != null ? QG.a(" (", str, ")") : ""));
    }
}
