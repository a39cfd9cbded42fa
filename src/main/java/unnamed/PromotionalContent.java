package unnamed;

/**
 * The promotion the home's PurchaseUseCase answers (declared nowhere, written from PromotionalContentCallback, its caller).
 */
public final class PromotionalContent {
    public final String imageUrl;
    public final String title;
    public final String body;
    public final String buttonText;
    public final String buttonActionUrl;

    public PromotionalContent(String imageUrl, String title, String body, String buttonText, String buttonActionUrl) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.body = body;
        this.buttonText = buttonText;
        this.buttonActionUrl = buttonActionUrl;
    }
}
