package unnamed;

/** A banner of the QR step: its icon and text (written from the CAA banner lambda, its caller). */
public final class BannerItem {
    public final int iconRes;
    public final String text;

    public BannerItem(int iconRes, String text) {
        this.iconRes = iconRes;
        this.text = text;
    }
}
