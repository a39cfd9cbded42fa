package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentDataCreator
implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
        PaymentMethodInfo methodInfo = null;
        PaymentTransactionInfo transactionInfo = null;
        PaymentMerchantInfo merchantInfo = null;
        int type = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char)(header & 0xFFFF);
            if (c != '\u0002') {
                if (c != '\u0003') {
                    if (c != '\u0004') {
                        if (c != '\u0005') {
                            ParcelUtils.skipUnknownField(header, parcel);
                            continue;
                        }
                        type = ParcelUtils.readInt(header, parcel);
                        continue;
                    }
                    merchantInfo = (PaymentMerchantInfo)ParcelUtils.createParcelable(parcel, (int)header, (Parcelable.Creator)PaymentMerchantInfo.CREATOR);
                    continue;
                }
                transactionInfo = (PaymentTransactionInfo)ParcelUtils.createParcelable(parcel, (int)header, (Parcelable.Creator)PaymentTransactionInfo.CREATOR);
                continue;
            }
            methodInfo = (PaymentMethodInfo)ParcelUtils.createParcelable(parcel, (int)header, (Parcelable.Creator)PaymentMethodInfo.CREATOR);
        }
        ParcelUtils.ensureAtEnd(end, parcel);
        PaymentData paymentData = new PaymentData();
        paymentData.methodInfo = methodInfo;
        paymentData.transactionInfo = transactionInfo;
        paymentData.merchantInfo = merchantInfo;
        paymentData.type = type;
        return paymentData;
    }

    @Override
    public Object[] newArray(int size) {
        return new PaymentData[size];
    }
}
