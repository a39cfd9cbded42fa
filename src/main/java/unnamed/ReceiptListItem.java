package unnamed;

/**
 * One row of the receipts list (ReceiptListAdapter): written from the adapter's reads, since the
 * sources' ReceiptItem is a receipt's line item. A car wash row shows the car wash label as its
 * subtitle; an empty subtitle falls back to fallbackSubtitle.
 */
public final class ReceiptListItem {
    /** The row's transaction (ReceiptListPresenter's row id: its click is tracked and opened by it). */
    public final String id;
    public final String title;
    public final String subtitle;
    public final String fallbackSubtitle;
    public final String amount;
    public final String discountText;
    public final boolean hasDiscount;
    public final boolean isDiscountCancelled;
    public final boolean isCarWash;

    public ReceiptListItem(String id, String title, String subtitle, String fallbackSubtitle, String amount,
            String discountText, boolean hasDiscount, boolean isDiscountCancelled, boolean isCarWash) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.fallbackSubtitle = fallbackSubtitle;
        this.amount = amount;
        this.discountText = discountText;
        this.hasDiscount = hasDiscount;
        this.isDiscountCancelled = isDiscountCancelled;
        this.isCarWash = isCarWash;
    }
}
