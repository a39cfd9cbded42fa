/*
 * Declares two yes-or-no checks, one on a local record and one on an exception.
 */
package unnamed;

public interface InstallationRetryPolicy {
    boolean isPersisted(com.google.firebase.installations.local.a localData);

    boolean isRetryable(Exception exception);
}
