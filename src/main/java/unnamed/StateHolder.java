package unnamed;

/**
 * Gives read and write access to a single SsoProfileEntity state value.
 */
public interface StateHolder {
    SsoProfileEntity getState();
    void setState(SsoProfileEntity state);
}
