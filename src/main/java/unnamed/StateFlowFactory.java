package unnamed;

/**
 * Makes the UI state flows of the view models.
 */
public final class StateFlowFactory {
    /** The lock under which the SSO token is read and refreshed. */
    public static final Object lock = new Object();

    private StateFlowFactory() {
    }

    public static <T> MutableUiState<T> create(T initial) {
        return new MutableUiState<>(initial);
    }

    public static <T> MutableUiState<T> mutableStateFlow(T initial) {
        return new MutableUiState<>(initial);
    }
}
