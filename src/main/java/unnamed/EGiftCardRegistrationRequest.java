package unnamed;

import com.google.gson.Gson;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The eGift card registration's body (declared nowhere; written from PaymentApiClient.registerCard):
 * the encrypted card data, with the lazily made encryptor (RsaEncryptor, the one CryptoService) and
 * Gson that the client uses to build it.
 */
public final class EGiftCardRegistrationRequest {
    public static final Lazy<CryptoService> encryptor = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> new RsaEncryptor());

    public static final Lazy<Gson> gson = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> new Gson());

    public final RegisterEGiftCardParams requestParams;

    public EGiftCardRegistrationRequest(RegisterEGiftCardParams requestParams) {
        this.requestParams = requestParams;
    }
}
