package unnamed;

/**
 * A mutable cell that a lambda shares with its enclosing code (Kotlin's Ref.ObjectRef).
 */
public final class ObjectRef<T> {
    public T element;
}
