package unnamed;

/**
 * Answers the header line that names the libraries in use.
 */
public interface HeaderSource {
    String getHeaderLine();
}
