package unnamed;

/**
 * How a login error is shown: the two string resources (read as the message and the title) and
 * whether the error stays inline. The same value as SizedValue, under the name the login screens use.
 */
public interface ErrorDisplay extends SizedValue {
}
