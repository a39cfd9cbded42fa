package unnamed;

/**
 * Callback invoked when a refresh is requested.
 */
public interface RefreshListener2 {
    void onRefresh();
}
