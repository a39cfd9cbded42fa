package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.internal.firebase_auth_api.zzafq;
import com.google.android.gms.internal.firebase_auth_api.zzagq;

import java.util.ArrayList;
import java.util.List;

public class SafeParcelWriter implements Encoder {
    public final int type;
    public static final SafeParcelWriter NULL_REQUEST_DATA = new SafeParcelWriter(0);

    public SafeParcelWriter(int type) {
        this.type = type;
    }

    @Override
    public void encode(DataMatrixEncoderContext context) {
        StringBuilder buffer = new StringBuilder();
        buffer.append('\u0000');
        int c;
        while (context.hasMoreCharacters()) {
            c = context.getCurrentChar();
            buffer.append((char) c);
            context.pos++;
            int newMode = DataMatrixHighLevelEncoder.lookAheadTest(context.message, context.pos, 5);
            if (newMode != 5) {
                context.newEncoding = 0;
                break;
            }
        }
        int dataCount = buffer.length() - 1;
        int codewordCount = context.codewords.length();
        int currentSize = dataCount + codewordCount + 1;
        context.updateSymbolInfo(currentSize);
        c = context.symbolInfo.dataCapacity - currentSize;
        if (context.hasMoreCharacters() || c > 0) {
            if (dataCount <= 249) {
                buffer.setCharAt(0, (char) dataCount);
            } else {
                if (dataCount > 1555) {
                    throw new IllegalStateException(StringFormatter.format(dataCount,"Message length not in valid ranges: ") );
                }

                buffer.setCharAt(0, (char) (dataCount / 250 + 249));
                buffer.insert(1, (char) (dataCount % 250));
            }
        }

        int length = buffer.length();
        for (int i = 0; i < length; ++i) {
            char ch = buffer.charAt(i);
            // 255-state randomisation of each codeword
            int value = ch + (149 * (context.codewords.length() + 1) % 255) + 1;
            if (value > 255) {
                value -= 256;
            }

            context.writeCodeword((char) value);
        }
    }

    public String toString() {
        switch (this.type) {
            case 0:
                return "coil.request.NullRequestData";
            default:
                return super.toString();
        }
    }

    public static void writeFloat(Parcel dest, int id, Float value) {
        if (value == null) {
            return;
        }

        writeHeader(dest, id, 4);
        dest.writeFloat(value);
    }

    public static void writeBinder(Parcel dest, int id, IBinder value) {
        if (value == null) {
            return;
        }

        int start = beginObjectHeader(id, dest);
        dest.writeStrongBinder(value);
        finishObjectHeader(start, dest);
    }

    public static void writeInteger(Parcel dest, int id, Integer value) {
        if (value == null) {
            return;
        }

        writeHeader(dest, id, 4);
        dest.writeInt(value);
    }

    public static void writeIntegerList(Parcel dest, int id, List<Integer> value) {
        if (value == null) {
            return;
        }

        int start = beginObjectHeader(id, dest);
        int size = value.size();
        dest.writeInt(size);
        for (int i = 0; i < size; i++) {
            dest.writeInt(value.get(i));
        }

        finishObjectHeader(start, dest);
    }

    // Int
    public static void writeIntArray(Parcel dest, int id, int[] value) {
        if (value == null) {
            return;
        }

        int start = beginObjectHeader(id, dest);
        dest.writeIntArray(value);
        finishObjectHeader(start, dest);
    }

    public static void writeByteArray(Parcel dest, int id, byte[] value) {
        if (value == null) {
            return;
        }

        int start = beginObjectHeader(id, dest);
        dest.writeByteArray(value);
        finishObjectHeader(start, dest);
    }

    // String
    public static void writeString(Parcel dest, int id, String value) {
        if (value == null) {
            return;
        }

        int start = beginObjectHeader(id, dest);
        dest.writeString(value);
        finishObjectHeader(start, dest);
    }

    public static void writeStringArray(Parcel dest, int id, String[] value) {
        if (value == null) {
            return;
        }

        int start = beginObjectHeader(id, dest);
        dest.writeStringArray(value);
        finishObjectHeader(start, dest);
    }

    public static void writeStringList(Parcel dest, int id, List<String> value) {
        if (value == null) {
            return;
        }

        int start = beginObjectHeader(id, dest);
        dest.writeStringList(value);
        finishObjectHeader(start, dest);
    }

    // Parcelable
    public static void writeParcelable(Parcel dest, int id, Parcelable value, int parcelableFlags) {
        if (value == null) {
            return;
        }

        int start = beginObjectHeader(id, dest);
        value.writeToParcel(dest, parcelableFlags);
        finishObjectHeader(start, dest);
    }

    public static void writeParcelableArray(Parcel dest, int id, Parcelable[] value, int parcelableFlags) {
        if (value == null) {
            return;
        }

        int start = beginObjectHeader(id, dest);
        int length = value.length;
        dest.writeInt(length);
        for (int i = 0; i < length; ++i) {
            Parcelable element = value[i];
            if (element == null) {
                dest.writeInt(0);
            } else {
                writeParcelableInternal(dest, element, parcelableFlags);
            }
        }

        finishObjectHeader(start, dest);
    }

    public static void writeParcelableList(Parcel dest, int id, List<? extends Parcelable> value) {
        if (value == null) {
            return;
        }

        int start = beginObjectHeader(id, dest);
        int size = value.size();
        dest.writeInt(size);
        for (int i = 0; i < size; ++i) {
            Parcelable element = value.get(i);
            if (element == null) {
                dest.writeInt(0);
            } else {
                writeParcelableInternal(dest, element, 0);
            }
        }

        finishObjectHeader(start, dest);
    }

    private static void writeParcelableInternal(Parcel parcel, Parcelable value, int parcelableFlags) {
        int sizePosition = parcel.dataPosition();
        parcel.writeInt(1);
        int startPosition = parcel.dataPosition();
        value.writeToParcel(parcel, parcelableFlags);
        int endPosition = parcel.dataPosition();
        parcel.setDataPosition(sizePosition);
        parcel.writeInt(endPosition - startPosition);
        parcel.setDataPosition(endPosition);
    }

    // Others
    public static void writeBundle(Parcel dest, int id, Bundle value) {
        if (value == null) {
            return;
        }

        int start = beginObjectHeader(id, dest);
        dest.writeBundle(value);
        finishObjectHeader(start, dest);
    }

    public static int beginObjectHeader(int increaseNumber, Parcel parcel) {
        parcel.writeInt(increaseNumber | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeHeader(Parcel parcel, int id, int extra) {
        parcel.writeInt(id | (extra << 16));
    }

    public static MultiFactorInfo toMultiFactorInfo(zzafq info) {
        if (info == null) {
            return null;
        }
        if (!TextUtils.isEmpty(info.zze())) {
            String displayName = info.zzd();
            String uid = info.zzc();
            long enrollmentTimestamp = info.zza();
            String phoneNumber = info.zze();
            Preconditions.checkNotEmpty(phoneNumber);
            return new PhoneMultiFactorInfo(displayName, uid, enrollmentTimestamp, phoneNumber);
        } else if (info.zzb() == null) {
            return null;
        } else {
            String displayName2 = info.zzd();
            String uid2 = info.zzc();
            long enrollmentTimestamp2 = info.zza();
            zzagq totpInfo = info.zzb();
            Preconditions.checkNotNull(totpInfo, "totpInfo cannot be null.");
            return new TotpMultiFactorInfo(displayName2, uid2, enrollmentTimestamp2, totpInfo);
        }
    }

    public static ArrayList<MultiFactorInfo> toMultiFactorInfoList(List<zzafq> list) {
        ArrayList<MultiFactorInfo> arrayList = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (zzafq info : list) {
                MultiFactorInfo multiFactorInfo = toMultiFactorInfo(info);
                if (multiFactorInfo != null) {
                    arrayList.add(multiFactorInfo);
                }
            }
        }
        return arrayList;
    }
}
