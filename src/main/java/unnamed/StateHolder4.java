/*
 * A value source that can copy itself and expose its store.
 */
package unnamed;

public interface StateHolder4<S> extends ValueSource<S> {
	StateHolder4<S> snapshot();

	Context2 getStore();
}
