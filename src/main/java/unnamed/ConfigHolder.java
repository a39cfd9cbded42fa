/*
 * Pairs a required non-null ResultData with an integer status, both fixed at construction.
 */
package unnamed;

public final class ConfigHolder {
    public final int status;
    public final ResultData data;

    public ConfigHolder(ResultData data, int i) {
        Preconditions.checkNotNull(data);
        this.data = data;
        this.status = i;
    }
}
