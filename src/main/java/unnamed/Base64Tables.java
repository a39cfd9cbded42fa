/*
 * Holds the standard Base64 alphabet, ending in '+' and '/', as bytes built once at class load; a
 * second alphabet ending in '-' and '_' is also encoded.
 */
package unnamed;

public final class Base64Tables {
	public static final byte[] standardAlphabetBytes;

	static {
		ByteString byteString = ByteString.EMPTY;
		standardAlphabetBytes = ((ByteString.Companion) null).encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
		((ByteString.Companion) null).encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
	}
}
