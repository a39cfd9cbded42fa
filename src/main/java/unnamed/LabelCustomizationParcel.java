/*
 * Carries a LabelCustomization across a Parcel: the parcel constructor reads six values and copies
 * the set ones into the customization, and writeToParcel writes the same six in the same order.
 * Null strings and zero ints count as unset and leave the customization's defaults, while a bad
 * color, an empty font name or a negative font size stops unparceling with InvalidInputException.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * parcelable label data customization.
 */
public final class LabelCustomizationParcel extends ParcelableBase {
    /**
     * Lets the platform rebuild instances through the parcel constructor and make typed arrays.
     */
    public static final Parcelable.Creator<LabelCustomizationParcel> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new LabelCustomizationParcel(in);
        }
        @Override
        public Object[] newArray(int size) {
            return new LabelCustomizationParcel[size];
        }
    };

    public final LabelCustomization customization = new LabelCustomization();

    /**
     * create instance from parcel.
     * @param parcel parcel
     */
    public LabelCustomizationParcel(Parcel parcel) {
        super();
        // Read order must match the write order in writeToParcel exactly, since Parcel values
        // carry no names.
        String headingText = parcel.readString();
        String subheadingText = parcel.readString();
        int headingTextStyle = parcel.readInt();
        String headingTextColor = parcel.readString();
        String headingTextFontName = parcel.readString();
        int headingTextFontSize = parcel.readInt();
        if (headingText != null) {
            customization.setHeadingText(headingText);
        }
        if (subheadingText != null) {
            customization.setSubheadingText(subheadingText);
        }
        // Zero is read as no style given, so a stored style of 0 is never set explicitly.
        if (headingTextStyle != 0) {
            customization.setHeadingTextStyle(headingTextStyle);
        }
        if (headingTextColor != null) {
            // Any color failing ColorValidator throws, and the partly filled customization is
            // discarded with the failed construction.
            if (!ColorValidator.isValid(headingTextColor)) {
                Throwable e = new Throwable("Caught in LabelCustomization.setHeadingTextColor");
                throw new InvalidInputException("InvalidInputException", e);
            }
            customization.headingTextColor = headingTextColor;
        }
        if (headingTextFontName != null) {
            if (headingTextFontName.isEmpty()) {
                Throwable e = new Throwable("Caught in LabelCustomization.setHeadingTextFontName");
                throw new InvalidInputException("InvalidInputException", e);
            }
            customization.headingTextFontName = headingTextFontName;
        }
        // Zero means unset; a size such as 14 is stored, while -2 throws.
        if (headingTextFontSize != 0) {
            if (headingTextFontSize <= 0) {
                Throwable e = new Throwable("Caught in LabelCustomization.setHeadingTextFontSize");
                throw new InvalidInputException("InvalidInputException", e);
            }
            customization.headingTextFontSize = headingTextFontSize;
        }
    }

    /**
     * create instance with an empty customization.
     */
    public LabelCustomizationParcel() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // headingText, subheadingText and headingTextStyle are not declared in LabelCustomization
        // itself but are read from the same object.
        parcel.writeString(customization.headingText);
        parcel.writeString(customization.subheadingText);
        parcel.writeInt(customization.headingTextStyle);
        parcel.writeString(customization.headingTextColor);
        parcel.writeString(customization.headingTextFontName);
        parcel.writeInt(customization.headingTextFontSize);
    }
}
