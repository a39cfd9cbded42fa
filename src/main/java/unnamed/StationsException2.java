/*
 * An exception type that only forwards a message, a cause or both to RuntimeWrapperException's
 * constructors.
 */
package unnamed;

public final class StationsException2 extends RuntimeWrapperException  {

    public StationsException2(final String msg, final Throwable innerException) {
        super(msg, innerException);
    }

    public StationsException2(final String msg) {
        super(msg);
    }

    public StationsException2(final Throwable innerException) {
        super(innerException);
    }

}
