/*
 * Adds access to a BaseDisposable provider on top of StackTraceSource.
 */
package unnamed;

public interface ProviderContract2 extends StackTraceSource {
    BaseDisposable getProvider();
}
