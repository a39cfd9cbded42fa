package unnamed;

/** Simple data wrapper holding a {@link ResourceSource}. */
public final class SourceHolder {
    public final ResourceSource source;

    /**
     * The source is stored as given and may be null.
     */
    public SourceHolder(ResourceSource source) {
        this.source = source;
    }
}
