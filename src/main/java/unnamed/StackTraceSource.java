/*
 * Type with one shared constant, NO_SOURCE, a NoSourceStackTraceSource instance.
 */
package unnamed;

public interface StackTraceSource {

    public static final NoSourceStackTraceSource NO_SOURCE = new NoSourceStackTraceSource();
}
