/*
 * writeToParcel and the parcel constructor handle the same six values, five strings and one int,
 * in the same order, so the two must change together. On reading, a null text or a zero style id
 * leaves that field at the record's default. A first text that fails ColorValidator, or an empty
 * second or third text, raises CustomizationException.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Parcelable holder for the toolbar customization values. Reading from a parcel applies the
// same validation as the customization setters (colour format, non-empty texts).
public final class ToolbarCustomizationParcel extends CustomizationBase {

  /**
   * Created at field initialisation, so both constructors work on the same fresh record.
   */
  public final AddressRecord customization = new AddressRecord();

  public ToolbarCustomizationParcel() {
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    AddressRecord c = this.customization;
    parcel.writeString(c.leftText);
    parcel.writeString(c.rightText);
    parcel.writeInt(c.styleId);
    parcel.writeString(c.firstText);
    parcel.writeString(c.secondText);
    parcel.writeString(c.thirdText);
  }

  public ToolbarCustomizationParcel(Parcel parcel) {
    String leftText = parcel.readString();
    String rightText = parcel.readString();
    int styleId = parcel.readInt();
    String firstText = parcel.readString();
    String secondText = parcel.readString();
    String thirdText = parcel.readString();
    AddressRecord c = this.customization;
    if (leftText != null) {
      c.setLeftText(leftText);
    }
    if (rightText != null) {
      c.setRightText(rightText);
    }
    // Zero means not set: e.g. a written style id of 0 skips setStyleId.
    if (styleId != 0) {
      c.setStyleId(styleId);
    }
    if (firstText != null) {
      if (!ColorValidator.isValid(firstText)) {
        throw new CustomizationException("InvalidInputException",
            new Throwable("Caught in ToolbarCustomization.setBackgroundColor"));
      }
      // After the check, the value is assigned directly rather than through a setter.
      c.firstText = firstText;
    }
    if (secondText != null) {
      if (secondText.isEmpty()) {
        throw new CustomizationException("InvalidInputException",
            new Throwable("Caught in ToolbarCustomization.setHeaderText"));
      }
      c.secondText = secondText;
    }
    if (thirdText != null) {
      if (thirdText.isEmpty()) {
        throw new CustomizationException("InvalidInputException",
            new Throwable("Caught in ToolbarCustomization.setButtonText"));
      }
      c.thirdText = thirdText;
    }
  }

  /**
   * Android uses this to rebuild instances; a value that fails the checks makes createFromParcel
   * throw.
   */
  public static final Parcelable.Creator<ToolbarCustomizationParcel> CREATOR =
      new Parcelable.Creator<>() {
        @Override
        public ToolbarCustomizationParcel createFromParcel(Parcel parcel) {
          return new ToolbarCustomizationParcel(parcel);
        }

        @Override
        public ToolbarCustomizationParcel[] newArray(int size) {
          return new ToolbarCustomizationParcel[size];
        }
      };

}
