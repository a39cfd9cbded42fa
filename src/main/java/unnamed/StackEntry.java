/*
 * Immutable value describing one stack entry: tag, optional parent tag, view info, controllers and
 * optional pager page id. equals, hashCode and toString cover all five fields, so entries with
 * equal values behave as the same key in maps and sets.
 */
package unnamed;

public final class StackEntry {
    public final BaseViewItem info;
    public final StackState.Node.Controllers controllers;
    public final String tag;
    public final String parentTag;
    public final String pagerPageId;

    public StackEntry(String tag, String str, BaseViewItem info, StackState.Node.Controllers controllers, String str2) {
        // tag and controllers must be non-null; parentTag, info and pagerPageId may be null.
        Preconditions3.checkNotNullParameter(tag, "tag");
        Preconditions3.checkNotNullParameter(controllers, "controllers");
        this.tag = tag;
        this.parentTag = str;
        this.info = info;
        this.controllers = controllers;
        this.pagerPageId = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references return true at once. Otherwise all five fields are compared with
        // null-tolerant equality.
        if (this != obj) {
            if (!(obj instanceof StackEntry)) {
                return false;
            }
            StackEntry stackEntry = (StackEntry) obj;
            if (!Preconditions3.areEqual(this.tag, stackEntry.tag) || !Preconditions3.areEqual(this.parentTag, stackEntry.parentTag) || !Preconditions3.areEqual(this.info, stackEntry.info) || !Preconditions3.areEqual(this.controllers, stackEntry.controllers) || !Preconditions3.areEqual(this.pagerPageId, stackEntry.pagerPageId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // parentTag, info and pagerPageId may be null and count as 0. tag and controllers are
        // dereferenced directly.
        int hashCode = this.tag.hashCode() * 31;
        String str = this.parentTag;
        int hashCode2 = str == null ? 0 : str.hashCode();
        int hashCode3 = this.info == null ? 0 : this.info.hashCode();
        int hashCode4 = this.controllers.hashCode();
        // If every field hash is 1, tag gives 31, then 32*31=992, +1, *31=30783, +1, *31=954304,
        // and adding the page hash gives 954305.
        int i = (((((hashCode + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31;
        String str2 = this.pagerPageId;
        return i + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.pagerPageId;
        StringBuilder sb = new StringBuilder("StackEntry(tag=").append(this.tag).append(", parentTag=").append(this.parentTag).append(", info=");
        sb.append(this.info).append(", controllers=").append(this.controllers).append(", pagerPageId=");
        // appendPair appends the pager page id and the closing ')'.
        return InsetsListenerAdapter2.appendPair(sb, str, ')');
    }
}
