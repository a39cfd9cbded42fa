/*
 * Runs three repository calls in sequence, each needing the previous one to succeed. The first
 * failure is mapped through ResultMapper and emitted, and the later calls are skipped, so exactly
 * one result is emitted per execution.
 */
package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;

/**
 * Registers a payment source. It fetches the profile token, then the public key, then registers
 * the gift card (number and pin). The result is the new source id as text.
 */
public final class RefreshPaymentSourceUseCase extends UseCase<CardRequest, String> {
    public final ContactRepository profileRepository;
    public final ItemRepository paymentRepository;

    public RefreshPaymentSourceUseCase(ContactRepository profileRepository, ItemRepository paymentRepository) {
        this.profileRepository = profileRepository;
        this.paymentRepository = paymentRepository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result<IdTokenHolder> fetchProfile = this.profileRepository.forceRefreshToken(false);
        if (fetchProfile instanceof SuccessResult) {
            IdTokenHolder idTokenHolder = (IdTokenHolder) ((SuccessResult) fetchProfile).data;
            String idToken = idTokenHolder.idToken;
            Result<EGiftCardPublicKey> publicKey = this.paymentRepository.getPublicKey(idToken);
            if (publicKey instanceof SuccessResult) {
                String key = ((EGiftCardPublicKey) ((SuccessResult) publicKey).data).publicKey;
                // A missing public key becomes an empty string, so registration still runs instead
                // of stopping here.
                String publicKeyValue = key == null ? "" : key;
                // The card number and pin come from the current use-case params, which are read
                // twice through getUseCaseParams.
                Result registerResult = this.paymentRepository.registerGiftCard(idTokenHolder.idToken, publicKeyValue, getUseCaseParams().cardNumber, getUseCaseParams().pin);
                if (registerResult instanceof SuccessResult) {
                    // String.valueOf turns userPaymentSourceId into the emitted text, tagged
                    // DataStatus.REMOTE.
                    UseCase.emit(collector, new Success<>(String.valueOf(((GiftCardPaymentRegistration) ((SuccessResult) registerResult).data).userPaymentSourceId), DataStatus.REMOTE));
                } else {
                    UseCase.emit(collector, ResultMapper.mapFailure(registerResult, null));
                }
            } else {
                UseCase.emit(collector, ResultMapper.mapFailure(publicKey, null));
            }
        } else {
            UseCase.emit(collector, ResultMapper.mapFailure(fetchProfile, null));
        }
        // The outcome travels only through the collector; the return value just signals
        // completion.
        return UnitValue.INSTANCE;
    }
}
