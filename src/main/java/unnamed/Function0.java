package unnamed;

/**
 * Kotlin's Function0 under the app's name, for the files that name it without importing Kotlin's.
 */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
