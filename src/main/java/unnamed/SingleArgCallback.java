package unnamed;

/**
 * Kotlin's one-argument function type under the name the payment screens use.
 */
public interface SingleArgCallback<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
