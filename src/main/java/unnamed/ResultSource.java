/*
 * Fetches a ConfigDto, failing with one of three declared exceptions.
 */
package unnamed;

public interface ResultSource {
	ConfigDto fetch() throws SourceException, CodedException, ErrorException;
}
