package unnamed;

/**
 * The receipts list's header: its title and the optional text under it.
 */
public final class ReceiptsHeader {
    public final String title;
    public final String subTitle;

    public ReceiptsHeader(String title, String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }
}
