/*
 * Two singleton flag sets each report an int mask. None gives 0, and Combined gives
 * FlagConstants.ALL with two bits cleared. toString prints the subclass's simple name, such as
 * Combined.
 */
package unnamed;

public abstract class FlagSet {
    @Override
    public final String toString() {
        return getClass().getSimpleName();
    }

    public abstract int flags();

    public static final class Combined extends FlagSet {
        public static final FlagSet.Combined INSTANCE = new FlagSet.Combined();
        public static final int FLAGS;

        static {
            // every flag except the two excluded ones
            FLAGS = ~(FlagConstants.EXCLUDED_B | FlagConstants.EXCLUDED_A) & FlagConstants.ALL;
        }

        @Override
        public final int flags() {
            return FLAGS;
        }
    }

    public static final class None extends FlagSet {
        public static final FlagSet.None INSTANCE = new FlagSet.None();

        @Override
        public final int flags() {
            return 0;
        }
    }
}
