package unnamed;

/**
 * Callback that receives an IdentityInfo result.
 */
public interface ItemListener {
    void onResult(IdentityInfo identityInfo);
}
