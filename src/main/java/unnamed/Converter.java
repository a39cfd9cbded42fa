package unnamed;

/**
 * Converts a value into another one, using the given options.
 */
public interface Converter<T, V> {

    /**
     * Convert given data to the new data.
     *
     * @param data    The data to convert.
     * @param options options that are used for the conversion.
     * @return Converted data.
     */
    V convert(T data, VectorDrawableOptions options);
}
