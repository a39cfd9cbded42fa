package unnamed;

/**
 * Makes the UI state flows of the view models.
 */
public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    public static <T> MutableUiState<T> create(T initial) {
        return new MutableUiState<>(initial);
    }

    public static <T> MutableUiState<T> mutableStateFlow(T initial) {
        return new MutableUiState<>(initial);
    }
}
