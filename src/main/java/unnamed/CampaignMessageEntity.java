/*
 * Immutable holder for four optional campaign texts: title, subtitle, description and terms.
 * Equality, hashing and the string form all cover the four fields in the same order, and any of
 * them may be null.
 */
package unnamed;

public final class CampaignMessageEntity {
  public final String campaignTitle;

  public final String campaignSubtitle;

  public final String campaignDescription;

  public final String campaignTermCondition;

  /**
   * Creates an entity in which all four texts are null.
   */
  public CampaignMessageEntity() {
    this(null, null, null, null);
  }

  public CampaignMessageEntity(String campaignTitle, String campaignSubtitle, String campaignDescription, String campaignTermCondition) {
    this.campaignTitle = campaignTitle;
    this.campaignSubtitle = campaignSubtitle;
    this.campaignDescription = campaignDescription;
    this.campaignTermCondition = campaignTermCondition;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CampaignMessageEntity)) {
      return false;
    }
    CampaignMessageEntity aisCustomPayloadMessageEntity = (CampaignMessageEntity) other;
    String campaignTitle = aisCustomPayloadMessageEntity.campaignTitle;
    if (!Preconditions3.areEqual(this.campaignTitle, campaignTitle)) {
      return false;
    }
    if (!Preconditions3.areEqual(this.campaignSubtitle, aisCustomPayloadMessageEntity.campaignSubtitle)) {
      return false;
    }
    if (!Preconditions3.areEqual(this.campaignDescription, aisCustomPayloadMessageEntity.campaignDescription)) {
      return false;
    }
    if (!Preconditions3.areEqual(this.campaignTermCondition, aisCustomPayloadMessageEntity.campaignTermCondition)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String campaignTitle = this.campaignTitle;
    int iHashCode = (campaignTitle == null ? 0 : campaignTitle.hashCode()) * 31;
    String campaignSubtitle = this.campaignSubtitle;
    int iHashCode2 = (iHashCode + (campaignSubtitle == null ? 0 : campaignSubtitle.hashCode())) * 31;
    String campaignDescription = this.campaignDescription;
    int iHashCode3 = (iHashCode2 + (campaignDescription == null ? 0 : campaignDescription.hashCode())) * 31;
    String campaignTermCondition = this.campaignTermCondition;
    return iHashCode3 + (campaignTermCondition != null ? campaignTermCondition.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("AisCustomPayloadMessageEntity(campaignTitle=").append(this.campaignTitle).append(", campaignSubtitle=").append(this.campaignSubtitle).append(", campaignDescription=").append(this.campaignDescription).append(", campaignTermCondition=");
    String campaignTermCondition = this.campaignTermCondition;
    return StringBuilderUtils.finish(sb, campaignTermCondition, ")");
  }
}
