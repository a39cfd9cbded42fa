/*
 * Value object holding dialog list items plus a divider title, with equality, hashing and a
 * labelled string form all built from both fields.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class BodyDialogListItem implements Serializable {
    public final ArrayList<ShellDialogListItem> bodyElements;
    public final String dividerTitle;

    public BodyDialogListItem(ArrayList bodyElements) {
        this.bodyElements = bodyElements;
        // The only constructor that works leaves the divider title null, so equality and hashing
        // then depend on the list alone.
        this.dividerTitle = null;
    }

    public final String toString() {
        return "BodyDialogListItemViewModel(bodyElements=" + this.bodyElements + ", dividerTitle=" + this.dividerTitle + ")";
    }

    public final int hashCode() {
        // The list hash times 31 plus the title hash; a null title adds 0.
        return (this.bodyElements.hashCode() * 31) + (this.dividerTitle == null ? 0 : this.dividerTitle.hashCode());
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BodyDialogListItem)) {
            return false;
        }
        BodyDialogListItem item = (BodyDialogListItem) other;
        if (!Preconditions3.areEqual(this.bodyElements, item.bodyElements)) {
            return false;
        }
        return Preconditions3.areEqual(this.dividerTitle, item.dividerTitle);
    }

    public BodyDialogListItem() {
        // The no-argument constructor always throws, so instances come only from the list
        // constructor.
        throw null;
    }
}
