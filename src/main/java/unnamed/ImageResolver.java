package unnamed;

/**
 * The car wash subscription detail's header image (declared nowhere; written from its callers, the
 * subscription detail's view model and its answer handler, which give it to the subscription card):
 * the subscription card's image, as the subscription states of this version show it.
 */
public final class ImageResolver {
    public static final ImageResolver INSTANCE = new ImageResolver();

    private ImageResolver() {
    }

    public final int getImageResId() {
        return com.shell.sitibv.motorist.america.R.drawable.cw_subscription_card_image;
    }
}
