package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown when a when over a sealed type meets no branch (Kotlin's NoWhenBranchMatchedException).
 */
public class UnmatchedBranchException extends NoWhenBranchMatchedException {
}
