package unnamed;

/**
 * Function taking two arguments and returning R.
 */
public interface BinaryFunction<P1, P2, R> extends BaseFunction<R> {
    R invoke(P1 p1, P2 p2);
}
