/*
 * Single callback for signalling that some work has finished.
 */
package unnamed;

public interface Callback6 {

    void onFinished();


}
