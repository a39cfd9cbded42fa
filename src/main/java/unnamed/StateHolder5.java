/*
 * Read, replace and clear access to one held FlowState.
 */
package unnamed;

public interface StateHolder5 {
    FlowState getState();

    void setState(FlowState flowState);

    void clearState();
}
