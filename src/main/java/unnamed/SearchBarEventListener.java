package unnamed;

/**
 * Events of a ShellSearchBar: text changes, clearing, and the bar opening or closing.
 */
public interface SearchBarEventListener {
    void onSearchCleared();

    void onSearchAttached();

    void onSearchBarCollapsed();

    void onSearchTextChanged(String inputText);

    /** The text submitted with the Enter key. */
    default void onQueryChanged(String query) {
    }
}
