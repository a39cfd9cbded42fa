package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown when a when over an enum meets no branch (Kotlin's NoWhenBranchMatchedException).
 */
public class UnexpectedBranchException extends NoWhenBranchMatchedException {
}
