/*
 * Combines ContentState and ContentActions and adds a getter for the current ProjectedType state.
 */
package unnamed;

public interface ProviderContract extends ContentState, ContentActions {
    ProjectedType getState();
}
