/*
 * Static string and signing helpers: hex encoding, null-tolerant equality, an HMAC-SHA256 over
 * colon-joined strings encoded as Base64, and comma joining. Subclasses supply the abstract list
 * lookup, float access and view-state mapping. The volatile sharedInstance makes a write by one
 * thread visible to readers on other threads.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.SSLPeerUnverifiedException;

public abstract class SigningHelper {
    public static volatile SharedInstance sharedInstance;

    public SigningHelper() {}

    public static String toHexString(byte[] bytes) {
        StringBuilder buffer = new StringBuilder();
        int length = bytes.length;
        for (int i = 0; i < length; i++) {
            // Formatter prints a negative Byte as its unsigned value, so each byte becomes exactly
            // two lowercase digits: 0x0F gives "0f" and -1 gives "ff".
            buffer.append(String.format("%02x", Byte.valueOf(bytes[i])));
        }
        return buffer.toString();
    }

    public static boolean equalsNullable(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * The key and the joined text are both UTF-8 encoded; ["a","b","c"] is signed as "a:b:c", and
     * an empty list signs empty input. Android's Base64.DEFAULT adds a trailing newline to the
     * result. An element that is not a CharSequence throws ClassCastException.
     */
    public static String hmacSha256Base64(String key, List strings) throws NoSuchAlgorithmException,
            InvalidKeyException, UnsupportedEncodingException {
        Mac hasher = Mac.getInstance("HmacSHA256");
        hasher.init(new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA256"));
        StringBuilder buffer = new StringBuilder();
        Iterator it = strings.iterator();
        if (it.hasNext()) {
            while (true) {
                buffer.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                buffer.append((CharSequence) ":");
            }
        }
        return Base64.encodeToString(hasher.doFinal(buffer.toString().getBytes("UTF-8")), Base64.DEFAULT);
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Puts commas only between elements: ["x","y"] gives "x,y", and an empty collection gives "".
     */
    public static String joinWithComma(Collection strings) {
        StringBuilder buffer = new StringBuilder();
        Iterator it = strings.iterator();
        while (it.hasNext()) {
            buffer.append((String) it.next());
            if (it.hasNext()) {
                buffer.append(",");
            }
        }
        return buffer.toString();
    }

    public abstract List fetchList(String name, List fallback) throws SSLPeerUnverifiedException;

    public abstract float getFloatValue(Object target);

    public abstract PickerItem toViewState(CreatePref createPref);

    public abstract void setFloatValue(Object target, float value);

    public SigningHelper(int unused) {}
}
