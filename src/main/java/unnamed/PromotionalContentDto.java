/*
 * Holds one promotional content entry: an id, per-language lists for the body, button text and
 * title, an action URL and an image URL. Equality, hashing and the text form all cover the six
 * fields in one order: id, body, buttons, title, action URL, image URL.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionalContentDto {
    public final String actionUrl;
    public final String entityId;
    public final String imageUrl;
    public final List<LanguageDto> actionButtons;
    public final List<LanguageDto> bodyItems;
    public final List<LanguageDto> titleItems;

    /**
     * Only the id and the two URLs are checked for null, so the three language lists may be null.
     */
    public PromotionalContentDto(String id, List<LanguageDto> body, List<LanguageDto> actionButtonText, List<LanguageDto> title, String actionURL, String imageURL) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(actionURL, "actionURL");
        Intrinsics.checkNotNullParameter(imageURL, "imageURL");
        this.entityId = id;
        this.bodyItems = body;
        this.actionButtons = actionButtonText;
        this.titleItems = title;
        this.actionUrl = actionURL;
        this.imageUrl = imageURL;
    }

    /**
     * Fields are compared in constructor order, and the first mismatch returns false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromotionalContentDto)) {
            return false;
        }
        PromotionalContentDto other = (PromotionalContentDto) obj;
        if (!Intrinsics.areEqual(this.entityId, other.entityId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyItems, other.bodyItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionButtons, other.actionButtons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleItems, other.titleItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionUrl, other.actionUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.imageUrl, other.imageUrl);
    }

    public final int hashCode() {
        // entityId and imageUrl are hashed directly because the constructor rejects null for both;
        // the other fields are folded in with multiplier 31, in the order equals uses, so equal
        // objects get equal hashes.
        int idHash = this.entityId.hashCode() * 31;
        int bodyHash = HashListHelper.combineHash(this.bodyItems, idHash, 31);
        int buttonsHash = HashListHelper.combineHash(this.actionButtons, bodyHash, 31);
        int urlHash = HashCodeHelper.mix(HashListHelper.combineHash(this.titleItems, buttonsHash, 31), 31, this.actionUrl);
        return this.imageUrl.hashCode() + urlHash;
    }

    /**
     * The text labels fields with the constructor's parameter names under the name
     * PromotionalContentEntity, not with this class's field names.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("PromotionalContentEntity(id=");
        sb.append(this.entityId);
        sb.append(", body=");
        sb.append(this.bodyItems);
        sb.append(", actionButtonText=");
        sb.append(this.actionButtons);
        sb.append(", title=");
        sb.append(this.titleItems);
        sb.append(", actionURL=");
        sb.append(this.actionUrl);
        sb.append(", imageURL=");
        return StringBuilderUtils.appendToString(sb, this.imageUrl, ")");
    }
}
