package unnamed;

/**
 * Exposes whether something is active and a label string for it.
 */
public interface Indicator {
  boolean isActive();

  String getLabel();
}
