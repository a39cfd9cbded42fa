package unnamed;

import java.io.IOException;
import java.util.regex.Pattern;

import okhttp3.MediaType;

/**
 * Converter that sends the string form of a value as a plain text body.
 */
public final class PlainTextBodyConverter<T> implements BodyConverter {

	/**
	 * An instance of the converter.
	 */
	public static final PlainTextBodyConverter<Object> INSTANCE = new PlainTextBodyConverter<>();
	/**
	 * Media type of plain text.
	 */
	public static final MediaType PLAIN_TEXT_MEDIA_TYPE;

	static {
		Pattern pattern = MediaType.d;
		// Built once when the class loads and shared by every conversion.
		PLAIN_TEXT_MEDIA_TYPE = MediaType.Companion.a("text/plain; charset=UTF-8");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Object convert(Object value) throws IOException {
		// String.valueOf turns a null value into the text "null" instead of failing.
		return RequestBodyFactory.create(String.valueOf(value), PLAIN_TEXT_MEDIA_TYPE);
	}
}
