/*
 * Creates EncodedTransport instances only for encodings in the supported set given at
 * construction, passing along the stored callback and options.
 */
package unnamed;

import java.util.Set;

public final class SupportedEncodingFactory implements EncodingTransportFactory {
    public final Set<PayloadEncoding> supportedEncodings;
    public final CompletionCallback factory;
    public final InterpolatorMarker options;

    public SupportedEncodingFactory(Set set, ScheduledCallback scheduledCallback, ComponentManager magicPlaceholderParam) {
        this.supportedEncodings = set;
        this.factory = scheduledCallback;
        this.options = magicPlaceholderParam;
    }

    @Override
    public final EncodedTransport create(PayloadEncoding encoding, PayloadTransformer magicPlaceholderParam) {
        Set<PayloadEncoding> supported = this.supportedEncodings;
        // An unsupported encoding fails at once with IllegalArgumentException, whose message lists
        // the whole supported set. Because the field is the set passed in, any later change to
        // that set changes what is accepted.
        if (!supported.contains(encoding)) {
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, supported));
        }
        return new EncodedTransport<>(this.factory, encoding, magicPlaceholderParam, this.options);
    }
}
