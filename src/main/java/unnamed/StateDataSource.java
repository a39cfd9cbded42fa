/*
 * Exposes two observable states and a stream of the enabled flag.
 */
package unnamed;

public interface StateDataSource {
    ObservableState getPrimaryState();

    ObservableState getSecondaryState();

    StateSource<Boolean> observeEnabled();
}
