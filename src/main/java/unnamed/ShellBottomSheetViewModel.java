/*
 * Holds the content of a bottom sheet as an immutable value: tutorial text, a FAB image resource
 * and colour, caption, title, subtitle, body text, a body list, a slider and three button models.
 * Construction always goes through the mask constructor, which substitutes a default for each
 * argument whose bit is set. The no-argument constructor uses it to build an all-default sheet.
 * equals, hashCode and toString cover the same thirteen fields in declaration order, so equal
 * instances hash and print alike.
 */
package unnamed;

import com.telnono.b2c.designsystem.button.MainButtonViewModel;
import com.telnono.b2c.designsystem.fab.ShellFAB;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so serializing an instance also needs the list elements, the slider and the button
 * models to be serializable.
 */
public final class ShellBottomSheetViewModel implements Serializable {
   public final String tutorialText;
   public final Integer fabImageResId;
   public final ShellFAB.BackgroundColor fabColor;
   public final String caption;
   public final String title;
   public final String subtitle;
   public final String body;
   /**
    * The constructor stores the caller's list reference as given, and equals and hashCode read
    * that same list.
    */
   public final List<BottomSheetListViewModel> bodyListElements;
   public final BottomSheetSliderViewModel bodySlider;
   /**
    * No constructor parameter sets this field, so it is always false; bit 512 of the mask is never
    * tested.
    */
   public final boolean showButtonsDivider;
   public final MainButtonViewModel.MainButtonViewModelParams primaryButtonViewModel;
   public final MainButtonViewModel secondaryButtonViewModel;
   public final MainButtonViewModel secondarySecondButtonViewModel;

   public ShellBottomSheetViewModel() {
      // 8191 sets every bit from 1 through 4096, so every argument is replaced by its default and
      // the nulls passed here are never read. The result has every field null except fabColor,
      // which is YELLOW, and showButtonsDivider, which is false.
      this(null, null, null, null, null, null, null, null, null, null, null, null, 8191);
   }

   // Each set bit of mask replaces the matching argument with its default value.
   public ShellBottomSheetViewModel(String tutorialText, Integer fabImageResId, ShellFAB.BackgroundColor fabColor, String caption, String title, String subtitle, String body, List bodyListElements, BottomSheetSliderViewModel bodySlider, MainButtonViewModel.MainButtonViewModelParams primaryButtonViewModel, MainButtonViewModel secondaryButtonViewModel, MainButtonViewModel secondarySecondButtonViewModel, int mask) {
      // Each default is applied just before its field is stored. fabColor is the only argument
      // with a non-null default, YELLOW under bit 4, and the only one passed to a null check, so a
      // null fabColor without bit 4 reaches that check unchanged. Example: mask 16 | 64 = 80
      // clears title and body and keeps everything else.
      if ((mask & 1) != 0) {
         tutorialText = null;
      }

      if ((mask & 2) != 0) {
         fabImageResId = null;
      }

      if ((mask & 4) != 0) {
         fabColor = ShellFAB.BackgroundColor.YELLOW;
      }

      Preconditions3.checkNotNullParameter(fabColor, "fabColor");
      this.tutorialText = tutorialText;
      this.fabImageResId = fabImageResId;
      this.fabColor = fabColor;
      if ((mask & 8) != 0) {
         caption = null;
      }

      this.caption = caption;
      if ((mask & 16) != 0) {
         title = null;
      }

      this.title = title;
      if ((mask & 32) != 0) {
         subtitle = null;
      }

      this.subtitle = subtitle;
      if ((mask & 64) != 0) {
         body = null;
      }

      this.body = body;
      if ((mask & 128) != 0) {
         bodyListElements = null;
      }

      this.bodyListElements = bodyListElements;
      if ((mask & 256) != 0) {
         bodySlider = null;
      }

      this.bodySlider = bodySlider;
      this.showButtonsDivider = false;
      if ((mask & 1024) != 0) {
         primaryButtonViewModel = null;
      }

      this.primaryButtonViewModel = primaryButtonViewModel;
      if ((mask & 2048) != 0) {
         secondaryButtonViewModel = null;
      }

      this.secondaryButtonViewModel = secondaryButtonViewModel;
      if ((mask & 4096) != 0) {
         secondarySecondButtonViewModel = null;
      }

      this.secondarySecondButtonViewModel = secondarySecondButtonViewModel;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ShellBottomSheetViewModel)) {
         return false;
      } else {
         ShellBottomSheetViewModel other = (ShellBottomSheetViewModel) o;
         if (!Preconditions3.areEqual(this.tutorialText, other.tutorialText)) {
            return false;
         } else if (!Preconditions3.areEqual(this.fabImageResId, other.fabImageResId)) {
            return false;
         } else if (this.fabColor != other.fabColor) {
            return false;
         } else if (!Preconditions3.areEqual(this.caption, other.caption)) {
            return false;
         } else if (!Preconditions3.areEqual(this.title, other.title)) {
            return false;
         } else if (!Preconditions3.areEqual(this.subtitle, other.subtitle)) {
            return false;
         } else if (!Preconditions3.areEqual(this.body, other.body)) {
            return false;
         } else if (!Preconditions3.areEqual(this.bodyListElements, other.bodyListElements)) {
            return false;
         } else if (!Preconditions3.areEqual(this.bodySlider, other.bodySlider)) {
            return false;
         } else if (this.showButtonsDivider != other.showButtonsDivider) {
            return false;
         } else if (!Preconditions3.areEqual(this.primaryButtonViewModel, other.primaryButtonViewModel)) {
            return false;
         } else if (!Preconditions3.areEqual(this.secondaryButtonViewModel, other.secondaryButtonViewModel)) {
            return false;
         } else {
            return Preconditions3.areEqual(this.secondarySecondButtonViewModel, other.secondarySecondButtonViewModel);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Multiply-by-31 chain over all thirteen fields in the order equals uses. Each nullable
      // field adds 0 when null, fabColor is hashed directly because the constructor checks it, and
      // showButtonsDivider adds 1 or 0. Example: for the all-default sheet every term is 0 except
      // fabColor's hash h, so the result is h times 31 to the tenth power, wrapped to int.
      String tutorialText = this.tutorialText;
      int result = (tutorialText == null ? 0 : tutorialText.hashCode()) * 31;
      Integer fabImageResId = this.fabImageResId;
      result = (result + (fabImageResId == null ? 0 : fabImageResId.hashCode())) * 31;
      result = (this.fabColor.hashCode() + result) * 31;
      String caption = this.caption;
      result = (result + (caption == null ? 0 : caption.hashCode())) * 31;
      String title = this.title;
      result = (result + (title == null ? 0 : title.hashCode())) * 31;
      String subtitle = this.subtitle;
      result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
      String body = this.body;
      result = (result + (body == null ? 0 : body.hashCode())) * 31;
      List<BottomSheetListViewModel> bodyListElements = this.bodyListElements;
      result = (result + (bodyListElements == null ? 0 : bodyListElements.hashCode())) * 31;
      BottomSheetSliderViewModel bodySlider = this.bodySlider;
      result = (result + (bodySlider == null ? 0 : bodySlider.hashCode())) * 31;
      result = (result + (this.showButtonsDivider ? 1 : 0)) * 31;
      MainButtonViewModel.MainButtonViewModelParams primaryButtonViewModel = this.primaryButtonViewModel;
      result = (result + (primaryButtonViewModel == null ? 0 : primaryButtonViewModel.hashCode())) * 31;
      MainButtonViewModel secondaryButtonViewModel = this.secondaryButtonViewModel;
      result = (result + (secondaryButtonViewModel == null ? 0 : secondaryButtonViewModel.hashCode())) * 31;
      MainButtonViewModel secondarySecondButtonViewModel = this.secondarySecondButtonViewModel;
      return result + (secondarySecondButtonViewModel != null ? secondarySecondButtonViewModel.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Prints the same thirteen fields as name=value pairs inside parentheses; null fields print
      // as null.
      StringBuilder builder = new StringBuilder("ShellBottomSheetViewModel(tutorialText=");
      builder.append(this.tutorialText);
      builder.append(", fabImageResId=");
      builder.append(this.fabImageResId);
      builder.append(", fabColor=");
      builder.append(this.fabColor);
      builder.append(", caption=");
      builder.append(this.caption);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", subtitle=");
      builder.append(this.subtitle);
      builder.append(", body=");
      builder.append(this.body);
      builder.append(", bodyListElements=");
      builder.append(this.bodyListElements);
      builder.append(", bodySlider=");
      builder.append(this.bodySlider);
      builder.append(", showButtonsDivider=");
      builder.append(this.showButtonsDivider);
      builder.append(", primaryButtonViewModel=");
      builder.append(this.primaryButtonViewModel);
      builder.append(", secondaryButtonViewModel=");
      builder.append(this.secondaryButtonViewModel);
      builder.append(", secondarySecondButtonViewModel=");
      builder.append(this.secondarySecondButtonViewModel);
      builder.append(')');
      return builder.toString();
   }
}
