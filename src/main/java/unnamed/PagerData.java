/*
 * Immutable value for a pager's identifier, page index, page id, page count and completion flag,
 * with equality, hashing and text built from all five fields.
 */
package unnamed;

import java.util.Objects;

public final class PagerData {
    public final boolean completed;
    public final int count;
    public final String identifier;
    public final String pageId;
    public final int pageIndex;

    public PagerData(String identifier, int pageIndex, String pageId, int count, boolean completed) {
        this.identifier = identifier;
        this.pageIndex = pageIndex;
        this.pageId = pageId;
        this.count = count;
        this.completed = completed;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares by exact class; the two strings may be null and go through Objects.equals, so
        // two nulls match.
        if (obj != null && PagerData.class == obj.getClass()) {
            PagerData pagerData = (PagerData) obj;
            return this.pageIndex == pagerData.pageIndex && this.count == pagerData.count && this.completed == pagerData.completed && Objects.equals(this.identifier, pagerData.identifier) && Objects.equals(this.pageId, pagerData.pageId);
        }
        return false;
    }

    public final int hashCode() {
        // Hashes the same five fields equals compares, so equal objects get equal hashes.
        return Objects.hash(this.identifier, Integer.valueOf(this.pageIndex), this.pageId, Integer.valueOf(this.count), Boolean.valueOf(this.completed));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PagerData{identifier='");
        sb.append(this.identifier);
        sb.append("', pageIndex=");
        sb.append(this.pageIndex);
        sb.append(", pageId=");
        sb.append(this.pageId);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", completed=");
        // Only identifier is wrapped in single quotes; the completed flag and the closing brace
        // are appended through StringJoiner.appendField, whose result is returned.
        return StringJoiner.appendField(sb, this.completed, '}');
    }
}
