/*
 * transform always returns null; appendWithSeparator returns seed, value, then separator, e.g.
 * ',', "a", "b" gives "ab,".
 */
package unnamed;

public final class TextHelper implements Transformer5 {

  public TextHelper() {}
  @Override
  public String transform(String s) {
    return null;
  }

  public static String appendWithSeparator(char separator, String seed, String value) {
    return new StringBuilder(seed)
            .append(value)
            .append(separator)
            .toString();
  }
}
