/*
 * Shared single instance of a BaseRemoteRepository over Object that adds no behavior of its own.
 */
package unnamed;

public final class NoOpAdapter extends BaseRemoteRepository<Object> {
    public static final NoOpAdapter INSTANCE = new NoOpAdapter();

}
