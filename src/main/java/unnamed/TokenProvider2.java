package unnamed;

/**
 * Provides a {@link String} {@code token}.
 */
@Deprecated
public interface TokenProvider2 {

  /**
   * Implementations return the token as a String; no null check is made here.
   */
  String getToken();
}
