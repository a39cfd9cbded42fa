package unnamed;

/**
 * Mutable holder for one int count, which starts at zero.
 */
public final class IntHolder3 {
   public int count;
}
