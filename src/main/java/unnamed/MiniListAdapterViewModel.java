/*
 * Value object wrapping a list of ListItem view models and an Integer maxNumberOfLinesInBody;
 * equals and hashCode both use the list and the limit.
 */
package unnamed;

import java.util.List;

public final class MiniListAdapterViewModel {

    public final List<ListItem> miniListViewModels;

    public final Integer maxNumberOfLinesInBody;

    /**
     * A null list is rejected, and the limit is always null from this constructor, so it adds 0 to
     * hashCode.
     */
    public MiniListAdapterViewModel(final List miniListViewModels) {
        Preconditions3.checkNotNullParameter(miniListViewModels, "miniListViewModels");
        this.miniListViewModels = miniListViewModels;
        this.maxNumberOfLinesInBody = null;
    }

    public MiniListAdapterViewModel() {
        throw null;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other)
            return true;
        if (!(other instanceof MiniListAdapterViewModel))
            return false;
        final MiniListAdapterViewModel that = (MiniListAdapterViewModel) other;

        if (!Preconditions3.areEqual(this.miniListViewModels, that.miniListViewModels)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.maxNumberOfLinesInBody, that.maxNumberOfLinesInBody)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // List.hashCode depends on element order; with a null limit the result is simply the list
        // hash times 31.
        return (miniListViewModels.hashCode() * 31) + (maxNumberOfLinesInBody == null ? 0 : maxNumberOfLinesInBody.hashCode());
    }

    @Override
    public final String toString() {
        return "MiniListAdapterViewModel(miniListViewModels=" + this.miniListViewModels + ", maxNumberOfLinesInBody=" + this.maxNumberOfLinesInBody + ")";
    }
}
