package unnamed;

/**
 * The configuration's outage part: whether the service is down.
 */
public final class OutageDto {
    public final boolean enabled;

    public OutageDto(boolean enabled) {
        this.enabled = enabled;
    }
}
