/*
 * Receives three boolean consent toggles, plus retry and dismiss actions, from a screen.
 */
package unnamed;

public interface SettingsListener {
    public void setLoyaltyOptIn(boolean checked);
    public void setNewslettersOptIn(boolean checked);
    public void setTosAccepted(boolean checked);
    public void onRetry();
    public void onDismiss();
}
