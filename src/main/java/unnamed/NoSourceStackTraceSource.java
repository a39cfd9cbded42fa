/*
 * StackTraceSource that backs the shared NO_SOURCE constant and prints as NO_SOURCE.
 */
package unnamed;

public final class NoSourceStackTraceSource implements StackTraceSource {
    @Override
    public final String toString() {
        return "NO_SOURCE";
    }
}
