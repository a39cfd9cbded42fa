package unnamed;

/**
 * Unchecked exception offering the three standard constructor forms.
 */
public class RuntimeWrapperException extends RuntimeException {
    public RuntimeWrapperException(String str) {
        super(str);
    }

    public RuntimeWrapperException(String str, Throwable th) {
        super(str, th);
    }

    public RuntimeWrapperException(Throwable th) {
        super(th);
    }
}
