package unnamed;

/**
 * Told when the user submits the search bar's text with the Enter key.
 */
public interface SearchListener {
    void onSearch(String text);
}
