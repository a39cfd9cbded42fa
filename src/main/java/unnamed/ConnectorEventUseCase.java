package unnamed;

import com.telnono.fireblade.domain.DataPolicy;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;

import java.util.List;

/**
 * The BIM account's details before a BIM payment (the EV charge confirmation's BIM step; its
 * answer goes to BimAccountCallback): the user's BIM method and its payload, the contract state
 * that the fuel payment's BIM step reads too (BimContractResultHandler). Written from its callers; no BIM
 * method answers an empty result.
 */
public final class ConnectorEventUseCase extends UseCase<Object, UsPaymentsBimPayload> {
    public final ContactRepository authRepository;
    public final ItemRepository paymentRepository;

    public ConnectorEventUseCase(ContactRepository authRepository, ItemRepository paymentRepository) {
        this.authRepository = authRepository;
        this.paymentRepository = paymentRepository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result<IdTokenHolder> token = this.authRepository.forceRefreshToken(false);
        if (!(token instanceof Success)) {
            UseCase.emit(collector, ResultMapper.map(token, null));
            return UnitValue.INSTANCE;
        }
        Result<List<PaymentMethodDto>> methods = this.paymentRepository.fetchPaymentMethodsByPolicy(((IdTokenHolder) ((Success) token).data).idToken, null, DataPolicy.REMOTE);
        if (!(methods instanceof Success)) {
            UseCase.emit(collector, ResultMapper.map(methods, null));
            return UnitValue.INSTANCE;
        }
        for (PaymentMethodDto method : (List<PaymentMethodDto>) ((Success) methods).data) {
            if (method.paymentMethodEnum == USPaymentMethodEnum.BIM && method.details instanceof UsPaymentsBimPayload) {
                UseCase.emit(collector, new Success<>((UsPaymentsBimPayload) method.details, ((Success) methods).status));
                return UnitValue.INSTANCE;
            }
        }
        UseCase.emit(collector, new EmptyResult(0));
        return UnitValue.INSTANCE;
    }
}
