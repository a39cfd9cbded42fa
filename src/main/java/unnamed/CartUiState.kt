package unnamed

/**
 * The car wash payment confirmation's cart as the screen shows it (declared nowhere; written from
 * its callers: CartResultHandler builds it from the cart in this order, AirmilesCarWashConfirmationFragment
 * shows it, CarWashPresenter pays its total): the product's title, price and subtitle, the discount,
 * the formatted total, the tax lines, the total, the CAA and exclusive-discount banners and whether
 * the product is a subscription.
 */
class CartUiState(
    @JvmField val title: String,
    @JvmField val price: String,
    @JvmField val productSubtitle: String?,
    @JvmField val discountText: String?,
    @JvmField val totalText: String?,
    @JvmField val lineItems: List<CarWashLineItem>,
    @JvmField val total: Double?,
    @JvmField val leadingBanner: CarWashBannerConfig?,
    @JvmField val trailingBanner: CarWashBannerConfig?,
    @JvmField val isSubscription: Boolean
)
