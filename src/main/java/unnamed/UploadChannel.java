package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * A channel that takes headers and a target uri, and reads and writes bytes
 */
public interface UploadChannel {
	byte[] readBytes();

	void setHeaders(Map<String, String> headers);

	String getName();

	/**
	 * May throw; callers must handle failure of a write.
	 */
	int writeBytes(byte[] bytes) throws Exception;

	void setUri(Uri mUri);
}
