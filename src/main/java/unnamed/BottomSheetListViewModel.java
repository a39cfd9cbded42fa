/*
 * Immutable, serializable description of one row in a bottom-sheet list: leading, text and
 * trailing design-system elements, plus title, subtitle, image, icon and state flags. Both
 * constructors go through a bit mask that nulls out selected arguments, and several fields are
 * fixed whatever the input. equals, hashCode and toString cover all eighteen fields in declaration
 * order, so two rows built from the same arguments and mask compare equal.
 */
package unnamed;

import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement;
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement;
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement;
import com.telnono.b2c.designsystem.textview.ShellTextView;

import java.io.Serializable;
import java.util.List;

public final class BottomSheetListViewModel implements Serializable {

    /**
     * Compared with == in equals, as are the other two element fields, the title colour and the
     * title style.
     */
    public final LeadingElement leadingElement;

    public final TextContentElement textContentElement;

    public final TrailElement trailElement;

    public final Integer itemLeftResId;

    public final String itemImageLeftUrl;

    public final String itemTitle;

    public final ShellTextView.TextViewColor itemTitleColor;

    /**
     * Always BODY1 from the shown constructors, which is why hashCode calls its hashCode without a
     * null check.
     */
    public final ShellTextView.TextViewStyle itemTitleTextStyle;

    public final String itemSubtitle;

    /**
     * Always null from both constructors shown, like itemIconRightResId, itemMetaBodyText and
     * itemLabelText.
     */
    public final List<MultipleSubtitleTextModel> itemMultipleSubtitle;

    public final Integer itemIconRightResId;

    public final String itemMetaBodyText;

    public final String itemMetaCaptionText;

    public final String itemLabelText;
    /**
     * Fixed at construction: the divider is visible, isDisable is false and isClickable is true.
     */
    public final boolean isDividerVisible;
    /**
     * True only when isLoading was passed as true and bit 32768 of the mask is clear.
     */
    public final boolean isLoading;
    public final boolean isDisable;
    public final boolean isClickable;

    /**
     * 262143 is 2^18 - 1, so every mask bit is set: all nullable fields end up null and isLoading
     * is false, whatever the null arguments hold.
     */
    public BottomSheetListViewModel() {
        this(null, null, null, null, null, null, null, null, null, false, 262143);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomSheetListViewModel)) {
            return false;
        }
        BottomSheetListViewModel bottomSheetListViewModel = (BottomSheetListViewModel) obj;
        // Field-by-field comparison in declaration order: element and enum-typed fields use ==,
        // object fields go through Preconditions3.areEqual, and booleans compare directly.
        return this.leadingElement == bottomSheetListViewModel.leadingElement && this.textContentElement == bottomSheetListViewModel.textContentElement && this.trailElement == bottomSheetListViewModel.trailElement && Preconditions3.areEqual(this.itemLeftResId, bottomSheetListViewModel.itemLeftResId) && Preconditions3.areEqual(this.itemImageLeftUrl, bottomSheetListViewModel.itemImageLeftUrl) && Preconditions3.areEqual(this.itemTitle, bottomSheetListViewModel.itemTitle) && this.itemTitleColor == bottomSheetListViewModel.itemTitleColor && this.itemTitleTextStyle == bottomSheetListViewModel.itemTitleTextStyle && Preconditions3.areEqual(this.itemSubtitle, bottomSheetListViewModel.itemSubtitle) && Preconditions3.areEqual(this.itemMultipleSubtitle, bottomSheetListViewModel.itemMultipleSubtitle) && Preconditions3.areEqual(this.itemIconRightResId, bottomSheetListViewModel.itemIconRightResId) && Preconditions3.areEqual(this.itemMetaBodyText, bottomSheetListViewModel.itemMetaBodyText) && Preconditions3.areEqual(this.itemMetaCaptionText, bottomSheetListViewModel.itemMetaCaptionText) && Preconditions3.areEqual(this.itemLabelText, bottomSheetListViewModel.itemLabelText) && this.isDividerVisible == bottomSheetListViewModel.isDividerVisible && this.isLoading == bottomSheetListViewModel.isLoading && this.isDisable == bottomSheetListViewModel.isDisable && this.isClickable == bottomSheetListViewModel.isClickable;
    }

    @Override
    public final int hashCode() {
        LeadingElement leadingElement = this.leadingElement;
        // Each step adds one field's hash, 0 for null, and then multiplies by 31; the last field,
        // isClickable, is added without a final multiply.
        int iHashCode = (leadingElement == null ? 0 : leadingElement.hashCode()) * 31;
        TextContentElement textContentElement = this.textContentElement;
        int iHashCode2 = (iHashCode + (textContentElement == null ? 0 : textContentElement.hashCode())) * 31;
        TrailElement trailElement = this.trailElement;
        int iHashCode3 = (iHashCode2 + (trailElement == null ? 0 : trailElement.hashCode())) * 31;
        Integer itemLeftResId = this.itemLeftResId;
        int iHashCode4 = (iHashCode3 + (itemLeftResId == null ? 0 : itemLeftResId.hashCode())) * 31;
        String itemImageLeftUrl = this.itemImageLeftUrl;
        int iHashCode5 = (iHashCode4 + (itemImageLeftUrl == null ? 0 : itemImageLeftUrl.hashCode())) * 31;
        String itemTitle = this.itemTitle;
        ShellTextView.TextViewColor itemTitleColor = this.itemTitleColor;
        // Packs three steps into one expression: itemTitle and itemTitleColor are folded first,
        // then itemTitleTextStyle, which keeps the declaration order.
        int iHashCode6 = (this.itemTitleTextStyle.hashCode() + ((((iHashCode5 + (itemTitle == null ? 0 : itemTitle.hashCode())) * 31) + (itemTitleColor == null ? 0 : itemTitleColor.hashCode())) * 31)) * 31;
        String itemSubtitle = this.itemSubtitle;
        int iHashCode7 = (iHashCode6 + (itemSubtitle == null ? 0 : itemSubtitle.hashCode())) * 31;
        List<MultipleSubtitleTextModel> itemMultipleSubtitle = this.itemMultipleSubtitle;
        int iHashCode8 = (iHashCode7 + (itemMultipleSubtitle == null ? 0 : itemMultipleSubtitle.hashCode())) * 31;
        Integer itemIconRightResId = this.itemIconRightResId;
        int iHashCode9 = (iHashCode8 + (itemIconRightResId == null ? 0 : itemIconRightResId.hashCode())) * 31;
        String itemMetaBodyText = this.itemMetaBodyText;
        int iHashCode10 = (iHashCode9 + (itemMetaBodyText == null ? 0 : itemMetaBodyText.hashCode())) * 31;
        String itemMetaCaptionText = this.itemMetaCaptionText;
        int iHashCode11 = (iHashCode10 + (itemMetaCaptionText == null ? 0 : itemMetaCaptionText.hashCode())) * 31;
        String itemLabelText = this.itemLabelText;
        int iHashCode12 = (iHashCode11 + (itemLabelText != null ? itemLabelText.hashCode() : 0)) * 31;
        // Each boolean adds 1 when true and 0 when false.
        int iHashCode13 = (iHashCode12 + (this.isDividerVisible ? 1 : 0)) * 31;
        int iHashCode14 = (iHashCode13 + (this.isLoading ? 1 : 0)) * 31;
        int iHashCode15 = (iHashCode14 + (this.isDisable ? 1 : 0)) * 31;
        return iHashCode15 + (this.isClickable ? 1 : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("BottomSheetListViewModel(leadingElement=");
        sb.append(this.leadingElement);
        sb.append(", textContentElement=");
        sb.append(this.textContentElement);
        sb.append(", trailElement=");
        sb.append(this.trailElement);
        sb.append(", itemLeftResId=");
        sb.append(this.itemLeftResId);
        sb.append(", itemImageLeftUrl=");
        sb.append(this.itemImageLeftUrl);
        sb.append(", itemTitle=");
        sb.append(this.itemTitle);
        sb.append(", itemTitleColor=");
        sb.append(this.itemTitleColor);
        sb.append(", itemTitleTextStyle=");
        sb.append(this.itemTitleTextStyle);
        sb.append(", itemSubtitle=");
        sb.append(this.itemSubtitle);
        sb.append(", itemMultipleSubtitle=");
        sb.append(this.itemMultipleSubtitle);
        sb.append(", itemIconRightResId=");
        sb.append(this.itemIconRightResId);
        sb.append(", itemMetaBodyText=");
        sb.append(this.itemMetaBodyText);
        sb.append(", itemMetaCaptionText=");
        sb.append(this.itemMetaCaptionText);
        sb.append(", itemLabelText=");
        sb.append(this.itemLabelText);
        sb.append(", isDividerVisible=");
        sb.append(this.isDividerVisible);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", isDisable=");
        sb.append(this.isDisable);
        sb.append(", isClickable=");
        // The final value and the closing parenthesis go through StringBuilderUtils.build, whose
        // result is the returned string.
        return StringBuilderUtils.build(sb, this.isClickable, ")");
    }

    // Bits of the last argument mark parameters that fall back to their defaults
    public BottomSheetListViewModel(LeadingElement leadingElement, TextContentElement textContentElement, TrailElement trailElement, Integer itemLeftResId, String itemImageLeftUrl, String itemTitle, ShellTextView.TextViewColor textViewColor, String itemSubtitle, String itemMetaCaptionText, boolean isLoading, int mask) {
        // The title style is not a parameter: it is always BODY1, so the not-null check on this
        // constant always passes.
        ShellTextView.TextViewStyle textViewStyle = ShellTextView.TextViewStyle.BODY1;
        Preconditions3.checkNotNullParameter(textViewStyle, "itemTitleTextStyle");
        // Mask bit 2^k stands for the k-th field in declaration order, counting from 0:
        // itemSubtitle is field 8 and uses 256, and itemMetaCaptionText is field 12 and uses 4096.
        // A set bit forces null even when a value was passed.
        this.leadingElement = (mask & 1) != 0 ? null : leadingElement;
        this.textContentElement = (mask & 2) != 0 ? null : textContentElement;
        this.trailElement = (mask & 4) != 0 ? null : trailElement;
        this.itemLeftResId = (mask & 8) != 0 ? null : itemLeftResId;
        this.itemImageLeftUrl = (mask & 16) != 0 ? null : itemImageLeftUrl;
        this.itemTitle = (mask & 32) != 0 ? null : itemTitle;
        this.itemTitleColor = (mask & 64) != 0 ? null : textViewColor;
        this.itemTitleTextStyle = textViewStyle;
        this.itemSubtitle = (mask & 256) != 0 ? null : itemSubtitle;
        // These four fields are null whatever the mask holds, so bits 512, 1024, 2048 and 8192
        // have no effect.
        this.itemMultipleSubtitle = null;
        this.itemIconRightResId = null;
        this.itemMetaBodyText = null;
        this.itemMetaCaptionText = (mask & 4096) != 0 ? null : itemMetaCaptionText;
        this.itemLabelText = null;
        // Bits 128, 16384, 65536 and 131072 have no effect either, because the style and these
        // three flags never read the mask.
        this.isDividerVisible = true;
        // With bit 32768 set, loading is false whatever isLoading holds.
        this.isLoading = (mask & 32768) != 0 ? false : isLoading;
        this.isDisable = false;
        this.isClickable = true;
    }
}
