/*
 * When invoked, asks the source's loader to load a banner for the stored payment type. It passes a
 * copy of the stored params with two changes: the header type from the content state and the
 * enabled flag from the config. The constructor only stores its five inputs, and all the work
 * happens in invoke.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class BannerLoadAction extends Lambda implements ResultSupplier {
    public final BannerSource source;
    public final EGiftPaymentType paymentType;
    public final BannerParams params;
    public final ContentState key;
    public final BannerConfig config;

    public BannerLoadAction(BannerSource bannerSource, EGiftPaymentType giftCardPayment, BannerParams bannerRequestParams, ContentState bannerResponse, BannerConfig config) {
        super(0);
        this.source = bannerSource;
        this.paymentType = giftCardPayment;
        this.params = bannerRequestParams;
        this.key = bannerResponse;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        BannerLoader bannerLoader = this.source.loader;
        CardReference header = this.key.getHeader();
        // A content state without a header leaves the type null, so the params copy is still
        // built, just with a null type.
        SimpleType simpleType = null;
        if (header != null) {
            simpleType = header.getType();
        }
        // The first copy sets the header type and the second sets the enabled flag; the masks 23
        // and 61 mark which fields keep their values.
        return bannerLoader.load(this.paymentType, BannerParams.copy$default(BannerParams.copy$default(this.params, null, false, null, simpleType, 23), null, this.config.isEnabled(), null, null, 61));
    }
}
