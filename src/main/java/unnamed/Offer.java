/*
 * An immutable, serializable offer value holding text, media, validity dates, points, flags and
 * campaign progress counters. The constructor rejects a null offerId, title, description or img,
 * while every other reference field may be null. equals and hashCode cover the same twenty-one
 * fields in declaration order, which keeps them consistent. isRepeatable works out repeatability
 * from the offer type and maxTimesRepeatable, using ValueCombiner and RepeatPredicate.
 */
package unnamed;

import com.telnono.fireblade.domain.model.loyalty.OfferType;

import java.io.Serializable;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class Offer implements Serializable {
   public final String offerId;
   public final String title;
   public final String summary;
   public final String description;
   public final String terms;
   public final String img;
   public final boolean showValidUntil;
   public final Date validFromDate;
   public final Date validToDate;
   /**
    * A primitive int, so points can never be null, unlike the boxed counters below.
    */
   public final int points;
   public final String videoId;
   public final String videoThumbnail;
   /**
    * May be null; isRepeatable then returns false.
    */
   public final OfferType type;
   public final boolean isEvOffer;
   public final boolean isOptIn;
   public final boolean isActivated;
   public final boolean redemptionCodeReqInPurchase;
   /**
    * These counters are nullable; maxTimesRepeatable and achieved are the two inputs to
    * isRepeatable.
    */
   public final Integer campaignProgressCurrent;
   public final Integer campaignProgressTotal;
   public final Integer maxTimesRepeatable;
   public final Integer achieved;

   public Offer(String offerId, String title, String summary, String description, String terms, String img, boolean showValidUntil, Date validFromDate, Date validToDate, int points, String videoId, String videoThumbnail, OfferType type, boolean isEvOffer, boolean isOptIn, boolean isActivated, boolean redemptionCodeReqInPurchase, Integer campaignProgressCurrent, Integer campaignProgressTotal, Integer maxTimesRepeatable, Integer achieved) {
      // Only these four parameters are checked; Intrinsics throws before any field is assigned.
      Intrinsics.checkNotNullParameter(offerId, "offerId");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(img, "img");
      this.offerId = offerId;
      this.title = title;
      this.summary = summary;
      this.description = description;
      this.terms = terms;
      this.img = img;
      this.showValidUntil = showValidUntil;
      this.validFromDate = validFromDate;
      this.validToDate = validToDate;
      this.points = points;
      this.videoId = videoId;
      this.videoThumbnail = videoThumbnail;
      this.type = type;
      this.isEvOffer = isEvOffer;
      this.isOptIn = isOptIn;
      this.isActivated = isActivated;
      this.redemptionCodeReqInPurchase = redemptionCodeReqInPurchase;
      this.campaignProgressCurrent = campaignProgressCurrent;
      this.campaignProgressTotal = campaignProgressTotal;
      this.maxTimesRepeatable = maxTimesRepeatable;
      this.achieved = achieved;
   }

   // Only personal offers can be repeatable
   public final boolean isRepeatable() {
      boolean repeatable = false;
      // Any other type, including null, keeps the default of false without looking at the
      // counters.
      if(this.type == OfferType.PERSONAL) {
         Integer achieved = this.achieved;
         RepeatPredicate predicate = RepeatPredicate.INSTANCE;
         // maxTimesRepeatable is passed first, so RepeatPredicate tests it: a value of 3 passes
         // maxTimes > 1 and a value of 1 fails; achieved is passed second but does not change the
         // predicate's result, and how combine handles null inputs is up to ValueCombiner.
         Boolean combined = (Boolean)ValueCombiner.combine(this.maxTimesRepeatable, achieved, predicate);
         // A null combined result counts as not repeatable.
         if(combined != null) {
            repeatable = combined;
         }
      }

      return repeatable;
   }

   @Override
   public final String toString() {
      // Prints all twenty-one fields in declaration order, with null fields shown as the text
      // null.
      return "Offer(offerId=" + this.offerId + ", title=" + this.title + ", summary=" + this.summary + ", description=" + this.description + ", terms=" + this.terms + ", img=" + this.img + ", showValidUntil=" + this.showValidUntil + ", validFromDate=" + this.validFromDate + ", validToDate=" + this.validToDate + ", points=" + this.points + ", videoId=" + this.videoId + ", videoThumbnail=" + this.videoThumbnail + ", type=" + this.type + ", isEvOffer=" + this.isEvOffer + ", isOptIn=" + this.isOptIn + ", isActivated=" + this.isActivated + ", redemptionCodeReqInPurchase=" + this.redemptionCodeReqInPurchase + ", campaignProgressCurrent=" + this.campaignProgressCurrent + ", campaignProgressTotal=" + this.campaignProgressTotal + ", maxTimesRepeatable=" + this.maxTimesRepeatable + ", achieved=" + this.achieved + ")";
   }

   @Override
   public final int hashCode() {
      // offerId cannot be null because the constructor rejects it, so it is hashed directly; the
      // helper calls fold in title, description, img, points and the boolean flags.
      int hash = StringHashHelper.combineHash(this.offerId.hashCode() * 31, 31, this.title);
      String summary = this.summary;
      hash = StringHashHelper.combineHash((hash + (summary == null ? 0 : summary.hashCode())) * 31, 31, this.description);
      String terms = this.terms;
      hash = BooleanHashHelper.combineHash(StringHashHelper.combineHash((hash + (terms == null ? 0 : terms.hashCode())) * 31, 31, this.img), 31, this.showValidUntil);
      // A null date hashes as 0, since the constructor accepts it
      // and equals treats it as a valid value.
      hash = ((this.validFromDate == null ? 0 : this.validFromDate.hashCode()) + hash) * 31;
      hash = ((this.validToDate == null ? 0 : this.validToDate.hashCode()) + hash) * 31;
      // Here the value comes first, then the running hash, unlike the String and Boolean helpers,
      // which take the hash first; keep this order when editing.
      hash = IntHashHelper.combineHash(this.points, hash, 31);
      String videoId = this.videoId;
      hash = (hash + (videoId == null ? 0 : videoId.hashCode())) * 31;
      String videoThumbnail = this.videoThumbnail;
      hash = (hash + (videoThumbnail == null ? 0 : videoThumbnail.hashCode())) * 31;
      OfferType type = this.type;
      // type may be null and then adds 0; the four booleans are folded in after it, in declaration
      // order.
      hash = BooleanHashHelper.combineHash(BooleanHashHelper.combineHash(BooleanHashHelper.combineHash(BooleanHashHelper.combineHash((hash + (type == null ? 0 : type.hashCode())) * 31, 31, this.isEvOffer), 31, this.isOptIn), 31, this.isActivated), 31, this.redemptionCodeReqInPurchase);
      Integer campaignProgressCurrent = this.campaignProgressCurrent;
      hash = (hash + (campaignProgressCurrent == null ? 0 : campaignProgressCurrent.hashCode())) * 31;
      Integer campaignProgressTotal = this.campaignProgressTotal;
      hash = (hash + (campaignProgressTotal == null ? 0 : campaignProgressTotal.hashCode())) * 31;
      Integer maxTimesRepeatable = this.maxTimesRepeatable;
      hash = (hash + (maxTimesRepeatable == null ? 0 : maxTimesRepeatable.hashCode())) * 31;
      Integer achieved = this.achieved;
      // The last field is added without a trailing multiply by 31.
      return hash + (achieved != null ? achieved.hashCode() : 0);
   }

   /**
    * A field added to the class must be added to both equals and hashCode, which cover the same
    * fields today.
    */
   @Override
   public final boolean equals(Object other) {
      // When other is this same instance, all checks are skipped and the method falls through to
      // return true.
      if(this != other) {
         if(!(other instanceof Offer)) {
            return false;
         }

         Offer offer = (Offer)other;
         if(!Intrinsics.areEqual(this.offerId, offer.offerId)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.title, offer.title)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.summary, offer.summary)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.description, offer.description)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.terms, offer.terms)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.img, offer.img)) {
            return false;
         }

         if(this.showValidUntil != offer.showValidUntil) {
            return false;
         }

         if(!Intrinsics.areEqual(this.validFromDate, offer.validFromDate)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.validToDate, offer.validToDate)) {
            return false;
         }

         // points is a primitive int, so it is compared with != rather than areEqual.
         if(this.points != offer.points) {
            return false;
         }

         if(!Intrinsics.areEqual(this.videoId, offer.videoId)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.videoThumbnail, offer.videoThumbnail)) {
            return false;
         }

         // type is compared by reference, which is equality for enum constants; two null types
         // compare equal.
         if(this.type != offer.type) {
            return false;
         }

         if(this.isEvOffer != offer.isEvOffer) {
            return false;
         }

         if(this.isOptIn != offer.isOptIn) {
            return false;
         }

         if(this.isActivated != offer.isActivated) {
            return false;
         }

         if(this.redemptionCodeReqInPurchase != offer.redemptionCodeReqInPurchase) {
            return false;
         }

         if(!Intrinsics.areEqual(this.campaignProgressCurrent, offer.campaignProgressCurrent)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.campaignProgressTotal, offer.campaignProgressTotal)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.maxTimesRepeatable, offer.maxTimesRepeatable)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.achieved, offer.achieved)) {
            return false;
         }
      }

      // Reached either for the same instance or after all twenty-one fields have matched.
      return true;
   }
}
