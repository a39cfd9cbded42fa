package unnamed;

/**
 * The promotion as the home keeps it (declared nowhere, written from PromotionalContentCallback, its caller).
 */
public final class PromotionalContentData {
    public final String imageUrl;
    public final String title;
    public final String body;
    public final String buttonText;
    public final String buttonActionUrl;

    public PromotionalContentData(String imageUrl, String title, String body, String buttonText, String buttonActionUrl) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.body = body;
        this.buttonText = buttonText;
        this.buttonActionUrl = buttonActionUrl;
    }
}
