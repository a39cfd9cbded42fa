package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * SimCardCheckInteractor's answers to the latest terms (one lambda class, caseId picks the answer):
 * 0, no accepted terms or no signed-in user: the welcome screen with the terms; 1, the accepted
 * terms are out of date: the terms to accept again. Both carry the SIM state the check found.
 */
public final class CarWashSubscriptionAction extends Lambda implements ValueCallback3 {
    public final SimCardCheckInteractor receiver;
    public final int caseId;

    public CarWashSubscriptionAction(SimCardCheckInteractor receiver, int caseId) {
        super(1);
        this.receiver = receiver;
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj) {
        TermsAndPrivacy termsAndPrivacy = (TermsAndPrivacy) obj;
        Intrinsics.checkNotNullParameter(termsAndPrivacy, "termsAndPrivacy");
        if (caseId == 0) {
            receiver.emit(new WelcomeScreenScenario(termsAndPrivacy, receiver.simCardState));
        } else {
            receiver.emit(new ReacceptTermsScenario(termsAndPrivacy, receiver.simCardState));
        }
        return UnitValue.INSTANCE;
    }
}
