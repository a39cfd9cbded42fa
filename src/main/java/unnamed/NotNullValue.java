package unnamed;

/** The holder of a value that must be set before it is read (Kotlin's Delegates.notNull). */
public final class NotNullValue {
    public Object value;
}
