/*
 * Single callback interface with no arguments that signals that some operation has finished.
 */
package unnamed;

public interface Callback4 {
    public void onComplete();
}
