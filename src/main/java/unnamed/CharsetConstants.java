/*
 * Shared charset constants resolved once at class load: the platform default, Shift JIS, GB2312
 * when the runtime supports it, and whether the default is one of two Japanese encodings.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public final class CharsetConstants {

    public static final Charset DEFAULT_CHARSET = Charset.defaultCharset();
    public static final Charset SJIS_CHARSET = Charset.forName("SJIS");

    /** {@link Charset} corresponding to character set "GB2312". */
    public static final Charset GB2312_CHARSET;

    public static final boolean IS_JAPANESE_DEFAULT;

    static {
        Charset gb2312;
        try {
            gb2312 = Charset.forName("GB2312");
        } catch (UnsupportedCharsetException uce) {
            gb2312 = null;
        }
        GB2312_CHARSET = gb2312;
        Charset eucJP = Charset.forName("EUC_JP");
        IS_JAPANESE_DEFAULT = SJIS_CHARSET.equals(DEFAULT_CHARSET) || eucJP.equals(DEFAULT_CHARSET);
    }
}
