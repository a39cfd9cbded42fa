package unnamed;

/** Deletes the signed-in account and tells the screen how it went. */
public interface DeleteAccountFlow {
    void startDeleteAccount(String url, ViewCallback ssoCallbackListener);

    interface ViewCallback {
        void onDeleteSucceeded();

        void onDeleteFailed();
    }
}
