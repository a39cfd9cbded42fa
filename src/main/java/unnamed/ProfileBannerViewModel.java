package unnamed;

/**
 * The More tab's banner (the 2FA info banner's body, link and dismiss texts), shown while isVisible.
 * Declared nowhere; written from its callers (UiResultCallback builds it, ProfileAdapter binds it,
 * ProfileFragment shows and hides it).
 */
public final class ProfileBannerViewModel {
    public final String title;
    public final String primaryButtonText;
    public final String secondaryButtonText;
    public boolean isVisible;

    public ProfileBannerViewModel(String title, String primaryButtonText, String secondaryButtonText) {
        this.title = title;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
    }
}
