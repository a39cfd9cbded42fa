/*
 * Consent record holding whether consent applies, its answer state and a timestamp, together with
 * a merge rule that chooses which of two records to keep.
 */
package unnamed;

import com.kochava.tracker.privacy.consent.internal.ConsentState;

public final class PayloadConsent implements ConsentRecord {
    
    public static final LogContext LOG;
    
    public final boolean consentApplies;
    public final ConsentState consentState;
    public final long timestamp;
    
    public PayloadConsent(final boolean consentApplies, final ConsentState consentState, final long timestamp) {
        this.consentApplies = consentApplies;
        this.consentState = consentState;
        this.timestamp = timestamp;
    }

    /**
     * Rules, in order: a null new record keeps the old one, and a null old record takes the new
     * one. An answered record replaces an old NOT_ANSWERED record. An old unanswered record that
     * applied is replaced by a new one that does not apply. Otherwise the old record is kept.
     * Timestamps are never compared, and both records are cast to PayloadConsent.
     */
    public static ConsentRecord merge(final ConsentRecord rz0, final ConsentRecord rz1) {
        if (rz1 == null) {
            return rz0;
        }
        if (rz0 == null) {
            PayloadConsent.LOG.debug("Consent updated unknown to known");
            return rz1;
        }
        final ConsentState consentState = ((PayloadConsent)rz1).consentState;
        final ConsentState not_ANSWERED = ConsentState.NOT_ANSWERED;
        if (consentState != not_ANSWERED && ((PayloadConsent)rz0).consentState == not_ANSWERED) {
            PayloadConsent.LOG.debug("Consent updated not answered to answered");
            return rz1;
        }
        if (((PayloadConsent)rz0).consentApplies && !((PayloadConsent)rz1).consentApplies && ((PayloadConsent)rz0).consentState == not_ANSWERED) {
            PayloadConsent.LOG.debug("Consent updated not applies to not applies");
            return rz1;
        }
        return rz0;
    }
    
    static {
        final LoggerInstance logger = LoggerProvider.getLogger();
        LOG = LoggerFactory.create(logger, logger, "Tracker", "PayloadConsent");
    }
}
