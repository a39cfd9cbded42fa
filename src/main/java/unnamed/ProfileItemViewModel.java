/*
 * An immutable row model for a profile list. It holds the item, three required texts, an optional
 * image URL, an icon, four layout flags and an optional banner. A bitmask constructor fills
 * defaults for chosen arguments and always sets subtitle to "", imageUrl to null, isHeader to
 * false and showItemDivider to true. Equality, hashing and the printed form cover all eleven
 * fields.
 */
package unnamed;

import com.telnono.fireblade.domain.model.ProfileItem;

public final class ProfileItemViewModel {
   public final ProfileItem profileItem;
   public final String title;
   public final String subtitle;
   public final String caption;
   public final String imageUrl;
   public final int icon;
   public final boolean isHeader;
   public final boolean isFooter;
   public final boolean isDivider;
   public final boolean showItemDivider;
   public final ProfileBannerViewModel profileBannerViewModel;

   public ProfileItemViewModel() {
      // 2047 sets bits 0 through 10, so every masked argument takes its default: null item, empty
      // title and caption, icon 0, both flags false and null banner.
      this(null, null, null, 0, false, false, null, 2047);
   }

   public ProfileItemViewModel(ProfileItem profileItem, String title, String subtitle, String caption, String imageUrl, int icon, boolean isHeader, boolean isFooter, boolean isDivider, boolean showItemDivider, ProfileBannerViewModel profileBannerViewModel) {
      super();
      // Title, subtitle and caption must be non-null; the masked constructor always supplies ""
      // for subtitle.
      Preconditions3.checkNotNullParameter(title, "title");
      Preconditions3.checkNotNullParameter(subtitle, "subtitle");
      Preconditions3.checkNotNullParameter(caption, "caption");
      this.profileItem = profileItem;
      this.title = title;
      this.subtitle = subtitle;
      this.caption = caption;
      this.imageUrl = imageUrl;
      this.icon = icon;
      this.isHeader = isHeader;
      this.isFooter = isFooter;
      this.isDivider = isDivider;
      this.showItemDivider = showItemDivider;
      this.profileBannerViewModel = profileBannerViewModel;
   }

   // Each set bit in defaultsMask replaces the matching argument with its default value
   public ProfileItemViewModel(ProfileItem profileItem, String title, String caption, int icon, boolean isFooter, boolean isDivider, ProfileBannerViewModel profileBannerViewModel, int defaultsMask) {
      // Bits 1, 2, 8, 32, 128, 256 and 1024 replace profileItem, title, caption, icon, isFooter,
      // isDivider and the banner; bits 4, 16, 64 and 512 have no effect because those slots are
      // fixed. For example, mask 2 with a null caption passes that null through and fails the
      // caption check.
      this((defaultsMask & 1) != 0 ? null : profileItem, (defaultsMask & 2) != 0 ? "" : title, "", (defaultsMask & 8) != 0 ? "" : caption, (String)null, (defaultsMask & 32) != 0 ? 0 : icon, false, (defaultsMask & 128) != 0 ? false : isFooter, (defaultsMask & 256) != 0 ? false : isDivider, true, (defaultsMask & 1024) != 0 ? null : profileBannerViewModel);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileItemViewModel)) {
         return false;
      } else {
         ProfileItemViewModel model = (ProfileItemViewModel)other;
         // The profile item is compared by reference, not with equals.
         if (this.profileItem != model.profileItem) {
            return false;
         } else if (!Preconditions3.areEqual(this.title, model.title)) {
            return false;
         } else if (!Preconditions3.areEqual(this.subtitle, model.subtitle)) {
            return false;
         } else if (!Preconditions3.areEqual(this.caption, model.caption)) {
            return false;
         } else if (!Preconditions3.areEqual(this.imageUrl, model.imageUrl)) {
            return false;
         } else if (this.icon != model.icon) {
            return false;
         } else if (this.isHeader != model.isHeader) {
            return false;
         } else if (this.isFooter != model.isFooter) {
            return false;
         } else if (this.isDivider != model.isDivider) {
            return false;
         } else if (this.showItemDivider != model.showItemDivider) {
            return false;
         } else {
            return Preconditions3.areEqual(this.profileBannerViewModel, model.profileBannerViewModel);
         }
      }
   }

   @Override
   public int hashCode() {
      // The nested calls fold title, subtitle and caption onto the item's hash in declaration
      // order with factor 31; a null item adds 0.
      int result = HashCodes.combine(HashCodes.combine(HashCodes.combine((this.profileItem == null ? 0 : this.profileItem.hashCode()) * 31, 31, this.title), 31, this.subtitle), 31, this.caption);
      result = (result + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
      // The icon and the four flags are folded in the same order as they are declared, each with
      // factor 31.
      result = HashCodes.hashBoolean(HashCodes.hashBoolean(HashCodes.hashBoolean(HashCodes.hashBoolean(HashCodes.mix(this.icon, result, 31), 31, this.isHeader), 31, this.isFooter), 31, this.isDivider), 31, this.showItemDivider);
      // A null banner contributes 0 to the final hash.
      return result + (this.profileBannerViewModel != null ? this.profileBannerViewModel.hashCode() : 0);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ProfileItemViewModel(profileItem=");
      builder.append(this.profileItem);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", subtitle=");
      builder.append(this.subtitle);
      builder.append(", caption=");
      builder.append(this.caption);
      builder.append(", imageUrl=");
      builder.append(this.imageUrl);
      builder.append(", icon=");
      builder.append(this.icon);
      builder.append(", isHeader=");
      builder.append(this.isHeader);
      builder.append(", isFooter=");
      builder.append(this.isFooter);
      builder.append(", isDivider=");
      builder.append(this.isDivider);
      builder.append(", showItemDivider=");
      builder.append(this.showItemDivider);
      builder.append(", profileBannerViewModel=");
      builder.append(this.profileBannerViewModel);
      builder.append(')');
      return builder.toString();
   }
}
