/*
 * Four yes-or-no checks, each answered for a string key.
 */
package unnamed;

public interface FlagChecker {
    boolean isEligible(String str);

    boolean isActive(String str);

    boolean isRequired(String str);

    boolean isExpired(String str);
}
