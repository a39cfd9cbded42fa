/*
 * Immutable implementation of AbstractSendRequest holding five parts: transport context, transport
 * name, event, transformer and encoding. Getters expose the fields, and equals, hashCode and
 * toString are all built from the same five values.
 */
package unnamed;

public final class SendRequest extends AbstractSendRequest {
    public final TransportContext transportContext;
    public final String transportName;
    public final TransportEvent<?> event;
    public final StringBuilderUtils transformer;
    public final TransportEncoding encoding;

    /**
     * No null checks are made here, yet equals and hashCode dereference every field, so all five
     * arguments are expected to be non-null.
     */
    public SendRequest(TransportContext transportContext, String transportName, TransportEventImpl event, StringBuilderUtils transformer, TransportEncoding encoding) {
        this.transportContext = transportContext;
        this.transportName = transportName;
        this.event = event;
        this.transformer = transformer;
        this.encoding = encoding;
    }

    @Override
    public final TransportEncoding getEncoding() {
        return this.encoding;
    }

    @Override
    public final TransportEvent<?> getEvent() {
        return this.event;
    }

    @Override
    public final StringBuilderUtils getTransformer() {
        return this.transformer;
    }

    @Override
    public final TransportContext getTransportContext() {
        return this.transportContext;
    }

    @Override
    public final String getTransportName() {
        return this.transportName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares against any AbstractSendRequest through its getters, so an instance can equal a
        // different implementation that carries the same five values.
        if (obj instanceof AbstractSendRequest) {
            AbstractSendRequest other = (AbstractSendRequest) obj;
            return this.transportContext.equals(other.getTransportContext()) && this.transportName.equals(other.getTransportName()) && this.event.equals(other.getEvent()) && this.transformer.equals(other.getTransformer()) && this.encoding.equals(other.getEncoding());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the accumulator by 1000003 and XORs in the next field's hash. It
        // follows the same field order equals uses, so equal requests hash alike.
        return ((((this.transportContext.hashCode() ^ 1000003) * 1000003 ^ this.transportName.hashCode()) * 1000003 ^ this.event.hashCode()) * 1000003 ^ this.transformer.hashCode()) * 1000003 ^ this.encoding.hashCode();
    }

    @Override
    public final String toString() {
        return "SendRequest{transportContext=" + this.transportContext + ", transportName=" + this.transportName + ", event=" + this.event + ", transformer=" + this.transformer + ", encoding=" + this.encoding + "}";
    }
}
