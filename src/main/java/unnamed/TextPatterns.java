/*
 * Holds a context-receiver marker and a regex matching one character that is neither a letter nor
 * a digit.
 */
package unnamed;

public final class TextPatterns {
    public static final String CONTEXT_RECEIVER_MARKER = "$context_receiver";
    public static final RegexPattern NON_ALPHANUMERIC = new RegexPattern("[^\\p{L}\\p{Digit}]");
}
