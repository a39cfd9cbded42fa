/*
 * Holds a name and an enabled flag in final fields; name goes through a not-null check before
 * being stored.
 */
package unnamed;

public final class PartnerSnapshot {
  public final String name;

  public final boolean enabled;

  public PartnerSnapshot(String name, boolean enabled) {
    super();
    Preconditions3.checkNotNullParameter(name, "name");
    this.name = name;
    this.enabled = enabled;
  }
}
