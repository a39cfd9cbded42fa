package unnamed;

/**
 * A named on/off flag; the name must be non-null.
 */
public final class NamedToggle3 {
  public final String name;

  public final boolean enabled;

  public NamedToggle3(String name, boolean enabled) {
    super();
    Preconditions3.checkNotNullParameter(name, "name");
    this.name = name;
    this.enabled = enabled;
  }
}
