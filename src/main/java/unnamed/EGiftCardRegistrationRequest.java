package unnamed;

import com.google.gson.Gson;

import kotlin.LazyThreadSafetyMode;

/**
 * The eGift card registration's body (declared nowhere; written from PaymentApiClient.registerCard):
 * the encrypted card data, with the lazily made encryptor (RsaEncryptor, the one CryptoService) and
 * Gson that the client uses to build it.
 */
public final class EGiftCardRegistrationRequest {
    public static final iC0<CryptoService> encryptor = QC0.a(LazyThreadSafetyMode.SYNCHRONIZED, () -> new RsaEncryptor());

    public static final iC0<Gson> gson = QC0.a(LazyThreadSafetyMode.SYNCHRONIZED, () -> new Gson());

    public final RegisterEGiftCardParams requestParams;

    public EGiftCardRegistrationRequest(RegisterEGiftCardParams requestParams) {
        this.requestParams = requestParams;
    }
}
