/*
 * Moves button styling across a Parcel by holding a PageState and writing its five fields in a
 * fixed order: text colour, font name, font size, the colour kept in cursor, and count. The Parcel
 * constructor reads them back in that same order. On reading, null strings and zero integers are
 * skipped. The cursor colour is checked with InputValidator and count must be positive; either
 * failure throws CustomizationException.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ButtonCustomizationParcelable extends CustomizationBase {

    public static final Parcelable.Creator<ButtonCustomizationParcelable> CREATOR = new Parcelable.Creator<ButtonCustomizationParcelable>() {
        @Override
        public ButtonCustomizationParcelable createFromParcel(Parcel parcel) {
            return new ButtonCustomizationParcelable(parcel);
        }

        @Override
        public ButtonCustomizationParcelable[] newArray(int size) {
            return new ButtonCustomizationParcelable[size];
        }
    };

    public final PageState customization;

    public ButtonCustomizationParcelable() {
        this.customization = new PageState();
    }

    public ButtonCustomizationParcelable(Parcel parcel) {
        // Starts from a fresh PageState so that every field skipped below keeps its default.
        this();
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        int readInt = parcel.readInt();
        String readString3 = parcel.readString();
        int readInt2 = parcel.readInt();
        if (readString != null) {
            this.customization.setTextColor(readString);
        }
        if (readString2 != null) {
            this.customization.setFontName(readString2);
        }
        // Zero is treated as unset, so a written font size of 0 is never applied.
        if (readInt != 0) {
            this.customization.setFontSize(readInt);
        }
        if (readString3 != null) {
            if (!InputValidator.isValidColor(readString3)) {
                throw new CustomizationException("InvalidInputException", new Throwable("Caught in ButtonCustomization.setBackgroundColor"));
            }
            this.customization.cursor = readString3;
        }
        if (readInt2 != 0) {
            // Only positive values are stored; for example, 8 is kept while -4 throws.
            if (readInt2 > 0) {
                this.customization.count = readInt2;
            } else {
                throw new CustomizationException("InvalidInputException", new Throwable("Caught in ButtonCustomization.setCornerRadius"));
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order must match the reads in the Parcel constructor exactly: string, string, int,
        // string, int.
        PageState customization = this.customization;
        parcel.writeString(customization.textColor);
        parcel.writeString(customization.fontName);
        parcel.writeInt(customization.fontSize);
        parcel.writeString(customization.cursor);
        parcel.writeInt(customization.count);
    }
}
