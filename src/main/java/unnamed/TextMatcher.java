package unnamed;

/**
 * Matcher contract: a minimum length, and an integer match result for text at a position within a
 * parse context.
 */
public interface TextMatcher {
    int getMinLength();

    int match(ParseContext context, CharSequence charSequence, int i);
}
