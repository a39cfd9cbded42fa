/*
 * Puts the int at the buffer's position and passes the buffer's whole backing array to zzxr.zza.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzxr;

import java.nio.ByteBuffer;

public final class IntByteEncoder {
    public static zzxr encodeInt(Integer num, ByteBuffer byteBuffer) {
        return zzxr.zza(byteBuffer.putInt(num.intValue()).array());
    }
}
