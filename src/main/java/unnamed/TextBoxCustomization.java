/*
 * A Parcelable wrapper around a TextBoxSettings that holds font, colour, border and corner-radius
 * values. writeToParcel writes six values in a fixed order, and the Parcel constructor reads them
 * back in that same order. The constructor applies only non-null strings and non-zero ints. It
 * throws CustomizationException for a negative border width, a border colour that fails
 * ColorValidator, or a negative corner radius.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextBoxCustomization extends BaseCustomization {
    /**
     * Android uses CREATOR to rebuild instances, and it delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<TextBoxCustomization> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel in) {
            return new TextBoxCustomization(in);
        }

        @Override
        public final Object[] newArray(int size) {
            return new TextBoxCustomization[size];
        }
    };
    public final TextBoxSettings customization;

    public TextBoxCustomization() {
        this.customization = new TextBoxSettings();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor: string, string, int, int,
        // string, int.
        TextBoxSettings textBoxSettings = this.customization;
        dest.writeString(textBoxSettings.fontName);
        dest.writeString(textBoxSettings.textColor);
        dest.writeInt(textBoxSettings.fontSize);
        dest.writeInt(textBoxSettings.borderWidth);
        dest.writeString(textBoxSettings.borderColor);
        dest.writeInt(textBoxSettings.cornerRadius);
    }

    public TextBoxCustomization(Parcel parcel) {
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        int readInt = parcel.readInt();
        int readInt2 = parcel.readInt();
        String readString3 = parcel.readString();
        int readInt3 = parcel.readInt();
        // Starting from fresh settings means any value read as null or zero keeps the
        // TextBoxSettings default.
        this.customization = new TextBoxSettings();
        if (readString != null) {
            this.customization.setFontName(readString);
        }
        if (readString2 != null) {
            this.customization.setTextColor(readString2);
        }
        // Zero means not set: a fontSize of 0 keeps the default, while 14 calls setFontSize(14).
        if (readInt != 0) {
            this.customization.setFontSize(readInt);
        }
        if (readInt2 != 0) {
            // Only nonzero values reach this check, so it rejects negatives. For example, -2
            // throws, and 3 is stored directly without a setter.
            if (readInt2 <= 0) {
                Throwable e = new Throwable("Caught in TextBoxCustomization.setBorderWidth");
                throw new CustomizationException("InvalidInputException", e);
            }
            this.customization.borderWidth = readInt2;
        }
        if (readString3 != null) {
            if (!ColorValidator.isValid(readString3)) {
                Throwable e = new Throwable("Caught in TextBoxCustomization.setBorderColor");
                throw new CustomizationException("InvalidInputException", e);
            }
            this.customization.borderColor = readString3;
        }
        if (readInt3 != 0) {
            if (readInt3 <= 0) {
                Throwable e = new Throwable("Caught in TextBoxCustomization.setCornerRadius");
                throw new CustomizationException("InvalidInputException", e);
            }
            this.customization.cornerRadius = readInt3;
        }
    }
}
