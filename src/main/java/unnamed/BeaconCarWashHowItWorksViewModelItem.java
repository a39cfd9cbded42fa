/*
 * Describes one row of a how-it-works list: its row type, icons, title and subtitle with their
 * styles, divider settings and whether it can be clicked. The constructor fills omitted arguments
 * from a bit mask before storing them. equals, hashCode and toString then compare, hash and print
 * all thirteen fields in declaration order.
 */
package unnamed;

import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement;
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement;
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.fireblade.presentation.beaconcarwash.help.model.BeaconCarWashHowItWorksType;

public final class BeaconCarWashHowItWorksViewModelItem {
   public final BeaconCarWashHowItWorksType rowType;
   public final int startIcon;
   public final LeadingElement startLeadingIconType;
   public final String title;
   public final ShellTextView.TextViewStyle titleTextStyle;
   public final TextContentElement titleTextElement;
   public final String subtitle;
   public final int endIcon;
   public final TrailElement trailingIconType;
   public final boolean showBottomDivider;
   public final boolean isDivider;
   public final int dividerBackground;
   public final boolean isClickable;

   // Each set bit of defaultsMask replaces the matching argument with its default value.
   public BeaconCarWashHowItWorksViewModelItem(BeaconCarWashHowItWorksType rowType, int startIcon, String title, ShellTextView.TextViewStyle titleTextStyle, TextContentElement titleTextElement, String subtitle, int endIcon, boolean showBottomDivider, boolean isDivider, int dividerBackground, boolean isClickable, int defaultsMask) {
      // No parameter supplies the leading icon type: bit 4 makes it ICON, and without that bit it
      // stays null. No bit is tested for rowType or title, so those two always come from the
      // caller.
      LeadingElement leadingIconType = (defaultsMask & 4) != 0 ? LeadingElement.ICON : null;

      // Defaults are applied before the null checks below, so a caller may pass null for
      // titleTextStyle or subtitle when the matching bit is set. A mask of 16 | 64 = 80, for
      // example, stores BODY1 and an empty subtitle.
      if ((defaultsMask & 16) != 0) {
         titleTextStyle = ShellTextView.TextViewStyle.BODY1;
      }

      if ((defaultsMask & 64) != 0) {
         subtitle = "";
      }

      // The trailing icon type is ICON only under bit 256 and null otherwise; a mask of 4 | 256 =
      // 260 sets both icon types to ICON and keeps every passed argument.
      TrailElement trailIconType = (defaultsMask & 256) != 0 ? TrailElement.ICON : null;
      // These four fields must be non-null once defaults are applied; hashCode relies on this when
      // it calls their hashCode without a null test.
      Preconditions3.checkNotNullParameter(rowType, "rowType");
      Preconditions3.checkNotNullParameter(title, "title");
      Preconditions3.checkNotNullParameter(titleTextStyle, "titleTextStyle");
      Preconditions3.checkNotNullParameter(subtitle, "subtitle");
      this.rowType = rowType;
      // Number and boolean fields fall back to 0 or false when their bit is set; bit 2 clears
      // startIcon, for example, and bit 4096 makes the row unclickable.
      this.startIcon = (defaultsMask & 2) != 0 ? 0 : startIcon;
      this.startLeadingIconType = leadingIconType;
      this.title = title;
      this.titleTextStyle = titleTextStyle;
      // titleTextElement gets no non-null check and may stay null, either because null was passed
      // or because bit 32 forces it.
      this.titleTextElement = (defaultsMask & 32) != 0 ? null : titleTextElement;
      this.subtitle = subtitle;
      this.endIcon = (defaultsMask & 128) != 0 ? 0 : endIcon;
      this.trailingIconType = trailIconType;
      this.showBottomDivider = (defaultsMask & 512) != 0 ? false : showBottomDivider;
      this.isDivider = (defaultsMask & 1024) != 0 ? false : isDivider;
      this.dividerBackground = (defaultsMask & 2048) != 0 ? 0 : dividerBackground;
      this.isClickable = (defaultsMask & 4096) != 0 ? false : isClickable;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BeaconCarWashHowItWorksViewModelItem)) {
         return false;
      } else {
         BeaconCarWashHowItWorksViewModelItem item = (BeaconCarWashHowItWorksViewModelItem)other;
         // The enum-typed and element fields are compared by reference, and title and subtitle
         // through areEqual; the first mismatch returns false.
         if (this.rowType != item.rowType) {
            return false;
         } else if (this.startIcon != item.startIcon) {
            return false;
         } else if (this.startLeadingIconType != item.startLeadingIconType) {
            return false;
         } else if (!Preconditions3.areEqual(this.title, item.title)) {
            return false;
         } else if (this.titleTextStyle != item.titleTextStyle) {
            return false;
         } else if (this.titleTextElement != item.titleTextElement) {
            return false;
         } else if (!Preconditions3.areEqual(this.subtitle, item.subtitle)) {
            return false;
         } else if (this.endIcon != item.endIcon) {
            return false;
         } else if (this.trailingIconType != item.trailingIconType) {
            return false;
         } else if (this.showBottomDivider != item.showBottomDivider) {
            return false;
         } else if (this.isDivider != item.isDivider) {
            return false;
         } else if (this.dividerBackground != item.dividerBackground) {
            return false;
         } else {
            return this.isClickable == item.isClickable;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.rowType.hashCode();
      int iconValue = this.startIcon;
      LeadingElement leading = this.startLeadingIconType;
      // The three nullable fields, the two icon types and the title element, each add 0 when null,
      // so equal items that hold nulls still hash alike.
      int trailingHash = 0;
      int leadingHash;
      if (leading == null) {
         leadingHash = 0;
      } else {
         leadingHash = leading.hashCode();
      }

      result = (result * 31 + iconValue) * 31 + leadingHash;
      String titleValue = this.title;
      int styleHash = this.titleTextStyle.hashCode();
      TextContentElement element = this.titleTextElement;
      int elementHash;
      if (element == null) {
         elementHash = 0;
      } else {
         elementHash = element.hashCode();
      }

      // iconValue is reused here to hold endIcon for the final combination.
      iconValue = this.endIcon;
      TrailElement trailing = this.trailingIconType;
      if (trailing != null) {
         trailingHash = trailing.hashCode();
      }

      // Folds the fields in the same order as equals, with a factor of 31 at each step; ints are
      // added directly and booleans through Boolean.hashCode.
      return (((((((((result * 31 + titleValue.hashCode()) * 31 + styleHash) * 31 + elementHash) * 31 + this.subtitle.hashCode()) * 31 + iconValue) * 31 + trailingHash) * 31 + Boolean.hashCode(this.showBottomDivider)) * 31 + Boolean.hashCode(this.isDivider)) * 31 + this.dividerBackground) * 31 + Boolean.hashCode(this.isClickable);
   }

   @Override
   public final String toString() {
      // Prints fields in declaration order; a null icon type or title element shows as null.
      StringBuilder builder = new StringBuilder();
      builder.append("BeaconCarWashHowItWorksViewModelItem(rowType=");
      builder.append(this.rowType);
      builder.append(", startIcon=");
      builder.append(this.startIcon);
      builder.append(", startLeadingIconType=");
      builder.append(this.startLeadingIconType);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", titleTextStyle=");
      builder.append(this.titleTextStyle);
      builder.append(", titleTextElement=");
      builder.append(this.titleTextElement);
      builder.append(", subtitle=");
      builder.append(this.subtitle);
      builder.append(", endIcon=");
      builder.append(this.endIcon);
      builder.append(", trailingIconType=");
      builder.append(this.trailingIconType);
      builder.append(", showBottomDivider=");
      builder.append(this.showBottomDivider);
      builder.append(", isDivider=");
      builder.append(this.isDivider);
      builder.append(", dividerBackground=");
      builder.append(this.dividerBackground);
      builder.append(", isClickable=");
      builder.append(this.isClickable);
      builder.append(")");
      return builder.toString();
   }
}
