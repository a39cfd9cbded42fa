package unnamed;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * One page of a paged list: its number, the number of pages, the total count of items, and the
 * items on this page.
 */
public final class ReceiptsPage<T> implements Serializable {
    public final int page;
    public final int pages;
    public final int total;
    public final List<T> items;

    public ReceiptsPage(int page, int pages, int total, List<T> items) {
        this.page = page;
        this.pages = pages;
        this.total = total;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReceiptsPage)) {
            return false;
        }
        ReceiptsPage<?> o = (ReceiptsPage<?>) other;
        return page == o.page && pages == o.pages && total == o.total && Objects.equals(items, o.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(page, pages, total, items);
    }

    @Override
    public String toString() {
        return "ReceiptsPage(page=" + page + ", pages=" + pages + ", total=" + total + ", items=" + items + ')';
    }
}
