/*
 * Settles a pending auth-token task from installation updates. isPersisted completes the task with
 * a token entry when the installation is registered and the validator does not report it as
 * expired, then returns true; in any other state it returns false and leaves the task open.
 * isRetryable passes any exception to the task and always returns true.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.local.PersistedInstallation;

/**
 * Completes a {@link TaskCompletionSource} with the auth token of a registered installation whose
 * token is still valid, or with the reported exception.
 */
public final class InstallationTokenListener implements InstallationRetryPolicy {
    public final InstallationValidator installationValidator;
    public final TaskCompletionSource<CacheEntry> taskCompletionSource;

    public InstallationTokenListener(InstallationValidator installationValidator,
                                     TaskCompletionSource<CacheEntry> taskCompletionSource) {
        this.installationValidator = installationValidator;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final boolean isPersisted(com.google.firebase.installations.local.a persistedInstallation) {
        // Both conditions must hold: a registered installation whose token is expired does not
        // complete the task.
        if (persistedInstallation.f() == PersistedInstallation.RegistrationStatus.REGISTERED
                && !installationValidator.isExpired(persistedInstallation)) {
            String token = persistedInstallation.d;
            if (token == null) {
                // A registered installation without a token throws instead of completing the task
                // with null.
                throw new NullPointerException("Null token");
            }
            // The entry holds the token together with the installation's f and g values.
            CacheEntry result = new TokenCacheEntry(token, persistedInstallation.f, persistedInstallation.g);
            // setResult throws IllegalStateException if the task has already completed, unlike
            // trySetException below.
            taskCompletionSource.setResult(result);
            return true;
        }
        return false;
    }

    @Override
    public final boolean isRetryable(Exception e) {
        // If the task has already completed, this is ignored, but the method still returns true.
        taskCompletionSource.trySetException(e);
        return true;
    }
}
