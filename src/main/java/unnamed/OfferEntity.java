/*
 * Immutable record of one offer with value equality, hashing and toString over all fourteen
 * fields. The fields are tile and offer numbers, texts, an image, validity strings, tags, points
 * and video fields. Six reference fields go through checkNotNullParameter at construction.
 * summary, terms, videoId and videoThumbnail do not and may be null; hashCode counts them as 0.
 * The tags list is kept as passed, not copied.
 */
package unnamed;

import java.util.List;

public final class OfferEntity {
    public final int tileNumber;
    public final int offerId;
    public final String title;
    public final String summary;
    public final String description;
    public final String terms;
    public final String img;
    public final boolean showValidUntil;
    public final String validFromUTC;
    public final String validUntilUTC;
    public final List<String> tags;
    public final int points;
    public final String videoId;
    public final String videoThumbnail;

    /**
     * Parameters follow field order; title, description, img, validFromUTC, validUntilUTC and tags
     * are checked in that order before any field is assigned.
     */
    public OfferEntity(int tileNumber, int offerId, String title, String summary, String description, String terms,
            String img, boolean showValidUntil, String validFromUTC, String validUntilUTC, List<String> tags,
            int points, String videoId, String videoThumbnail) {
        Preconditions3.checkNotNullParameter(title, "title");
        Preconditions3.checkNotNullParameter(description, "description");
        Preconditions3.checkNotNullParameter(img, "img");
        Preconditions3.checkNotNullParameter(validFromUTC, "validFromUTC");
        Preconditions3.checkNotNullParameter(validUntilUTC, "validUntilUTC");
        Preconditions3.checkNotNullParameter(tags, "tags");
        this.tileNumber = tileNumber;
        this.offerId = offerId;
        this.title = title;
        this.summary = summary;
        this.description = description;
        this.terms = terms;
        this.img = img;
        this.showValidUntil = showValidUntil;
        this.validFromUTC = validFromUTC;
        this.validUntilUTC = validUntilUTC;
        this.tags = tags;
        this.points = points;
        this.videoId = videoId;
        this.videoThumbnail = videoThumbnail;
    }

    /**
     * Compares fields one at a time in declaration order and returns false at the first mismatch;
     * ints and the boolean use !=, and every reference field, the nullable ones included, goes
     * through areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferEntity)) {
            return false;
        }
        OfferEntity offerEntity = (OfferEntity) obj;
        if (this.tileNumber != offerEntity.tileNumber) {
            return false;
        }
        if (this.offerId != offerEntity.offerId) {
            return false;
        }
        if (!Preconditions3.areEqual(this.title, offerEntity.title)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.summary, offerEntity.summary)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.description, offerEntity.description)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.terms, offerEntity.terms)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.img, offerEntity.img)) {
            return false;
        }
        if (this.showValidUntil != offerEntity.showValidUntil) {
            return false;
        }
        if (!Preconditions3.areEqual(this.validFromUTC, offerEntity.validFromUTC)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.validUntilUTC, offerEntity.validUntilUTC)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.tags, offerEntity.tags)) {
            return false;
        }
        if (this.points != offerEntity.points) {
            return false;
        }
        if (!Preconditions3.areEqual(this.videoId, offerEntity.videoId)) {
            return false;
        }
        return Preconditions3.areEqual(this.videoThumbnail, offerEntity.videoThumbnail);
    }

    /**
     * Starts from Integer.hashCode(tileNumber) times 31 and folds in the fields in declaration
     * order, passing 31 to each helper; nullable strings are added inline as (running value +
     * hash, or 0 for null) times 31.
     */
    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.tileNumber) * 31;
        int titleHash = HashCodeHelper.mix(HashUtils.combineHash(this.offerId, hashCode, 31), 31, this.title);
        String summary = this.summary;
        int descriptionHash = HashCodeHelper.mix((titleHash + (summary == null ? 0 : summary.hashCode())) * 31, 31, this.description);
        String terms = this.terms;
        int validUntilHash = HashCodeHelper.mix(HashCodeHelper.mix(ViewUtils.hashAndMultiply(HashCodeHelper.mix((descriptionHash + (terms == null ? 0 : terms.hashCode())) * 31, 31, this.img), 31, this.showValidUntil), 31, this.validFromUTC), 31, this.validUntilUTC);
        int tagsHash = DataClassHelpers.combineHash(this.tags, validUntilHash, 31);
        int pointsHash = HashUtils.combineHash(this.points, tagsHash, 31);
        String videoId = this.videoId;
        // videoThumbnail is added last without a further multiply, so with both video fields null
        // the result is pointsHash times 31.
        int videoIdHash = (pointsHash + (videoId == null ? 0 : videoId.hashCode())) * 31;
        String videoThumbnail = this.videoThumbnail;
        return videoIdHash + (videoThumbnail != null ? videoThumbnail.hashCode() : 0);
    }

    /**
     * Prints OfferEntity( followed by each field as name=value in declaration order; a null
     * summary, terms or videoId prints as null.
     */
    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("OfferEntity(tileNumber=").append(this.tileNumber).append(", offerId=").append(this.offerId).append(", title=").append(this.title).append(", summary=").append(this.summary).append(", description=").append(this.description).append(", terms=").append(this.terms).append(", img=").append(this.img).append(", showValidUntil=").append(this.showValidUntil).append(", validFromUTC=").append(this.validFromUTC).append(", validUntilUTC=").append(this.validUntilUTC).append(", tags=").append(this.tags).append(", points=").append(this.points).append(", videoId=").append(this.videoId).append(", videoThumbnail="), this.videoThumbnail, ")");
    }
}
