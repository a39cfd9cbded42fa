package unnamed;

/**
 * Function type that also reports how many arguments it takes.
 */
public interface ArityFunction<R> extends FunctionType<R> {
    int getArity();
}
