package unnamed;

import com.telnono.fireblade.remotedatasource.utils.TransformAlgorithm;

/**
 * The encryption of sensitive request data (declared nowhere; written from its implementation
 * RsaEncryptor and PaymentApiClient.registerCard's call, which named it DataEncryptor).
 */
public interface CryptoService {
    String encrypt(String textToEncrypt, String key, boolean usePadding, TransformAlgorithm transformAlgorithm) throws Exception;
}
