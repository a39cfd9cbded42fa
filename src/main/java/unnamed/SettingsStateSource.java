package unnamed;

/**
 * The terms of use and privacy notice as the start and the screens check them: the latest ones, the
 * ones the user accepted (kept on the device), and whether those are still the latest.
 */
public interface SettingsStateSource {
    /** The latest terms and privacy notice. */
    Result<TermsAndPrivacy> getLatest();

    /** The terms the user accepted; no Success when none were accepted on this device. */
    Result<TermsAndPrivacy> getState();

    /** Whether the accepted terms are still the latest ones. */
    Success<Boolean> isEnabled();

    /** Keeps the latest terms as the ones the user accepted; a source that keeps none answers EmptyResult. */
    default Result<TermsAndPrivacy> saveState() {
        return new EmptyResult<>(0);
    }

    /** The latest car wash subscription terms; a source without them answers EmptyResult. */
    default Result<TermsAndPrivacy.Document> getCarWashTerms() {
        return new EmptyResult<>(0);
    }
}
