/*
 * Single-method source that fetches a string Result for a given string.
 */
package unnamed;

public interface StringSource {
    Result<String> fetch(String str);
}
