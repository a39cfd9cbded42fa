/*
 * Declares four callbacks: failure, success and cancel notifications, plus a setter taking a
 * boolean flag.
 */
package unnamed;

public interface FingerprintCallbacks {

    void onFailure();
    void onSuccess();
    void setEnabled(boolean flag);
    void onCancel();
}
