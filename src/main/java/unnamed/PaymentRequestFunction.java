/*
 * Four-argument callback that starts a charging session from a station, a connector, a payment
 * method and a session id. It builds StartChargeSessionEvUseCaseParams from those and from the
 * owning view model's data source, then hands the owner's use case to its executor along with a
 * StartSessionResultCallback. Depending on the payment method, wallet fields such as a token, a
 * zip code or payment data are added first. The nested WhenMappings table maps three enum
 * constants to small case numbers.
 */
package unnamed;

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import kotlin.jvm.internal.Lambda;

public final class PaymentRequestFunction extends Lambda implements QuadFunction {
    public final RechargeViewModel owner;

    public PaymentRequestFunction(RechargeViewModel rechargeViewModel) {
        super(4);
        this.owner = rechargeViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        StationViewModel station = (StationViewModel) p1;
        PortViewModel connector = (PortViewModel) p2;
        USPaymentMethodViewModel paymentMethod = (USPaymentMethodViewModel) p3;
        String kountSessionId = (String) p4;
        String evseUid;
        // Every argument is checked for null before any work is done.
        Preconditions3.checkNotNullParameter(station, "station");
        Preconditions3.checkNotNullParameter(connector, "connector");
        Preconditions3.checkNotNullParameter(paymentMethod, "paymentMethod");
        Preconditions3.checkNotNullParameter(kountSessionId, "kountSessionId");
        ConnectorGroup connectorGroupFindOwner = connector.findOwner(station);
        // The EVSE uid stays null when the connector has no owning group in this station; the
        // request is still built and sent.
        if (connectorGroupFindOwner != null) {
            evseUid = connectorGroupFindOwner.uid;
        } else {
            evseUid = null;
        }
        USPaymentMethodEnum paymentMethodEnum = paymentMethod.paymentMethodEnum;
        String fundingProviderName = paymentMethodEnum.getId();
        String str2 = this.owner.dataSource.getClientMetaDataId();
        String connectorId = connector.portId;
        String stationId = station.id;
        StartChargeSessionEvUseCaseParams params = new StartChargeSessionEvUseCaseParams(station.cpoId, stationId, evseUid, connectorId, fundingProviderName, paymentMethod.userPaymentSourceId, kountSessionId, str2);
        // Wallet specific data is only attached for some payment methods
        int ordinal = paymentMethodEnum.ordinal();
        // Cases key on the raw enum ordinal: 2 adds token and zip code, 7 adds payment data and
        // zip code, both clearing the pin token, 1 replaces the client metadata id; any other
        // ordinal keeps the base request.
        if (ordinal == 2) {
            params.token = this.owner.dataSource.getToken();
            params.zipCode = this.owner.dataSource.getZipCode();
            params.pinToken = null;
        } else if (ordinal == 7) {
            params.paymentData = this.owner.dataSource.getPaymentData();
            params.zipCode = this.owner.dataSource.getZipCode();
            params.pinToken = null;
        } else if (ordinal == 1) {
            params.clientMetaDataId = this.owner.dataSource.getGooglePayClientMetaDataId();
        }
        UseCase useCase = this.owner.useCase;
        // The params are stored on the shared use case instance before execute, so the use case
        // reads them from its field rather than from an argument.
        useCase.params = params;
        this.owner.executor.execute(useCase, new StartSessionResultCallback(this.owner));
        return UnitValue.INSTANCE;
    }

    /**
     * Maps GOOGLE_PAY, SAMSUNG and PAYPAL to 1, 2 and 3, leaving other constants at 0; each entry
     * catches NoSuchFieldError, so a missing constant does not stop class initialization.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$telnono$fireblade$domain$model$uspayments$USPaymentMethodEnum;

        static {
            int[] iArr = new int[USPaymentMethodEnum.values().length];
            try {
                iArr[USPaymentMethodEnum.GOOGLE_PAY.ordinal()] = 1;
            } catch (NoSuchFieldError unused) {
            }
            try {
                iArr[USPaymentMethodEnum.SAMSUNG.ordinal()] = 2;
            } catch (NoSuchFieldError unused2) {
            }
            try {
                iArr[USPaymentMethodEnum.PAYPAL.ordinal()] = 3;
            } catch (NoSuchFieldError unused3) {
            }
            $SwitchMap$com$telnono$fireblade$domain$model$uspayments$USPaymentMethodEnum = iArr;
        }
    }
}
