package unnamed;

/**
 * Channel that is both a {@link ReceiveChannel} and a {@link MessageChannel}.
 *
 * @param <E> the type of elements that can be sent and received on the channel.
 */
public interface Channel<E> extends ReceiveChannel<E>, MessageChannel<E> {

    public static final ChannelDefaults DEFAULTS = ChannelDefaults.INSTANCE;

    /**
     * Channel defaults.
     */
    public static final class ChannelDefaults {

        /**
         * Single shared instance; callers read it through DEFAULTS.
         */
        public final static ChannelDefaults INSTANCE = new ChannelDefaults();
        // Default buffer capacity, configurable through a system property
        public static final int defaultBuffer = (int) SystemPropertyReader.readLong(64, 1, 2147483646, "kotlinx.coroutines.channels.defaultBuffer");
    }
}
