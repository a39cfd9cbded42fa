/*
 * Parcelable money amount holding value and currency as strings, built from JSON or from a Parcel
 * and shown as value followed by currency.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public final class MoneyValue implements Parcelable {
    public String value;
    public String currency;

    public MoneyValue() {}

    public MoneyValue(int i) {}

    @Override
    public int describeContents() {
        return 0;
    }

    public static MoneyValue fromJson(JSONObject object) {
        MoneyValue moneyValue = new MoneyValue();
        // A null object gives an instance whose value and currency are both null.
        if (object == null) {
            return moneyValue;
        }
        // null is passed as the fallback for each key.
        moneyValue.currency = ByteArrays.optString(object, "currency", null);
        moneyValue.value = ByteArrays.optString(object, "value", null);
        return moneyValue;
    }

    @Override
    public String toString() {
        // Example: value "9.99" and currency "EUR" give "9.99 EUR".
        return StringJoiner.concat(this.value, " ", this.currency);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Currency is written before value; createFromParcel must read in the same order or the
        // two fields swap.
        parcel.writeString(this.currency);
        parcel.writeString(this.value);
    }

    public static final Parcelable.Creator<MoneyValue> CREATOR = new Parcelable.Creator<MoneyValue>() {
        @Override
        public MoneyValue createFromParcel(Parcel parcel) {
            MoneyValue origValue = new MoneyValue(0);
            origValue.currency = parcel.readString();
            origValue.value = parcel.readString();
            return origValue;
        }

        @Override
        public MoneyValue[] newArray(int size) {
            return new MoneyValue[size];
        }
    };
}
