/*
 * Supplies a current-time value and the elapsed milliseconds measured from one.
 */
package unnamed;

public interface TimeProvider {
  SsoUserEntity currentTime();

  long elapsedMillis(SsoUserEntity locks);
}
