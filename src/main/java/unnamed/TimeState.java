/*
 * Getters and setters for a time value and an enabled flag.
 */
package unnamed;

public interface TimeState {

  long getTime();
  boolean isEnabled();
  void setEnabled(boolean enabled);
  void setTime(long time);
}
