/*
 * Immutable promotional content record holding an id, an action URL and an image URL, all required
 * non-null, with value equality over the three fields.
 */
package unnamed;

public final class PromotionalContentEntity {

    public final String actionUrl;
    public final String contentId;
    public final String imageUrl;

    public PromotionalContentEntity(String id, String actionURL, String imageURL) {
        // Nulls are rejected up front, so hashCode can call hashCode on the id and image fields
        // directly.
        Preconditions3.checkNotNull(id, "id");
        Preconditions3.checkNotNull(actionURL, "actionURL");
        Preconditions3.checkNotNull(imageURL, "imageURL");
        this.contentId = id;
        this.actionUrl = actionURL;
        this.imageUrl = imageURL;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromotionalContentEntity)) {
            return false;
        }
        PromotionalContentEntity promotionalContentEntity = (PromotionalContentEntity) obj;
        if (!Preconditions3.areEqual(this.contentId, promotionalContentEntity.contentId) || !Preconditions3.areEqual(this.actionUrl, promotionalContentEntity.actionUrl) || !Preconditions3.areEqual(this.imageUrl, promotionalContentEntity.imageUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines all three fields, the same ones equals compares, so equal entities hash alike.
        return this.imageUrl.hashCode() + HashCodeHelper.mix(this.contentId.hashCode() * 31, 31, this.actionUrl);
    }

    public final String toString() {
        // The output labels use the constructor parameter names and the class name
        // PromotionalContentDatabaseEntity, not the field names.
        return StringBuilderUtils.appendAndBuild(new StringBuilder("PromotionalContentDatabaseEntity(id=").append(this.contentId).append(", actionURL=").append(this.actionUrl).append(", imageURL="), this.imageUrl, ")");
    }
}
